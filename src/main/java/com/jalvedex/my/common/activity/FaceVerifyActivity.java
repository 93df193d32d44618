/*
 * Shows the result of a face verification as one of two panels, picked by the "success" extra, and
 * handles the back, exit and retry taps bound by ButterKnife. The static faceVerifyHelper is
 * shared with code that sets it; retry uses it to start verification again, and onDestroy clears
 * it. Exit returns RESULT_OK to the caller, while back finishes without setting a result.
 */
package com.jalvedex.my.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvedex.my.R;
import com.jalvedex.my.app.XORUtil;
import com.jalvedex.my.common.base.MichatBaseActivity;
import com.jalvedex.my.ocr.FaceVerifyHelper;
import com.jalvedex.my.utils.ToastUtil;

public class FaceVerifyActivity extends MichatBaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.exit_iv)
    ImageView exit_iv;
    @BindView(R.id.retry_iv)
    ImageView retry_iv;
    @BindView(R.id.retry_view)
    LinearLayout retryView;
    @BindView(R.id.success_view)
    LinearLayout successView;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_verify;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();

        // A missing extra counts as failure and shows the retry panel.
        boolean res = getIntent().getBooleanExtra("success", false);
        if (res) {
            retryView.setVisibility(View.GONE);
            successView.setVisibility(View.VISIBLE);
        } else {
            retryView.setVisibility(View.VISIBLE);
            successView.setVisibility(View.GONE);
        }

        XORUtil.getInstance().setImageRes(this, R.mipmap.back, backIv);
        XORUtil.getInstance().setImageRes(this, R.mipmap.ocr_verify_retry, retry_iv);
        XORUtil.getInstance().setImageRes(this, R.mipmap.ocr_verify_success, exit_iv);
    }
    /**
     * Static, so it outlives any one instance; onDestroy nulls it, so each later retry needs it
     * set again.
     */
    public static FaceVerifyHelper faceVerifyHelper;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(faceVerifyHelper != null){
            faceVerifyHelper = null;
        }
    }

    @OnClick({R.id.back_iv, R.id.exit_iv, R.id.retry_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.exit_iv:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.retry_iv:
                // With no helper only a toast is shown; in either case the page then finishes.
                if(faceVerifyHelper == null){
                    ToastUtil.showShortToastCenter("请勿频繁操作");
                }else {
                    faceVerifyHelper.startFaceVerify();
                }

                finish();
                break;
        }
    }
}
