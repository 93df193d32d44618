/*
 * Subclasses give a layout and wire its views in bindView. onCreate removes the title before the
 * dialog is built, and onCreateView centres the dialog window and inflates the layout without
 * attaching it.
 */
package com.jalvedex.my.common.widget;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A centred dialog without title showing getLayoutRes.
 */
public abstract class BaseCenterDialog extends DialogFragment {

    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog returns null when the fragment is embedded rather than shown as a dialog.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        View view = inflater.inflate(getLayoutRes(), container, false);
        bindView(view);
        return view;
    }
}
