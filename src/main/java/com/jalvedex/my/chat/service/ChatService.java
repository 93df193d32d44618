/*
 * Maps the three chat calls onto HttpApi.post. Sessions and messages parse the answer's "data" as
 * a list of UserlistInfo, and send parses one UserlistInfo. Each result reaches the callback on
 * the main thread.
 */
package com.jalvedex.my.chat.service;

import com.google.gson.reflect.TypeToken;
import com.jalvedex.my.common.api.HttpApi;
import com.jalvedex.my.common.callback.ReqCallback;
import com.jalvedex.my.home.entity.UserlistInfo;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Sessions and messages come as UserlistInfo rows: the other user (or the sender) and memotext as
 * the last (or this) message.
 */
public class ChatService {
    /**
     * These are the values sent in send's kind field; QqEmoticonsKeyBoard passes the text, gift,
     * red packet, video and voice kinds.
     */
    public static final String KIND_TEXT = "text";
    public static final String KIND_GIFT = "gift";
    public static final String KIND_RED_PACKET = "redpacket";
    public static final String KIND_VIDEO = "video";
    public static final String KIND_VOICE = "voice";
    public static final String KIND_CONCUBINAGE = "concubinage";

    /**
     * The anonymous TypeToken subclass keeps the generic List<UserlistInfo> type at runtime, so
     * Gson builds each list element as a UserlistInfo.
     */
    private static final Type LIST = new TypeToken<List<UserlistInfo>>() {
    }.getType();

    public void getSessions(ReqCallback<List<UserlistInfo>> callback) {
        HttpApi.post(HttpApi.Chat.SESSIONS, HttpApi.form(), LIST, callback);
    }

    public void getMessages(String userid, ReqCallback<List<UserlistInfo>> callback) {
        HttpApi.post(HttpApi.Chat.MESSAGES, HttpApi.form("userid", userid), LIST, callback);
    }

    public void send(String userid, String kind, String text, ReqCallback<UserlistInfo> callback) {
        HttpApi.post(HttpApi.Chat.SEND, HttpApi.form("userid", userid, "kind", kind, "text", text), UserlistInfo.class, callback);
    }
}
