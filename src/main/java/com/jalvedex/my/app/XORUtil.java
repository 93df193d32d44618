package com.jalvedex.my.app;

import android.content.Context;
import android.widget.ImageView;

/**
 * Sets image resources on views. It decodes nothing: the resources are used as they are.
 */
public class XORUtil {
    private static final XORUtil INSTANCE = new XORUtil();

    public static XORUtil getInstance() {
        return INSTANCE;
    }

    public void setImageRes(Context context, int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }
}
