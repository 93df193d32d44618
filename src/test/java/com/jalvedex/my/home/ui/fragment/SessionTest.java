/*
 * Robolectric tests for the session list page (SessionListFragment, the second child of
 * MainFragment) and for MessageListFragment. The sessions helper waits for the first rows because
 * the list loads asynchronously. Tests toggle the tvDynamic and tvFans entries and mark a session
 * with GetUnReadListTopUtils. Others switch off notifications or the network through shadows
 * before building the home screen, then check banners, toasts and the settings intents that get
 * started.
 */
package com.jalvedex.my.home.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.jalvedex.my.TestSupport;
import com.jalvedex.my.chat.ui.activity.MiChatActivity;
import com.jalvedex.my.douyin.OtherUserInfoActivity;
import com.jalvedex.my.home.entity.UserlistInfo;
import com.jalvedex.my.home.ui.activity.HomeActivity;
import com.jalvedex.my.utils.GetUnReadListTopUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SessionTest extends TestSupport {

    private static List<UserlistInfo> rows(SessionListFragment page) {
        // rows() takes a SessionListFragment, and MessageListFragment is passed to it too.
        return ((SessionListFragment.SessionAdapter) page.recyclerView.getAdapter()).getData();
    }

    private static SessionListFragment sessions(HomeActivity home) throws InterruptedException {
        SessionListFragment page = (SessionListFragment) mainFragment(home).getChildFragmentManager().getFragments().get(1);
        waitFor(() -> rows(page).size() > 0);
        return page;
    }

    @Test
    public void sessionsNewestFirstWithTheTopOneFirstAndATapOpensTheChat() throws Exception {
        HomeActivity home = home();
        SessionListFragment page = sessions(home);
        // Sessions are sorted newest first, so 10005 with its last message "周末有空吗" leads.
        assertEquals("10005", rows(page).get(0).userid);
        assertEquals("周末有空吗", rows(page).get(0).memotext);
        assertEquals(View.GONE, page.noticeLayout.getVisibility());
        assertEquals(View.GONE, page.llNet.getVisibility());
        // getUnReadTop marks "10000" as the top session; the callback is null, so settle() waits
        // for the request instead.
        GetUnReadListTopUtils.getInstance().getUnReadTop("10000", null);
        settle();
        // The first tvDynamic tap shows another list whose second row is 10008. The second tap
        // returns to the sessions, now with 10000 first and 10005 after it.
        click(page.tvDynamic);
        waitFor(() -> "10008".equals(rows(page).get(1).userid));
        click(page.tvDynamic);
        waitFor(() -> "10000".equals(rows(page).get(0).userid));
        assertEquals("10005", rows(page).get(1).userid);
        click(page.recyclerView.getChildAt(0));
        Intent chat = nextStarted(home);
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void relationEntriesListTheirUsersUntilTappedAgain() throws Exception {
        HomeActivity home = home();
        SessionListFragment page = sessions(home);
        click(page.tvFans);
        // The fans list holds 3 users with 10003 second. idle() lays the rows out so that
        // getChildAt(1) returns a view to tap.
        waitFor(() -> rows(page).size() == 3 && "10003".equals(rows(page).get(1).userid));
        idle();
        click(page.recyclerView.getChildAt(1));
        Intent user = nextStarted(home);
        assertEquals(OtherUserInfoActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("10003", user.getStringExtra("userid"));
        // A second tap on tvFans switches back to the sessions, which again start with 10005.
        click(page.tvFans);
        waitFor(() -> "10005".equals(rows(page).get(0).userid));
        // onViewClicked is called directly, the second time with no active network. After both
        // calls the list still starts with 10005.
        page.onViewClicked(page.tvFans);
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        page.onViewClicked(page.tvFans);
        settle();
        assertEquals("10005", rows(page).get(0).userid);
    }

    @Test
    public void noticeShowsWhileNotificationsAreOffAndOpensTheirSettings() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Notifications are switched off before the home screen is built, so the notice banner is
        // visible as soon as the page loads.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        HomeActivity home = home();
        SessionListFragment page = sessions(home);
        assertEquals(View.VISIBLE, page.noticeLayout.getVisibility());
        click(page.gotoSetting);
        Intent settings = nextStarted(home);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // Both gotoSetting and tvPersionhint open the app's notification settings, with the
        // package name in EXTRA_APP_PACKAGE.
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        click(page.tvPersionhint);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted(home).getAction());
    }

    @Test
    public void withoutNetworkTheBannersShowAndRequestsFail() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network set before start-up, both network banners show and the
        // "网络不可用，请检查网络设置" toast appears.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        MainFragment main = mainFragment(home);
        assertEquals(View.VISIBLE, main.llNet.getVisibility());
        assertEquals(View.VISIBLE, ((SessionListFragment) main.getChildFragmentManager().getFragments().get(1)).llNet.getVisibility());
        assertEquals("网络不可用，请检查网络设置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messageListFragmentIsTheSamePage() throws Exception {
        // MessageListFragment runs in a plain FragmentActivity, loads 3 rows and has its own
        // tvFans.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageListFragment page = new MessageListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        waitFor(() -> rows(page).size() == 3);
        assertNotNull(page.tvFans);
    }
}
