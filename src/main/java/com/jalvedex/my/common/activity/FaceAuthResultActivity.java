/*
 * Shows the outcome of face authentication, chosen by the boolean extra isAuthOK, and offers the
 * next step. initView fills the image, texts and buttons for success or failure. It also lists
 * customer-service contact strings from cached system parameters in a three-column grid, where a
 * tap copies an entry to the clipboard. onClick can close the page, restart authentication by
 * opening FaceAuthActivity, post a CancelAuthFace event, or open a message to the system user
 * stored in preferences.
 */
package com.jalvedex.my.common.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mm.framework.widget.RoundButton;
import com.jalvedex.my.R;
import com.jalvedex.my.app.XORUtil;
import com.jalvedex.my.app.event.CancelAuthFace;
import com.jalvedex.my.common.api.HttpApi;
import com.jalvedex.my.common.base.MichatBaseActivity;
import com.jalvedex.my.common.base.PaseJsonData;
import com.jalvedex.my.personal.UserIntentManager;
import com.jalvedex.my.personal.model.SysParamBean;
import com.jalvedex.my.utils.SPUtil;
import com.jalvedex.my.utils.StringUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证结果页
 */
public class FaceAuthResultActivity extends MichatBaseActivity {

    /**
     * Defaults to false, so an intent without the extra shows the failure screen.
     */
    boolean isAuthOK = false;
    ImageView img_result;//结果图片
    TextView txt_result1;
    TextView txt_result2;
    TextView txt_result3;
    RoundButton btn_1;
    RoundButton btn_2;
    RoundButton rbLianxikefu;
    /**
     * Read in initView from the "sys_setting" preferences and empty when unset, which keeps the
     * contact button hidden.
     */
    String systemUser;
    @Override
    protected int getLayoutResId() {
        return R.layout.face_auth_result;
    }

    @Override
    protected void getIntentData() {
        isAuthOK = getIntent().getBooleanExtra("isAuthOK", false);
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.verify_result);
    }

    @Override
    protected void initView() {
        SPUtil mspUtil = new SPUtil("sys_setting");
        systemUser = mspUtil.getString("systemuser", "");
        setImmersive(getResources().getColor(R.color.title_bg), true);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
        img_result = findViewById(R.id.img_result);
        txt_result1 = findViewById(R.id.txt_result1);
        txt_result2 = findViewById(R.id.txt_result2);
        txt_result3 = findViewById(R.id.txt_result3);
        btn_1 = findViewById(R.id.btn_1);
        btn_2 = findViewById(R.id.btn_2);
        rbLianxikefu = findViewById(R.id.rb_lianxikefu);
        // The success image is the default; on success the layout's own texts and buttons are left
        // unchanged.
        int imageRes = R.drawable.face_auth_ok;
        if (!isAuthOK) {//认证失败
            imageRes = R.drawable.face_auth__failed;
            txt_result1.setText(getResourceString(R.string.verify_failed));
            txt_result2.setText(getResourceString(R.string.verify_not_identify));
            txt_result3.setText(getResourceString(R.string.verify_guide));
            btn_1.setText(getResourceString(R.string.reverify));
            btn_2.setVisibility(View.VISIBLE);
            btn_2.setText(getResourceString(R.string.cancel));
            // The contact button appears only on failure and only when a system user id is known,
            // since onClick builds the message link from that id.
            if (!StringUtil.isEmpty(systemUser)) {
                rbLianxikefu.setVisibility(View.VISIBLE);
            } else {
                rbLianxikefu.setVisibility(View.GONE);
            }
        } else {//认证成功
            rbLianxikefu.setVisibility(View.GONE);
        }
        // The image is set through XORUtil, which receives the resource id and the target view,
        // rather than directly on the view.
        XORUtil.getInstance().setImageRes(this, imageRes, img_result);
        RecyclerView mRecyclerView = findViewById(R.id.face_auth_recycler);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The cached system parameters are a string stored under the GET_SYS_PARAM key; when the
        // parser returns null, the grid gets no adapter and stays empty.
        SPUtil sp = new SPUtil("michat_systemsetting");
        String syspamCache = sp.getString(HttpApi.Setting.GET_SYS_PARAM, "");
        SysParamBean sysParamBean = SysParamBean.paseSysPamData(syspamCache);
        if (sysParamBean != null) {
            // Each string in customer_service_wx becomes one grid cell.
            AboutAdapter adapter = new AboutAdapter(sysParamBean.config.customer_service_wx);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //获取剪贴板管理器：
                    ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    // Adapter data is a List<String>, so the cast holds. A tap copies that entry
                    // to the clipboard.
                    ClipData myClip = ClipData.newPlainText("text", (String) adapter.getData().get(position));
                    // 将ClipData内容放到系统剪贴板里。
                    myClipboard.setPrimaryClip(myClip);
                    Toast.makeText(FaceAuthResultActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    public void onClick(View v) {
        switch (v.getId()) {
            // On success btn_1 only closes the page. On failure it reopens face authentication
            // with FaceAuthActivity.temp_midleheadpho and then closes this page, so the result
            // screen is not left behind it.
            case R.id.btn_1:
                if (isAuthOK) {//认证成功 关闭页面
                    finish();
                } else {//认证失败 重新认证
                    UserIntentManager.navToFaceAuthActivity(this, FaceAuthActivity.temp_midleheadpho);
                    finish();
                }
                break;
            case R.id.btn_2://取消
                // Posted before finish so subscribers learn that authentication was cancelled.
                EventBus.getDefault().post(new CancelAuthFace());
                finish();
                break;
            case R.id.rb_lianxikefu://联系客服
                PaseJsonData.parseWebViewTag("in://sendmsg?userid=" + systemUser, FaceAuthResultActivity.this);
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * about数据
     */
    public class AboutAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Uses the item_wx layout; the list passed in becomes the adapter data that the click
         * handler reads by position.
         */
        public AboutAdapter(List<String> data) {
            super(R.layout.item_wx, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            helper.setText(R.id.item_wx_text, item);

        }
    }
}
