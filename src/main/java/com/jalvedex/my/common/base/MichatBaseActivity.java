/*
 * Subclasses supply the layout and the hooks. onCreate calls them in a fixed order, so the intent
 * data is ready for getBarTitle and the views are bound before initView.
 */
package com.jalvedex.my.common.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jalvedex.my.common.widget.TitleBarView;

/**
 * Reads the intent, lays out getLayoutResId under a title bar (when hasTitleBar), binds the views
 * and runs initView.
 */
public abstract class MichatBaseActivity extends FragmentActivity implements TitleBarView.TitleBarCall {
    protected TitleBarView titleBar;

    protected abstract int getLayoutResId();

    protected void getIntentData() {
    }

    protected void initView() {
    }

    protected String getBarTitle() {
        return "";
    }

    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before inflation and before the title is set, so subclasses can read extras that
        // getBarTitle depends on.
        getIntentData();
        View content = getLayoutInflater().inflate(getLayoutResId(), null);
        if (hasTitleBar()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            // titleBar stays null when hasTitleBar returns false, so subclasses that turn the bar
            // off must not touch it.
            titleBar = new TitleBarView(this);
            titleBar.setTitle(getBarTitle());
            root.addView(titleBar);
            root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            content = root;
        }
        setContentView(content);
        // Binding after setContentView lets ButterKnife find views inside content; initView runs
        // last, with the views already bound.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onTitleBarLeftClick() {
        // The bar's left button closes the screen once a subclass registers this activity as the
        // bar's callback.
        finish();
    }

    /**
     * Colours the status bar; lightBar asks for dark status bar icons.
     */
    protected void setImmersive(int color, boolean lightBar) {
        // Window.setStatusBarColor needs API 21 and the light status bar flag needs API 23;
        // setSystemUiVisibility replaces any system UI flags set before.
        getWindow().setStatusBarColor(color);
        if (lightBar) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    protected String getResourceString(int resId) {
        return getResources().getString(resId);
    }
}
