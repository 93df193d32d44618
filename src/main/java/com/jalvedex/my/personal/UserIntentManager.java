package com.jalvedex.my.personal;

import android.content.Context;
import android.content.Intent;

import com.jalvedex.my.common.activity.FaceAuthActivity;
import com.jalvedex.my.douyin.OtherUserInfoActivity;

public class UserIntentManager {
    public static void navToFaceAuthActivity(Context context, String headpho) {
        context.startActivity(new Intent(context, FaceAuthActivity.class).putExtra("headpho", headpho));
    }

    public static void navToOtherUserInfoActivity(Context context, String userid) {
        context.startActivity(new Intent(context, OtherUserInfoActivity.class).putExtra("userid", userid));
    }
}
