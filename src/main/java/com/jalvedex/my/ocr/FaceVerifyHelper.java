package com.jalvedex.my.ocr;

import android.app.Activity;
import android.content.Intent;

import com.jalvedex.my.common.activity.FaceAuthResultActivity;
import com.jalvedex.my.common.activity.FaceVerifyActivity;
import com.jalvedex.my.common.callback.ReqCallback;
import com.jalvedex.my.home.service.HomeService;
import com.jalvedex.my.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Sends the head photo and the face photo to face auth and opens the page for the answer.
 */
public class FaceVerifyHelper {
    public static final int REQUEST_VERIFY = 3;
    private final Activity activity;
    private final String headpho;
    private final File faceFile;

    public FaceVerifyHelper(Activity activity, String headpho, File faceFile) {
        this.activity = activity;
        this.headpho = headpho;
        this.faceFile = faceFile;
    }

    public void startFaceVerify() {
        byte[] face;
        try {
            face = Files.readAllBytes(faceFile.toPath());
        } catch (IOException e) {
            ToastUtil.showShortToastCenter(e.getMessage());
            return;
        }
        new HomeService().faceAuth(headpho, face, new ReqCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean match) {
                if (match) {
                    openVerify(true);
                } else {
                    activity.startActivity(new Intent(activity, FaceAuthResultActivity.class).putExtra("isAuthOK", false));
                    activity.finish();
                }
            }

            @Override
            public void onFail(int error, String message) {
                openVerify(false);
            }
        });
    }

    private void openVerify(boolean success) {
        activity.startActivityForResult(new Intent(activity, FaceVerifyActivity.class).putExtra("success", success), REQUEST_VERIFY);
    }
}
