/*
 * Builds a title bar in code as a horizontal row: a square, tappable image on the left, then a
 * white title, over the title_bg color. Setters change the text, the icon and the background after
 * construction, and setTitleBarCall sends taps on the left image to a TitleBarCall.
 */
package com.jalvedex.my.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvedex.my.R;
import com.jalvedex.my.utils.DimenUtil;

/**
 * The title bar of MichatBaseActivity: a left image and the title.
 */
public class TitleBarView extends LinearLayout {
    private final ImageView leftImage;
    private final TextView titleText;

    public interface TitleBarCall {
        void onTitleBarLeftClick();
    }

    public TitleBarView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.title_bg));
        // 48 dp is converted to pixels for this screen's density, which gives the left image a
        // square touch area with its icon centered and unscaled.
        int size = DimenUtil.dp2px(context, 48);
        leftImage = new ImageView(context);
        leftImage.setScaleType(ImageView.ScaleType.CENTER);
        addView(leftImage, new LayoutParams(size, size));
        titleText = new TextView(context);
        titleText.setTextColor(Color.WHITE);
        // The one-argument setTextSize reads 18 as scaled pixels.
        titleText.setTextSize(18);
        addView(titleText);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setLeftImage(int resId) {
        leftImage.setImageResource(resId);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the resources.
     */
    public void setTitleBarBackColor(int colorRes) {
        setBackgroundColor(getResources().getColor(colorRes));
    }

    public void setTitleBarCall(final TitleBarCall call) {
        leftImage.setOnClickListener(v -> call.onTitleBarLeftClick());
    }
}
