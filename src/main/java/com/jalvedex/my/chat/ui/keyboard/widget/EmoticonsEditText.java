/*
 * An EditText with the two view constructors, used as QqEmoticonsKeyBoard's input fields; it adds
 * no behaviour of its own.
 */
package com.jalvedex.my.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmoticonsEditText extends EditText {
    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
