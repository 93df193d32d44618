/*
 * Runs the real-person check. It shows the head photo from the "headpho" extra, asks HomeService
 * whether the current user has already passed, and lets the user swap the head photo from the
 * gallery or take a face photo with the camera. Once a face photo exists, startFace hands both
 * photos to FaceVerifyHelper. When the REQUEST_VERIFY result comes back OK, it opens
 * FaceAuthResultActivity and finishes. All three kinds of result meet in onActivityResult.
 */
package com.jalvedex.my.common.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvedex.my.R;
import com.jalvedex.my.common.base.MichatBaseActivity;
import com.jalvedex.my.common.callback.ReqCallback;
import com.jalvedex.my.home.params.OtherUserInfoReqParam;
import com.jalvedex.my.home.service.HomeService;
import com.jalvedex.my.login.entity.UserSession;
import com.jalvedex.my.ocr.FaceVerifyHelper;
import com.jalvedex.my.utils.ToastUtil;
import com.jalvedex.my.utils.rom.GlideLoadUtil;

import java.io.File;

/**
 * 真人认证: the head photo against a camera photo of the face.
 */
public class FaceAuthActivity extends MichatBaseActivity {
    /**
     * These request codes must differ from each other and from FaceVerifyHelper.REQUEST_VERIFY, or
     * onActivityResult cannot tell the results apart.
     */
    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAMERA = 2;

    /**
     * The head photo being checked, shared with FaceAuthResultActivity's reverify.
     */
    public static String temp_midleheadpho;

    ImageView img_user_headpho;
    TextView tv_notice;
    ImageView real_head_iv;
    View successView;
    View waitView;
    View unAuthView;
    TextView reviewTv;
    ImageView img_modify_head;
    ImageView camera_icon;
    ImageView face_auth_success_bt_icon;
    ImageView restart_face_iv;
    ImageView replace_iv;
    ImageView start_face_iv;

    /**
     * Holds the captured face photo. It is null until a camera result arrives and again after
     * restartFace; while it is null, startFace opens the camera instead of verifying.
     */
    private File faceFile;
    private final HomeService homeService = new HomeService();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_auth;
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.face_auth_title);
    }

    @Override
    protected void getIntentData() {
        // Overwrites the shared static head photo each time this screen is created.
        temp_midleheadpho = getIntent().getStringExtra("headpho");
    }

    @Override
    protected void initView() {
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarCall(this);
        // waitView is only hidden in this class; showAuthView switches between the success view
        // and the unauthenticated view.
        waitView.setVisibility(View.GONE);
        GlideLoadUtil.getInstance().glideManDefault(this, temp_midleheadpho, img_user_headpho);
        homeService.getUserInfo(UserSession.getUserid(), new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam data) {
                // Only an auth value of exactly "Y" counts as passed; a failed lookup shows the
                // not-passed view.
                showAuthView("Y".equals(data.auth));
            }

            @Override
            public void onFail(int error, String message) {
                ToastUtil.showShortToastCenter(message);
                showAuthView(false);
            }
        });
    }

    private void showAuthView(boolean passed) {
        successView.setVisibility(passed ? View.VISIBLE : View.GONE);
        unAuthView.setVisibility(passed ? View.GONE : View.VISIBLE);
    }

    private File cameraFile() {
        // The file name is fixed, so each capture overwrites the last one and the photo can be
        // found again after the camera returns.
        return new File(getCacheDir(), "face.jpg");
    }

    public void replaceHead() {
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK);
    }

    public void openCamera() {
        // The authority is the package name plus ".fileprovider", which must match the app's
        // FileProvider declaration. Write permission lets the camera app save into the cache file.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile());
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAMERA);
    }

    public void startFace() {
        if (faceFile == null) {
            openCamera();
            return;
        }
        // Uses the current head photo URL, including one just uploaded through replaceHead,
        // together with the captured face file.
        FaceVerifyActivity.faceVerifyHelper = new FaceVerifyHelper(this, temp_midleheadpho, faceFile);
        FaceVerifyActivity.faceVerifyHelper.startFaceVerify();
    }

    public void restartFace() {
        faceFile = null;
        real_head_iv.setImageDrawable(null);
        showAuthView(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results of every request code are ignored, so a cancelled verification leaves
        // this screen open.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The picked image is uploaded under "head", and the returned URL becomes the head photo
        // that later verification uses.
        if (requestCode == REQUEST_PICK && data != null) {
            homeService.uploadPicked(this, "head", data.getData(), new ReqCallback<String>() {
                @Override
                public void onSuccess(String url) {
                    temp_midleheadpho = url;
                    GlideLoadUtil.getInstance().glideManDefault(FaceAuthActivity.this, url, img_user_headpho);
                }

                @Override
                public void onFail(int error, String message) {
                    ToastUtil.showShortToastCenter(message);
                }
            });
        } else if (requestCode == REQUEST_CAMERA) {
            // The photo is read back from cameraFile, where EXTRA_OUTPUT told the camera to write
            // it; the returned intent is not used.
            faceFile = cameraFile();
            real_head_iv.setImageBitmap(BitmapFactory.decodeFile(faceFile.getPath()));
        } else if (requestCode == FaceVerifyHelper.REQUEST_VERIFY) {
            startActivity(new Intent(this, FaceAuthResultActivity.class).putExtra("isAuthOK", true));
            finish();
        }
    }
}
