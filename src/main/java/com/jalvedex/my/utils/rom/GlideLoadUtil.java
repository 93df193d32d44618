package com.jalvedex.my.utils.rom;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvedex.my.R;

public class GlideLoadUtil {
    private static final GlideLoadUtil INSTANCE = new GlideLoadUtil();

    public static GlideLoadUtil getInstance() {
        return INSTANCE;
    }

    public void glideManDefault(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.drawable.head_default).error(R.drawable.head_default).into(imageView);
    }
}
