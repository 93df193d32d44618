/*
 * Sends follow, unfollow and memo-name changes for one user id through HttpApi, and each expects a
 * plain string as the answer's data.
 */
package com.jalvedex.my.chat.service;

import com.jalvedex.my.common.api.HttpApi;
import com.jalvedex.my.common.callback.ReqCallback;

public class FriendshipService {

    public void followUser(String userid, ReqCallback<String> callback) {
        HttpApi.post(HttpApi.User.FOLLOW, HttpApi.form("userid", userid), String.class, callback);
    }

    public void cancelFollowUser(String userid, ReqCallback<String> callback) {
        HttpApi.post(HttpApi.User.CANCEL_FOLLOW, HttpApi.form("userid", userid), String.class, callback);
    }

    /**
     * The answer is the name now shown for the user.
     */
    public void setUserMemoName(String userid, String name, ReqCallback<String> callback) {
        // A null name is sent as an empty memoname field, because form replaces null values with
        // "".
        HttpApi.post(HttpApi.User.MEMO_NAME, HttpApi.form("userid", userid, "memoname", name), String.class, callback);
    }
}
