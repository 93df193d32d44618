/*
 * Lets me change my nickname and reach feedback and the system app settings. The nickname field
 * shows the UserSession name and stays disabled until editNickname is called. saveInfo sends the
 * trimmed text and, on success, writes the server's name back into UserSession and locks the field
 * again.
 */
package com.jalvedex.my.home.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.mm.framework.base.BaseFragment;
import com.jalvedex.my.R;
import com.jalvedex.my.common.base.PaseJsonData;
import com.jalvedex.my.common.callback.ReqCallback;
import com.jalvedex.my.home.service.HomeService;
import com.jalvedex.my.login.entity.UserSession;
import com.jalvedex.my.utils.SPUtil;
import com.jalvedex.my.utils.StringUtil;
import com.jalvedex.my.utils.rom.GlideLoadUtil;

/**
 * My settings: avatar, editable nickname, opinion and the app's system settings.
 */
public class DebugMyFragment extends BaseFragment {
    ImageView avatar;
    EditText nickname;
    View box;
    ImageView edit;

    @Override
    protected int getContentView() {
        return R.layout.fragment_debug_my;
    }

    @Override
    protected void initView() {
        GlideLoadUtil.getInstance().glideManDefault(activity, UserSession.getUserHeadpho(), avatar);
        nickname.setText(UserSession.getUserNickname());
        nickname.setEnabled(false);
    }

    @Override
    protected void initData() {
    }

    public void editNickname() {
        nickname.setEnabled(true);
        nickname.requestFocus();
        // Puts the cursor after the last character so that typing appends.
        nickname.setSelection(nickname.length());
    }

    public void saveInfo() {
        String name = nickname.getText().toString().trim();
        // Whitespace-only input trims to empty and is dropped without a request or a message.
        if (StringUtil.isEmpty(name)) {
            return;
        }
        new HomeService().updateNickname(name, new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Replaces only the nickname, with the name the server returned, and keeps the
                // other session fields as they are.
                UserSession.save(UserSession.getUserid(), UserSession.getUserSex(), data, UserSession.getUserHeadpho());
                if (nickname != null) {
                    nickname.setText(data);
                    nickname.setEnabled(false);
                }
                showShortToast(activity.getString(R.string.save_success));
            }

            @Override
            public void onFail(int error, String message) {
                showShortToast(message);
            }
        });
    }

    public void opinion() {
        // Uses the system user cached by HomeService.getSysParam; until that cache exists, the
        // userid part is empty.
        PaseJsonData.parseWebViewTag("in://sendmsg?userid=" + new SPUtil("sys_setting").getString("systemuser", ""), activity);
    }

    public void set() {
        // Opens this app's page in the system settings through a package: uri.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
