/*
 * Keeps the running Application in a static field so code without a Context of its own, such as
 * HttpApi, can get one; getContext returns null until onCreate has run.
 */
package com.jalvedex.my.app;

import android.app.Application;
import android.content.Context;

public class MiChatApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
