/*
 * Shows a centered dialog where the user types a memo name for the user identified by userid, then
 * sends it through FriendshipService. Callers pass the id, photo URL, nickname and context through
 * the four-argument constructor. bindView binds the layout, shows the nickname and photo, attaches
 * the byte-length filter and text watcher, and opens the keyboard. onViewClicked handles the four
 * buttons. A successful save is posted as a RefreshNicknameEvent on the default EventBus before
 * the dialog closes.
 */
package com.jalvedex.my.home.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.jalvedex.my.R;
import com.jalvedex.my.chat.service.FriendshipService;
import com.jalvedex.my.common.callback.ReqCallback;
import com.jalvedex.my.common.widget.BaseCenterDialog;
import com.jalvedex.my.home.event.RefreshNicknameEvent;
import com.jalvedex.my.utils.StringUtil;
import com.jalvedex.my.utils.ToastUtil;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.EventBus;

/**
 * The ValidFragment lint check is suppressed because the class takes constructor arguments. Those
 * values are lost if Android recreates the dialog through the no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class SetMemoNameDialog extends BaseCenterDialog {
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.et_memoname)
    EditText etMemoname;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.rb_cancle)
    RoundButton rbCancle;
    @BindView(R.id.rb_clean)
    RoundButton rbClean;
    @BindView(R.id.rb_commit)
    RoundButton rbCommit;
    @BindView(R.id.ll_setmemoname)
    LinearLayout llSetmemoname;
    Unbinder unbinder;
    /**
     * The context and the three strings are set only by the four-argument constructor. The
     * no-argument constructor leaves all of them null.
     */
    Context mContext;
    String userid;
    String headpho;
    String nickname;
    @BindView(R.id.iv_headpho)
    CircleImageView ivHeadpho;

    public SetMemoNameDialog(String userid, String headpho, String nickname,Context mContext){
        this.userid=userid;
        this.headpho=headpho;
        this.nickname=nickname;
        this.mContext=mContext;
    }

    public SetMemoNameDialog (){
    }

    /**
     * Does nothing until etMemoname is bound. The field is made focusable, including in touch
     * mode, before requestFocus, so the focus request can land before the soft keyboard is asked
     * for with no flags.
     */
    public void showKeyboard(){
        if (etMemoname != null) {
            etMemoname.setFocusable(true);
            etMemoname.setFocusableInTouchMode(true);
            etMemoname.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) etMemoname.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etMemoname, 0);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.center_setmemoname;
    }

    @Override
    public void bindView(View v) {
        // Binding must come first because every line below reads the bound fields. The returned
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this,v);
        if(!StringUtil.isEmpty(nickname)){
            tvNickname.setText(nickname);
        }if (!StringUtil.isEmpty(headpho)){
            // Loads at high priority, bypasses the memory cache, keeps the source image in the
            // disk cache, and falls back to the default head drawable on error.
            Glide.with(mContext).load(headpho).priority(Priority.HIGH).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.drawable.head_default).into(ivHeadpho);
        }

        // The new array replaces any filters set in the layout, so the byte limit below is the
        // only filter on the field.
        etMemoname.setFilters(new InputFilter[]{inputFilter});
        etMemoname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the field rather than s. The clean icon shows only while text is present,
                // so emptying the text through either clean control hides it again.
                if (TextUtils.isEmpty(etMemoname.getText())) {
                    ivClean.setVisibility(View.GONE);
                } else {
                    ivClean.setVisibility(View.VISIBLE);
                }
                // Every edit resets the text colour to black.
                etMemoname.setTextColor(Color.BLACK);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        showKeyboard();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on bindView having set unbinder earlier in this view's life.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_clean, R.id.rb_cancle, R.id.rb_clean, R.id.rb_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_commit:
                // The trimmed text is sent as is; an empty name is not rejected here.
                String name=etMemoname.getText().toString().trim();
                FriendshipService friendshipService=new FriendshipService();
                friendshipService.setUserMemoName(userid, name, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showShortToastCenter("设置成功");
                        // The event carries the string the server returns, not the typed name.
                        EventBus.getDefault().post(new RefreshNicknameEvent(data));
                        dismiss();
                    }

                    @Override
                    public void onFail(int error, String message) {
                        ToastUtil.showShortToastCenter(message);
                        // Failure also closes the dialog after showing the server's message, so a
                        // retry means opening the dialog again.
                        dismiss();
                    }
                });
                break;
            case R.id.rb_cancle:
                dismiss();
                break;
            case R.id.rb_clean:
            // Both clean controls empty the field and set the explanatory hint, and the watcher
            // then hides ivClean.
            case R.id.iv_clean:
                etMemoname.setText("");
                etMemoname.setHint("It displays the user's name after you removing the label.");
                break;
        }
    }
    /**
     * Limits the field to 16 bytes in GB18030, where ASCII takes one byte and common Chinese
     * characters take two. For example, with 6 Chinese characters present (12 bytes), pasting
     * "abcde" gives 17, which is over 16, so the whole paste is dropped rather than cut to fit.
     */
    InputFilter inputFilter=new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                int destSum = dest.toString().getBytes("GB18030").length;//dest字符串的已有的长度
                int sourceSum = source.toString().getBytes("GB18030").length;//即将输入的字符串的长度
                // destSum counts the full current text, including any range that is about to be
                // replaced.
                if ((destSum + sourceSum) > 16) {
                    source = "";
                } else {
                    // A deletion returns empty text, so the whole range dstart..dend goes.
                    if (source.length() < 1 && dend - dstart >= 1) {
                        source = dest.subSequence(dstart, dstart);
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // If the GB18030 charset is unavailable, every input is refused.
                source = "";
            }
            return source;
        }
    };
}
