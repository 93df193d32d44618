/*
 * Opens MiChatActivity for one user, passing the user under the "otheruserinfo" extra, which
 * MiChatActivity reads back in getIntentData.
 */
package com.jalvedex.my.chat;

import android.content.Context;
import android.content.Intent;

import com.jalvedex.my.chat.ui.activity.MiChatActivity;
import com.jalvedex.my.home.params.OtherUserInfoReqParam;

public class ChatIntentManager {
    public static void navToMiChatActivity(Context context, OtherUserInfoReqParam param) {
        context.startActivity(new Intent(context, MiChatActivity.class).putExtra("otheruserinfo", param));
    }
}
