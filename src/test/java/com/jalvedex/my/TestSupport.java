package com.jalvedex.my;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;
import com.jalvedex.my.utils.SPUtil;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the API stand-in for a test and waits for the app's answers on the main looper.
 */
public class TestSupport {
    public static ApiServer startServer() throws Exception {
        ApiServer server = new ApiServer();
        int port = server.start(0);
        new SPUtil("sys_setting").putString("api_host", "http://127.0.0.1:" + port + "/");
        return server;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met");
    }

    /**
     * The texts of the TextViews under root that are on screen, in layout order.
     */
    public static void texts(View root, List<String> out) {
        if (!root.isShown() || !root.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts(((ViewGroup) root).getChildAt(i), out);
            }
        }
    }
}
