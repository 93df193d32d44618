/*
 * Robolectric tests for the home user list (MainFragment02, the first child page of MainFragment
 * in HomeActivity) and for the API host setting. Helpers read the adapter's rows and scroll a
 * position into view so that its holder exists. Another helper runs a pull-to-refresh: it sets the
 * refreshing flag, calls onRefresh and waits for the flag to clear. To reach the failure and
 * empty-page paths, tests stop and restart the server or point the "api_host" preference at a
 * throwaway HttpServer. After each request they check rows, toasts and dialogs.
 */
package com.jalvedex.my.home.ui.fragment;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvedex.my.R;
import com.jalvedex.my.TestSupport;
import com.jalvedex.my.app.MiChatApplication;
import com.jalvedex.my.chat.service.ChatService;
import com.jalvedex.my.chat.ui.activity.MiChatActivity;
import com.jalvedex.my.common.api.HttpApi;
import com.jalvedex.my.common.callback.ReqCallback;
import com.jalvedex.my.home.entity.UserlistInfo;
import com.jalvedex.my.home.params.OtherUserInfoReqParam;
import com.jalvedex.my.home.ui.activity.HomeActivity;
import com.jalvedex.my.utils.SPUtil;
import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends TestSupport {
    private HomeActivity home;
    private MainFragment02 list;

    @Before
    public void setUp() throws Exception {
        home = home();
        list = (MainFragment02) mainFragment(home).getChildFragmentManager().getFragments().get(0);
    }

    private List<UserlistInfo> rows() {
        // The list's adapter has the type MainFragment02.PersonalInfoManViewHolder, and getData
        // returns the rows it currently shows.
        return ((MainFragment02.PersonalInfoManViewHolder) list.recyclerView.getAdapter()).getData();
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the row
        // is scrolled into view and the looper is idled first.
        list.recyclerView.scrollToPosition(position);
        idle();
        return list.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private void pull() throws InterruptedException {
        // The flag is set before onRefresh; otherwise the wait below could see "not refreshing" at
        // once and return before the request ends.
        list.mRefreshLayout.setRefreshing(true);
        list.onRefresh();
        waitFor(() -> !list.mRefreshLayout.isRefreshing());
    }

    @Test
    public void startShowsThreePagesAndLoadsParametersAndMe() throws Exception {
        MainFragment main = mainFragment(home);
        // The pager holds three pages and the tab bar three children; tapping the third tab
        // changes the title from "首页" to "我的".
        assertEquals(3, main.bottomViewPager.getAdapter().getCount());
        assertEquals("首页", main.mTitle.getText().toString());
        assertEquals(3, main.mainTab.getChildCount());
        click(main.mainTab.getChildAt(2));
        assertEquals("我的", main.mTitle.getText().toString());
        // Moving the pager to page 1 and then page 2 makes sure the third page's fragment exists
        // before it is fetched by index.
        main.bottomViewPager.setCurrentItem(1, false);
        main.bottomViewPager.setCurrentItem(2, false);
        assertNotNull(list.getView());
        assertTrue(main.getChildFragmentManager().getFragments().get(2) instanceof DebugPersonalFragment);
        // Startup stores system user "10000" and the system parameter JSON in preferences.
        assertEquals("10000", new SPUtil("sys_setting").getString("systemuser", ""));
        assertTrue(new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, "").contains("mikefu01"));
    }

    @Test
    public void firstPageThenPagesToTheEndAndRefresh() throws Exception {
        // The first page holds 5 rows, with the customer-service user on top and the default
        // signature text.
        assertEquals(5, rows().size());
        View first = row(0);
        assertEquals("客服小蜜", ((TextView) first.findViewById(R.id.item_home_name)).getText().toString());
        assertEquals("这个人很懒，什么都没写", ((TextView) first.findViewById(R.id.item_home_signature)).getText().toString());
        assertEquals("已关注", ((TextView) row(1).findViewById(R.id.item_home_man_follow)).getText().toString());
        // With the server stopped, scrolling to row 4 triggers a load-more that fails. After the
        // restart, onLoadMore appends a second page of 5, giving 10. Reaching row 9 leaves the
        // count at 10, and a refresh resets the list to the first 5 rows.
        server.stop();
        row(4);
        settle();
        startServer();
        list.onLoadMore();
        waitFor(() -> rows().size() == 10);
        row(9);
        settle();
        assertEquals(10, rows().size());
        pull();
        assertEquals(5, rows().size());
        assertFalse(list.mRefreshLayout.isRefreshing());
    }

    @Test
    public void failedRequestShowsTheMessageAndKeepsRows() throws Exception {
        // A failed refresh shows "网络请求失败" and keeps the 5 rows already shown.
        server.stop();
        pull();
        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
        assertEquals(5, rows().size());
    }

    @Test
    public void emptyFirstPageShowsNoListData() throws Exception {
        // Port 0 lets the system pick a free port; every path answers errno 0 with an empty
        // dataList.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", ex -> {
            byte[] body = "{\"errno\":0,\"data\":{\"dataList\":[]}}".getBytes();
            ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        empty.start();
        // Rewriting api_host sends the next refresh to this server. The empty page must show the
        // toast "暂无数据" (no data) and keep the old 5 rows.
        new SPUtil("sys_setting").putString("api_host", "http://127.0.0.1:" + empty.getAddress().getPort() + "/");
        pull();
        empty.stop(0);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertEquals(5, rows().size());
    }

    @Test
    public void followAndUnfollowReachTheStandIn() throws Exception {
        TextView follow = row(0).findViewById(R.id.item_home_man_follow);
        // The progress dialog is checked right after the click, before the follow toast appears
        // and the dialog closes.
        follow.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> "已关注".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        pull();
        // After a refresh, the server's "Y" in isFollow shows that the follow was stored.
        assertEquals("Y", rows().get(0).isFollow);
        follow = row(0).findViewById(R.id.item_home_man_follow);
        assertEquals("已关注", follow.getText().toString());
        click(follow);
        waitFor(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        // Once the row is unfollowed, the server is stopped, so the next click fails with "关注失败".
        server.stop();
        click(follow);
        waitFor(() -> "关注失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cityTabRecoloursAndReloadsAndCloseHidesBanner() throws Exception {
        TextView beijing = (TextView) list.mTabLayout.getChildAt(1);
        int theme = home.getResources().getColor(R.color.debug_them_color);
        // Clicking a city tab colours it with debug_them_color, leaves tab 0 in another colour and
        // starts a refresh right away.
        beijing.performClick();
        assertEquals(theme, beijing.getCurrentTextColor());
        assertNotEquals(theme, ((TextView) list.mTabLayout.getChildAt(0)).getCurrentTextColor());
        assertTrue(list.mRefreshLayout.isRefreshing());
        waitFor(() -> !list.mRefreshLayout.isRefreshing());
        // Closing the banner image hides both the image and its text.
        click(list.mGreedImage);
        assertEquals(View.GONE, list.mGreedImage.getVisibility());
        assertEquals(View.GONE, list.mGreedText.getVisibility());
    }

    @Test
    public void rowTapPutsTheSessionOnTopAndOpensTheChat() throws Exception {
        click(row(1));
        Intent chat = nextStarted(home);
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
        String userid = ((OtherUserInfoReqParam) chat.getParcelableExtra("otheruserinfo")).userid;
        assertEquals(rows().get(1).userid, userid);
        // settle() lets the session write finish before the session list is read back, and that
        // list must then start with the tapped user.
        settle();
        List<UserlistInfo> sessions = new ArrayList<>();
        new ChatService().getSessions(new ReqCallback<List<UserlistInfo>>() {
            @Override
            public void onSuccess(List<UserlistInfo> data) {
                sessions.addAll(data);
            }

            @Override
            public void onFail(int error, String message) {
            }
        });
        waitFor(() -> !sessions.isEmpty());
        assertEquals(userid, sessions.get(0).userid);
    }

    @Test
    public void hostSettingPointsRequestsElsewhere() {
        String setting = HttpApi.getHost();
        assertTrue(setting.startsWith("http://127.0.0.1:"));
        // The test's api_host points at 127.0.0.1. Clearing the preference with null makes getHost
        // fall back to R.string.api_host.
        new SPUtil("sys_setting").putString("api_host", null);
        assertEquals(MiChatApplication.getContext().getString(R.string.api_host), HttpApi.getHost());
    }
}
