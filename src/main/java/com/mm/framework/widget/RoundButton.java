package com.mm.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class RoundButton extends Button {
    public RoundButton(Context context) {
        super(context);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
