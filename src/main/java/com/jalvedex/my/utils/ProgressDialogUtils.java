package com.jalvedex.my.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time.
 */
public class ProgressDialogUtils {
    private static ProgressDialog dialog;

    public static void showProgressDialog2(Context context, String message) {
        closeProgressDialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.show();
    }

    public static void closeProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
