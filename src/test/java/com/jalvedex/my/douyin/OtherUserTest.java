/*
 * Robolectric tests for the other-user profile screen. Each test opens OtherUserInfoActivity for
 * user 10002 and takes the OtherUserInfoFragment4 that it hosts in frame_layout. It then waits
 * until the nickname is filled before asserting anything. The tests drive the follow, message,
 * gift and more buttons. They check the results through widget text, started intents and toasts,
 * and for the gift through the chat messages read back with ChatService. Changes made on the
 * server persist within a test, so a freshly built activity or chat screen shows an earlier
 * unfollow or memo name.
 */
package com.jalvedex.my.douyin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputFilter;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvedex.my.R;
import com.jalvedex.my.TestSupport;
import com.jalvedex.my.chat.service.ChatService;
import com.jalvedex.my.chat.ui.activity.MiChatActivity;
import com.jalvedex.my.common.callback.ReqCallback;
import com.jalvedex.my.home.entity.UserlistInfo;
import com.jalvedex.my.home.params.OtherUserInfoReqParam;
import com.jalvedex.my.home.ui.fragment.SetMemoNameDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherUserTest extends TestSupport {
    private OtherUserInfoActivity page;
    private OtherUserInfoFragment4 info;

    @Before
    public void setUp() throws Exception {
        // The "userid" extra chooses which profile the activity loads.
        page = Robolectric.buildActivity(OtherUserInfoActivity.class, new Intent().putExtra("userid", "10002")).setup().get();
        info = (OtherUserInfoFragment4) page.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // The activity is set up before the profile request returns, so without this wait the
        // views would still be empty.
        waitFor(() -> info.tvNickname.length() > 0);
    }

    @Test
    public void showsTheUserAndBothBacksClose() {
        assertEquals("小雨", info.tvNickname.getText().toString());
        assertEquals("ID:10002", info.rbID.getText().toString());
        // The image view exposes only a Drawable, so the test compares the resource id the
        // drawable was created from; user 10002 must show the lady icon.
        assertEquals(R.drawable.ranking_age_lady_icon, shadowOf(info.mOtherSex.getDrawable()).getCreatedFromResId());
        assertEquals("已关注", info.mFollowText.getText().toString());
        click(info.getView().findViewById(R.id.back));
        assertTrue(page.isFinishing());
        // A second profile (10003) is opened so that the back view found from the activity is
        // checked as well as the one found from the fragment.
        page = Robolectric.buildActivity(OtherUserInfoActivity.class, new Intent().putExtra("userid", "10003")).setup().get();
        click(page.findViewById(R.id.back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void followTogglesAtTheStandIn() throws Exception {
        // One click turns the followed label "已关注" into "关注" (follow); the label changes only
        // after the request returns, hence the wait.
        click(info.mFollowText);
        waitFor(() -> "关注".equals(info.mFollowText.getText().toString()));
        // Rebuilding the activity reloads the profile from the server, which proves the unfollow
        // was stored there and not only in the label.
        page = Robolectric.buildActivity(OtherUserInfoActivity.class, new Intent().putExtra("userid", "10002")).setup().get();
        OtherUserInfoFragment4 again = (OtherUserInfoFragment4) page.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        waitFor(() -> "关注".equals(again.mFollowText.getText().toString()) && again.tvNickname.length() > 0);
        click(again.mFollowText);
        waitFor(() -> "已关注".equals(again.mFollowText.getText().toString()));
        // This click's request is left in flight while the fragment is removed, and settle() lets
        // its response arrive after the fragment is detached.
        again.mFollowText.performClick();
        page.getSupportFragmentManager().beginTransaction().remove(again).commitNow();
        settle();
    }

    @Test
    public void messageOpensTheChatAndGiftSendsItFirst() throws Exception {
        click(info.mMessageText);
        assertEquals(MiChatActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        click(info.mGiftImage);
        // The gift button starts its activity only after a request, so the test waits for a
        // started intent before taking it.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        // The started intent carries the profile as an OtherUserInfoReqParam parcelable under
        // "otheruserinfo".
        assertEquals("10002", ((OtherUserInfoReqParam) nextStarted(page).getParcelableExtra("otheruserinfo")).userid);
        // A one-element array lets the anonymous callback hand back the newest message's text,
        // because captured locals must be effectively final.
        String[] last = new String[1];
        new ChatService().getMessages("10002", new ReqCallback<List<UserlistInfo>>() {
            @Override
            public void onSuccess(List<UserlistInfo> data) {
                last[0] = data.get(data.size() - 1).memotext;
            }

            @Override
            public void onFail(int error, String message) {
            }
        });
        // The gift is also sent as a chat message with the text "[礼物]", and it must be the newest
        // message with user 10002.
        waitFor(() -> "[礼物]".equals(last[0]));
    }

    /**
     * Tapping iv_more shows the memo-name dialog, which is then found by its "memoname" tag; the
     * result is null if the click added no such fragment.
     */
    private SetMemoNameDialog openMemoDialog() {
        click(info.getView().findViewById(R.id.iv_more));
        return (SetMemoNameDialog) page.getSupportFragmentManager().findFragmentByTag("memoname");
    }

    @Test
    public void memoNameIsSentAndShown() throws Exception {
        SetMemoNameDialog dialog = openMemoDialog();
        assertEquals("小雨", ((TextView) dialog.getView().findViewById(R.id.tv_nickname)).getText().toString());
        EditText field = dialog.getView().findViewById(R.id.et_memoname);
        assertTrue(field.hasFocus());
        View clean = dialog.getView().findViewById(R.id.iv_clean);
        // The surrounding spaces test trimming: "  同学  " must be saved and shown as "同学". Any text
        // in the field makes the clean button visible.
        field.setText("  同学  ");
        assertEquals(View.VISIBLE, clean.getVisibility());
        click(dialog.getView().findViewById(R.id.rb_commit));
        waitFor(() -> "同学".equals(info.tvNickname.getText().toString()));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
        click(info.mMessageText);
        OtherUserInfoReqParam byId = new OtherUserInfoReqParam();
        byId.userid = "10002";
        // The chat is entered two ways: through the intent the message button started, and through
        // a hand-built intent that carries only the user id. In both cases the memo name must be
        // the first text in the chat window.
        for (Intent intent : new Intent[]{nextStarted(page), new Intent().putExtra("otheruserinfo", byId)}) {
            View chat = Robolectric.buildActivity(MiChatActivity.class, intent).setup().get().getWindow().getDecorView();
            List<String> shown = new ArrayList<>();
            waitFor(() -> {
                // texts() appends to the list on every poll, so the list is cleared first to avoid
                // reading entries from an earlier poll.
                shown.clear();
                texts(chat, shown);
                return !shown.isEmpty() && "同学".equals(shown.get(0));
            });
        }
        dialog = openMemoDialog();
        field = dialog.getView().findViewById(R.id.et_memoname);
        field.setText("x");
        // The clean button empties the field and then hides itself.
        click(dialog.getView().findViewById(R.id.iv_clean));
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.iv_clean).getVisibility());
        // With the server stopped the commit request fails, yet the dialog still closes and the
        // failure toast "网络请求失败" appears.
        server.stop();
        click(dialog.getView().findViewById(R.id.rb_commit));
        waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void memoNameFilterRefusesPast16GbBytes() {
        SetMemoNameDialog dialog = openMemoDialog();
        EditText field = dialog.getView().findViewById(R.id.et_memoname);
        field.setText("abcd");
        // Deleting the middle of "abcd" gives "ad", so the filter does not block deletions.
        field.getText().delete(1, 3);
        assertEquals("ad", field.getText().toString());
        // The first filter is called directly with "abc" already in the field. Inserting seven
        // Chinese characters returns "", so the whole insertion is refused rather than cut short,
        // while six pass unchanged.
        InputFilter filter = field.getFilters()[0];
        SpannableString abc = new SpannableString("abc");
        assertEquals("", filter.filter("一二三四五六七", 0, 7, abc, 3, 3).toString());
        assertEquals("一二三四五六", filter.filter("一二三四五六", 0, 6, abc, 3, 3).toString());
        // rb_cancle dismisses the dialog without saving.
        click(dialog.getView().findViewById(R.id.rb_cancle));
        assertFalse(dialog.isAdded());
    }
}
