/*
 * Holds the server API. The nested classes hold the endpoint paths that services pass to post,
 * getHost picks the base URL, and form builds the ordered fields. post checks the network on the
 * calling thread, sends a URL-encoded form on a cached thread pool and reads the JSON answer.
 * deliver then hands either the parsed "data" or an error to a non-null callback through the main
 * looper.
 */
package com.jalvedex.my.common.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvedex.my.R;
import com.jalvedex.my.app.MiChatApplication;
import com.jalvedex.my.common.callback.ReqCallback;
import com.jalvedex.my.utils.SPUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The API's paths, its host setting and the one request method the services share.
 */
public class HttpApi {
    public static class Setting {
        public static final String GET_SYS_PARAM = "setting/sysparam";
    }

    public static class User {
        public static final String MY_INFO = "user/myinfo";
        public static final String INFO = "user/info";
        public static final String LIST = "user/list";
        public static final String FOLLOW = "user/follow";
        public static final String CANCEL_FOLLOW = "user/cancelfollow";
        public static final String MEMO_NAME = "user/memoname";
        public static final String NICKNAME = "user/nickname";
        public static final String UPLOAD = "user/upload";
        public static final String FACE_AUTH = "user/faceauth";
    }

    public static class Chat {
        public static final String SESSIONS = "chat/sessions";
        public static final String MESSAGES = "chat/messages";
        public static final String SEND = "chat/send";
        public static final String TOP = "chat/top";
    }

    private static final Gson GSON = new Gson();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * SPUtil "sys_setting" api_host, else the string resource api_host.
     */
    public static String getHost() {
        // This runs on every post, so the host is looked up per request rather than fixed once.
        return new SPUtil("sys_setting").getString("api_host", MiChatApplication.getContext().getString(R.string.api_host));
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static Map<String, String> form(String... keyValues) {
        Map<String, String> form = new LinkedHashMap<>();
        // Takes key and value pairs in order and expects an even count. For example,
        // form("userid", "7", "kind", "text") gives userid=7, kind=text. A null value becomes "".
        // A repeated key keeps its first position but takes its last value. An odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyValues.length; i += 2) {
            form.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        return form;
    }

    /**
     * POSTs the form fields on a background thread and delivers "data" parsed as type, or the
     * failure, on the main thread.
     */
    public static <T> void post(final String path, final Map<String, String> form, final Type type, final ReqCallback<T> callback) {
        // Without a network no thread is started, but the failure still arrives later on the main
        // thread with code -1.
        if (!isConnected(MiChatApplication.getContext())) {
            deliver(callback, null, -1, MiChatApplication.getContext().getString(R.string.no_network));
            return;
        }
        final String url = getHost() + path;
        EXECUTOR.execute(() -> {
            try {
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, String> e : form.entrySet()) {
                    // Values are URL-encoded in UTF-8 and keys are sent as they are. For example,
                    // userid 7 and text "a b" give userid=7&text=a+b.
                    body.append(body.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.toString().getBytes("UTF-8"));
                }
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                // For an HTTP error status (400 and up), getInputStream throws, so those answers
                // end in the catch instead of reaching the JSON parse.
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        answer.write(buf, 0, n);
                    }
                }
                JsonObject json = JsonParser.parseString(answer.toString("UTF-8")).getAsJsonObject();
                // The body must be a JSON object with an integer errno; anything else ends in the
                // catch.
                int errno = json.get("errno").getAsInt();
                if (errno == 0) {
                    // With errno 0, "data" is parsed to the caller's type; a missing data field
                    // gives null to onSuccess.
                    T data = GSON.fromJson(json.get("data"), type);
                    deliver(callback, data, 0, null);
                } else {
                    deliver(callback, null, errno, json.get("msg").getAsString());
                }
            } catch (Exception e) {
                // Every exception, from I/O, a timeout, parsing or a missing field, becomes code
                // -1 with the request_failed message.
                deliver(callback, null, -1, MiChatApplication.getContext().getString(R.string.request_failed));
            }
        });
    }

    private static <T> void deliver(final ReqCallback<T> callback, final T data, final int error, final String message) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            // A null message alone means success; each failure path above passes a non-null
            // message.
            if (message == null) {
                callback.onSuccess(data);
            } else {
                callback.onFail(error, message);
            }
        });
    }
}
