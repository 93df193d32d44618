/*
 * Turns link tags from web views into navigation. The chat link makes a user param with only the
 * id, which MiChatActivity completes by fetching the name.
 */
package com.jalvedex.my.common.base;

import android.content.Context;
import android.net.Uri;

import com.jalvedex.my.chat.ChatIntentManager;
import com.jalvedex.my.home.params.OtherUserInfoReqParam;

public class PaseJsonData {
    /**
     * "in://sendmsg?userid=X" opens the chat with X; other tags are ignored.
     */
    public static void parseWebViewTag(String tag, Context context) {
        Uri uri = Uri.parse(tag);
        if ("in".equals(uri.getScheme()) && "sendmsg".equals(uri.getHost())) {
            OtherUserInfoReqParam param = new OtherUserInfoReqParam();
            // A link without a userid parameter gives null here.
            param.userid = uri.getQueryParameter("userid");
            ChatIntentManager.navToMiChatActivity(context, param);
        }
    }
}
