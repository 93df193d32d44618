package com.jalvedex.my.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvedex.my.app.MiChatApplication;

public class SPUtil {
    private final SharedPreferences sp;

    public SPUtil(String file) {
        sp = MiChatApplication.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
