/*
 * Builds the chat input from view_keyboard_qq, binds its view fields through ButterKnife, and
 * hands every text, gift, red packet, video or voice message to the OnSendListener as a kind and
 * text pair. There are two bottom bars, each with its own edit field and send button. btn_msg
 * swaps the bars, and chatField picks the field of the bar now shown. The emoticon row and
 * showLayout are registered with lyKvml, so toggling shows at most one of them.
 */
package com.jalvedex.my.chat.ui.emoticons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvedex.my.R;
import com.jalvedex.my.chat.service.ChatService;
import com.jalvedex.my.chat.ui.keyboard.widget.EmoticonsEditText;
import com.jalvedex.my.chat.ui.keyboard.widget.FuncLayout;

/**
 * The chat's input: a text bar and a second bar of quick buttons, the emoticon panel and the
 * function panel. What is sent goes to the OnSendListener.
 */
public class QqEmoticonsKeyBoard extends LinearLayout {
    public static final int FUNC_EMOTICON = 1;
    public static final int FUNC_APPS = 2;

    EmoticonsEditText etChat;
    Button btnSend;
    Button btnTalk;
    Button btnVoice;
    Button btnEmoticon;
    Button btnPlus;
    LinearLayout noShowLayout;
    LinearLayout showLayout;
    ImageView btn_sendgifts;
    ImageView btn_red_packet;
    ImageView btnCallVideo;
    ImageView btn_call_audio;
    FuncLayout lyKvml;
    LinearLayout mBottomLayout;
    LinearLayout mNoShowBottomLayout;
    EmoticonsEditText mEditTextNoShow;
    Button mVoiceBtnNoShow;
    ImageView mGiftBtnNoShow;
    ImageView mRedBtnNoShow;
    Button mTalkBtnNoShow;
    Button mEmoticonBtnNoShow;
    Button mMsgBtnShow;
    Button mSendBtnNoShow;
    Button mPlusBtnNoShow;
    ImageView btnCallAudioNoShow;
    ImageView btnCallVideoNoShow;

    private OnSendListener onSendListener;

    public interface OnSendListener {
        void onSend(String kind, String text);
    }

    public QqEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflates into this view itself, so the layout's views are children before
        // ButterKnife.bind looks them up for the fields used below.
        inflate(context, R.layout.view_keyboard_qq, this);
        ButterKnife.bind(this);
        LinearLayout emoticons = new LinearLayout(context);
        // Each string of R.array.emoticons becomes a 26sp TextView that appends that string to the
        // chat field of the bar now shown.
        for (final String emoticon : getResources().getStringArray(R.array.emoticons)) {
            TextView item = new TextView(context);
            item.setText(emoticon);
            item.setTextSize(26);
            item.setOnClickListener(v -> chatField().append(emoticon));
            emoticons.addView(item);
        }
        lyKvml.addFuncView(FUNC_EMOTICON, emoticons);
        // showLayout already has a parent from the inflated layout, so addFuncView leaves it in
        // place and only hides and registers it.
        lyKvml.addFuncView(FUNC_APPS, showLayout);
        btnSend.setOnClickListener(v -> sendText(etChat));
        mSendBtnNoShow.setOnClickListener(v -> sendText(mEditTextNoShow));
    }

    public void setOnSendListener(OnSendListener listener) {
        onSendListener = listener;
    }

    private EditText chatField() {
        // Chooses etChat while the text bar is visible, otherwise the no-show bar's field.
        return mBottomLayout.getVisibility() == VISIBLE ? etChat : mEditTextNoShow;
    }

    private void sendText(EditText field) {
        String text = field.getText().toString();
        // Blank or whitespace-only input sends nothing and leaves the field as it is. Otherwise
        // the untrimmed text is sent and the field is cleared, even when no listener is set.
        if (text.trim().isEmpty()) {
            return;
        }
        send(ChatService.KIND_TEXT, text);
        field.setText("");
    }

    private void send(String kind, String text) {
        if (onSendListener != null) {
            onSendListener.onSend(kind, text);
        }
    }

    public void btn_voice() {
        // Toggles voice mode in both bars together: while etChat is visible, both edit fields are
        // hidden and both talk buttons are shown, and the reverse otherwise.
        boolean talk = etChat.getVisibility() == VISIBLE;
        etChat.setVisibility(talk ? GONE : VISIBLE);
        mEditTextNoShow.setVisibility(talk ? GONE : VISIBLE);
        btnTalk.setVisibility(talk ? VISIBLE : GONE);
        mTalkBtnNoShow.setVisibility(talk ? VISIBLE : GONE);
    }

    public void btn_emoticon() {
        lyKvml.toggleFuncView(FUNC_EMOTICON);
    }

    public void btn_plug() {
        lyKvml.toggleFuncView(FUNC_APPS);
    }

    /**
     * Switches between the text bar and the bar with the quick buttons.
     */
    public void btn_msg() {
        // noShowLayout is shown and hidden together with the no-show bar.
        boolean noShow = mBottomLayout.getVisibility() == VISIBLE;
        mBottomLayout.setVisibility(noShow ? GONE : VISIBLE);
        mNoShowBottomLayout.setVisibility(noShow ? VISIBLE : GONE);
        noShowLayout.setVisibility(noShow ? VISIBLE : GONE);
    }

    public void btn_sendgifts() {
        // Each quick button sends a fixed string resource as its text; only the kind tells these
        // messages apart.
        send(ChatService.KIND_GIFT, getContext().getString(R.string.chat_gift));
    }

    public void btn_red_packet() {
        send(ChatService.KIND_RED_PACKET, getContext().getString(R.string.chat_red_packet));
    }

    public void btn_camera() {
        send(ChatService.KIND_VIDEO, getContext().getString(R.string.chat_video));
    }

    public void btn_call_audio() {
        send(ChatService.KIND_VOICE, getContext().getString(R.string.chat_voice));
    }
}
