package com.jalvedex.my;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import apiserver.ApiServer;
import com.jalvedex.my.app.MiChatApplication;
import com.jalvedex.my.home.ui.activity.HomeActivity;
import com.jalvedex.my.home.ui.fragment.MainFragment;
import com.jalvedex.my.login.entity.UserSession;
import com.jalvedex.my.utils.SPUtil;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * Runs the API stand-in around each test and waits for the app's answers on the main looper.
 */
public abstract class TestSupport {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        int port = server.start(0);
        new SPUtil("sys_setting").putString("api_host", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * HomeActivity from the manifest's launcher entry, once its first list page shows.
     */
    public static HomeActivity home() throws Exception {
        Context app = MiChatApplication.getContext();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        HomeActivity home = (HomeActivity) Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        waitFor(() -> ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildCount() > 0 && !UserSession.getUserid().isEmpty());
        return home;
    }

    public static MainFragment mainFragment(HomeActivity home) {
        return (MainFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met");
    }

    /**
     * Lets the answers of requests already sent arrive.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            idle();
            Thread.sleep(10);
        }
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
