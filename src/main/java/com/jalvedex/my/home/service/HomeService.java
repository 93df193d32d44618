/*
 * Wraps the app's HTTP calls for user data. Each method builds form fields, posts them with
 * HttpApi.post and names the class that the answer is parsed into before it reaches the callback.
 * getSysParam and getMyInfo take no callback; they store their answers through SPUtil or
 * UserSession and ignore failures. The image methods send their bytes as a Base64 form field.
 */
package com.jalvedex.my.home.service;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.google.gson.JsonElement;
import com.jalvedex.my.common.api.HttpApi;
import com.jalvedex.my.common.callback.ReqCallback;
import com.jalvedex.my.home.params.OtherUserInfoReqParam;
import com.jalvedex.my.home.params.UserlistReqParam;
import com.jalvedex.my.login.entity.UserSession;
import com.jalvedex.my.personal.model.SysParamBean;
import com.jalvedex.my.utils.SPUtil;

import java.io.InputStream;

public class HomeService {

    public void getUserList(UserlistReqParam param, ReqCallback<UserlistReqParam> callback) {
        // Numbers go out as decimal strings, so page 2 and lasttime 0 are sent as "2" and "0".
        HttpApi.post(HttpApi.User.LIST, HttpApi.form("tab", param.tab, "page", String.valueOf(param.page),
                "lasttime", String.valueOf(param.lasttime), "latitude", param.latitude, "longitude", param.longitude),
                UserlistReqParam.class, callback);
    }

    public void getUserInfo(String userid, ReqCallback<OtherUserInfoReqParam> callback) {
        HttpApi.post(HttpApi.User.INFO, HttpApi.form("userid", userid), OtherUserInfoReqParam.class, callback);
    }

    /**
     * Caches the parameters' JSON in "michat_systemsetting" and the system user in "sys_setting".
     */
    public void getSysParam() {
        HttpApi.post(HttpApi.Setting.GET_SYS_PARAM, HttpApi.form(), JsonElement.class, new ReqCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                // Caches the raw JSON text before parsing, so it is stored even when SysParamBean
                // cannot parse it.
                String json = data.toString();
                new SPUtil("michat_systemsetting").putString(HttpApi.Setting.GET_SYS_PARAM, json);
                SysParamBean bean = SysParamBean.paseSysPamData(json);
                // The system user is stored only when the parse yields a config; otherwise any
                // earlier value stays.
                if (bean != null && bean.config != null) {
                    new SPUtil("sys_setting").putString("systemuser", bean.config.systemuser);
                }
            }

            @Override
            public void onFail(int error, String message) {
            }
        });
    }

    /**
     * Saves the signed-in user into UserSession.
     */
    public void getMyInfo() {
        HttpApi.post(HttpApi.User.MY_INFO, HttpApi.form(), OtherUserInfoReqParam.class, new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam data) {
                // Of the answer, only the id, sex, nickname and head photo are kept.
                UserSession.save(data.userid, data.sex, data.nickname, data.headpho);
            }

            @Override
            public void onFail(int error, String message) {
            }
        });
    }

    /**
     * kind is head, photo or trend; the answer is the image's url.
     */
    public void upload(String kind, byte[] image, ReqCallback<String> callback) {
        // NO_WRAP keeps the Base64 text on one line, with no line breaks.
        HttpApi.post(HttpApi.User.UPLOAD, HttpApi.form("kind", kind, "image", Base64.encodeToString(image, Base64.NO_WRAP)), String.class, callback);
    }

    /**
     * Uploads the bytes of a picked image as they are.
     */
    public void uploadPicked(Context context, String kind, Uri image, ReqCallback<String> callback) {
        // try-with-resources closes the stream. Any failure, such as an unreadable uri or a null
        // stream, goes to callback.onFail with code -1, and String.valueOf turns a missing message
        // into "null".
        try (InputStream in = context.getContentResolver().openInputStream(image)) {
            // readAllBytes reads the whole image into memory before it is encoded.
            upload(kind, in.readAllBytes(), callback);
        } catch (Exception e) {
            callback.onFail(-1, String.valueOf(e.getMessage()));
        }
    }

    public void updateNickname(String nickname, ReqCallback<String> callback) {
        HttpApi.post(HttpApi.User.NICKNAME, HttpApi.form("nickname", nickname), String.class, callback);
    }

    /**
     * The answer tells whether the face photo matches the head photo.
     */
    public void faceAuth(String headpho, byte[] face, ReqCallback<Boolean> callback) {
        HttpApi.post(HttpApi.User.FACE_AUTH, HttpApi.form("headpho", headpho, "face", Base64.encodeToString(face, Base64.NO_WRAP)), Boolean.class, callback);
    }
}
