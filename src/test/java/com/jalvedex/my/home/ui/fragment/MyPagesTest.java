/*
 * Robolectric tests for the "my" page (DebugPersonalFragment, the third child of MainFragment) and
 * the pages it opens: face check, voice playback, photo upload, the DebugMyFragment settings and
 * the search bar in MainFragment. setUp taps the third tab and waits for the name, because the
 * profile arrives asynchronously. Tests check both on-screen values and UserSession, where a saved
 * nickname must end up. Pending fragment transactions are flushed by hand before the settings page
 * is looked up or checked as gone.
 */
package com.jalvedex.my.home.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.jalvedex.my.R;
import com.jalvedex.my.TestSupport;
import com.jalvedex.my.common.activity.FaceAuthActivity;
import com.jalvedex.my.common.api.HttpApi;
import com.jalvedex.my.douyin.OtherUserInfoActivity;
import com.jalvedex.my.home.params.OtherUserInfoReqParam;
import com.jalvedex.my.home.ui.activity.HomeActivity;
import com.jalvedex.my.login.entity.UserSession;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MyPagesTest extends TestSupport {
    private HomeActivity home;
    private DebugPersonalFragment me;

    @Before
    public void setUp() throws Exception {
        home = home();
        click(mainFragment(home).mainTab.getChildAt(2));
        me = (DebugPersonalFragment) mainFragment(home).getChildFragmentManager().getFragments().get(2);
        waitFor(() -> me.mName.length() > 0);
    }

    /**
     * Counts the items the adapter currently holds, which differs from what is on screen while the
     * list is collapsed or expanded.
     */
    private static int size(DebugPersonalFragment.ImageListAdapter adapter) {
        return adapter.getData().size();
    }

    @Test
    public void showsMyInfoCountsListsOfThreeAndWrapsTheFlowLayouts() {
        assertEquals("我是小明", me.mName.getText().toString());
        assertEquals("ID:10001", me.mId.getText().toString());
        assertEquals("爱旅行，爱生活", me.tvMemotext.getText().toString());
        assertEquals("4", me.mFansTextNumber.getText().toString());
        assertEquals("2", me.mFollowTextNumber.getText().toString());
        DebugPersonalFragment.ImageListAdapter photos = (DebugPersonalFragment.ImageListAdapter) me.easyrectclerviewPhoto.getAdapter();
        // The photo list first shows 3 items. The "more" button expands it to 4, and a second tap
        // collapses it back to 3.
        assertEquals(3, size(photos));
        click(me.stvMorepho);
        assertEquals(4, size(photos));
        click(me.stvMorepho);
        assertEquals(3, size(photos));
        // The photo hint hides because there are photos, while the empty trends list shows its
        // hint.
        assertEquals(View.GONE, me.tvPhotohint.getVisibility());
        assertEquals(0, size((DebugPersonalFragment.ImageListAdapter) me.easyrectclerviewTrends.getAdapter()));
        assertEquals(View.VISIBLE, me.tvTrendhint.getVisibility());
        // At a width of 10000 all tags fit on one line, which gives the height of one line. At a
        // width of 1 each tag needs its own line, so the height must be 4 × oneLine. After layout,
        // child 1 starts at the top of the second line.
        me.mFlowLayout.measure(View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        int oneLine = me.mFlowLayout.getMeasuredHeight();
        me.mFlowLayout.measure(View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(4 * oneLine, me.mFlowLayout.getMeasuredHeight());
        me.mFlowLayout.layout(0, 0, 1, 4 * oneLine);
        assertEquals(oneLine, me.mFlowLayout.getChildAt(1).getTop());
    }

    @Test
    public void headOpensTheFaceCheckAndVoicePlays() throws Exception {
        click(me.mHeadImage);
        Intent face = nextStarted(home);
        assertEquals(FaceAuthActivity.class.getName(), face.getComponent().getClassName());
        assertEquals(UserSession.getUserHeadpho(), face.getStringExtra("headpho"));
        // Every data source is reported as 1000 ms long, so the shadow player can prepare and
        // start; idle() lets the preparation finish.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(me.mVoiceImage);
        idle();
        // The voice is played from the API host plus "img/voice.wav".
        assertEquals(DataSource.toDataSource(HttpApi.getHost() + "img/voice.wav"), shadowOf(me.mediaPlayer).getDataSource());
        assertTrue(me.mediaPlayer.isPlaying());
    }

    @Test
    public void addPhotoUploadsThePickAndReloads() throws Exception {
        click(me.ivAddphoto);
        Intent pick = nextStarted(home);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 3-byte temp file is returned as the picker's result. The reload must put the uploaded
        // ".../img/up1.png" first while the visible count stays at 3.
        File image = File.createTempFile("photo", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        DebugPersonalFragment.ImageListAdapter photos = (DebugPersonalFragment.ImageListAdapter) me.easyrectclerviewPhoto.getAdapter();
        waitFor(() -> photos.getData().get(0).endsWith("img/up1.png"));
        assertEquals(3, size(photos));
    }

    @Test
    public void editOpensMySettingsWhichSaveTheNickname() throws Exception {
        click(me.rbEditUserinfo);
        // The settings fragment is added over android.R.id.content, and it can be found only once
        // pending transactions have run.
        home.getSupportFragmentManager().executePendingTransactions();
        DebugMyFragment my = (DebugMyFragment) home.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("我是小明", my.nickname.getText().toString());
        // The nickname field stays disabled until "edit" is tapped, which enables it and gives it
        // focus.
        assertFalse(my.nickname.isEnabled());
        click(my.edit);
        assertTrue(my.nickname.isEnabled() && my.nickname.hasFocus());
        // A blank nickname is not saved: after clicking wrap and settling, UserSession still holds
        // "我是小明".
        my.nickname.setText(" ");
        click(my.box.getRootView().findViewById(R.id.wrap));
        settle();
        assertEquals("我是小明", UserSession.getUserNickname());
        my.nickname.setText("小明同学");
        click(my.box.getRootView().findViewById(R.id.wrap));
        waitFor(() -> "小明同学".equals(UserSession.getUserNickname()));
        // opinion() opens a user page for system user "10000", and set() opens the app-details
        // system settings.
        my.opinion();
        assertEquals("10000", ((OtherUserInfoReqParam) nextStarted(home).getParcelableExtra("otheruserinfo")).userid);
        my.set();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted(home).getAction());
        // Back removes the settings fragment, and the "my" page then shows the saved name.
        home.onBackPressed();
        home.getSupportFragmentManager().executePendingTransactions();
        assertNull(home.getSupportFragmentManager().findFragmentById(android.R.id.content));
        waitFor(() -> "小明同学".equals(me.mName.getText().toString()));
        click(me.rbEditUserinfo);
        home.getSupportFragmentManager().executePendingTransactions();
        my = (DebugMyFragment) home.getSupportFragmentManager().findFragmentById(android.R.id.content);
        my.nickname.setText("小明");
        // Here the save is started and the page is left at once, and the saved name must still
        // reach UserSession.
        my.box.getRootView().findViewById(R.id.wrap).performClick();
        home.onBackPressed();
        waitFor(() -> "小明".equals(UserSession.getUserNickname()));
    }

    @Test
    public void searchOpensTheTypedUserButNotAnEmptyOne() {
        MainFragment main = mainFragment(home);
        click(main.mSearchImage);
        assertEquals(View.VISIBLE, main.mSearchLayout.getVisibility());
        // A search with an empty field starts nothing; with "10002" typed it opens
        // OtherUserInfoActivity with that user id.
        main.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(nextStarted(home));
        main.editText.setText("10002");
        main.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent user = nextStarted(home);
        assertEquals(OtherUserInfoActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("10002", user.getStringExtra("userid"));
        click(main.mSearchCancel);
        assertEquals(View.GONE, main.mSearchLayout.getVisibility());
    }
}
