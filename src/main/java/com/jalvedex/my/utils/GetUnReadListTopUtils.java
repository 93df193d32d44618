package com.jalvedex.my.utils;

import com.jalvedex.my.common.api.HttpApi;
import com.jalvedex.my.common.callback.ReqCallback;

/**
 * Puts the session with a user on top of the session list, with nothing unread.
 */
public class GetUnReadListTopUtils {
    private static final GetUnReadListTopUtils INSTANCE = new GetUnReadListTopUtils();

    public static GetUnReadListTopUtils getInstance() {
        return INSTANCE;
    }

    public void getUnReadTop(String userid, ReqCallback<String> callback) {
        HttpApi.post(HttpApi.Chat.TOP, HttpApi.form("userid", userid), String.class, callback);
    }
}
