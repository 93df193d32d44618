package com.jalvedex.my.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds panels by key and shows at most one of them.
 */
public class FuncLayout extends LinearLayout {
    private final SparseArray<View> funcViews = new SparseArray<>();

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFuncView(int key, View view) {
        if (view.getParent() == null) {
            addView(view);
        }
        view.setVisibility(GONE);
        funcViews.put(key, view);
    }

    /**
     * Shows that panel and hides the others, or hides it when it is showing.
     */
    public void toggleFuncView(int key) {
        for (int i = 0; i < funcViews.size(); i++) {
            View view = funcViews.valueAt(i);
            boolean show = funcViews.keyAt(i) == key && view.getVisibility() != VISIBLE;
            view.setVisibility(show ? VISIBLE : GONE);
        }
    }
}
