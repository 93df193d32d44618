/*
 * Shows another user's profile in a full-screen page with no title bar, handing the content to
 * OtherUserInfoFragment4. initView reads a "userid" string and an "otheruserinfo" parcelable from
 * the launching Intent, builds the fragment from both and adds it into frame_layout. The back
 * image just finishes the activity, and activity results are passed on to that fragment.
 */
package com.jalvedex.my.douyin;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.jalvedex.my.R;
import com.jalvedex.my.common.base.MichatBaseActivity;
import com.jalvedex.my.home.params.OtherUserInfoReqParam;

/*
* 测试个人信息UI效果图
* */
public class OtherUserInfoActivity extends MichatBaseActivity {

    /**
     * Set in initView and kept so onActivityResult can forward results to this same fragment
     * instance; it stays null until initView has run, which is why the forward is guarded.
     */
    private OtherUserInfoFragment4 infoFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_other_user_info_test;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        String userid = getIntent().getStringExtra("userid");
        OtherUserInfoReqParam infoReqparam = getIntent().getParcelableExtra("otheruserinfo");
        infoFragment = OtherUserInfoFragment4.getInstance(userid, infoReqparam);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_layout, infoFragment)
                .commit();

        ImageView ivBack = findViewById(R.id.back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(infoFragment != null){
            infoFragment.onActivityResult(requestCode,resultCode,data);
        }
    }
}
