package com.jalvedex.my.common.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.jalvedex.my.R;
import com.jalvedex.my.TestSupport;
import com.jalvedex.my.app.event.CancelAuthFace;
import com.jalvedex.my.chat.ui.activity.MiChatActivity;
import com.jalvedex.my.common.api.HttpApi;
import com.jalvedex.my.login.entity.UserSession;
import com.jalvedex.my.utils.SPUtil;

import android.support.v4.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FaceTest extends TestSupport {
    private String head;

    @Before
    public void setUp() throws Exception {
        head = HttpApi.getHost() + "img/h1.png";
        UserSession.save("10001", "1", "我是小明", head);
        // FileProvider keeps the first test's cache root; each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private FaceAuthActivity faceAuth() throws InterruptedException {
        FaceAuthActivity activity = Robolectric.buildActivity(FaceAuthActivity.class,
                new Intent().putExtra("headpho", head)).setup().get();
        waitFor(() -> activity.unAuthView.getVisibility() != activity.successView.getVisibility());
        return activity;
    }

    /**
     * Takes a face photo with the given image's bytes.
     */
    private void takePhoto(FaceAuthActivity activity, String image) throws Exception {
        click(activity.findViewById(R.id.camera_view));
        Intent camera = nextStarted(activity);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        Files.write(new File(activity.getCacheDir(), "face.jpg").toPath(), new URL(HttpApi.getHost() + image).openStream().readAllBytes());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        assertNotNull(activity.real_head_iv.getDrawable());
    }

    private Intent startFace(FaceAuthActivity activity) throws InterruptedException {
        click(activity.start_face_iv);
        return awaitStarted(activity);
    }

    private Intent awaitStarted(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return nextStarted(activity);
    }

    @Test
    public void matchingFaceOpensSuccessThenTheResultAndPassesTheCheck() throws Exception {
        FaceAuthActivity activity = faceAuth();
        assertEquals(head, FaceAuthActivity.temp_midleheadpho);
        assertEquals(View.VISIBLE, activity.unAuthView.getVisibility());
        assertEquals(View.GONE, activity.waitView.getVisibility());
        click(activity.start_face_iv);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, nextStarted(activity).getAction());
        takePhoto(activity, "img/h1.png");
        Intent verify = startFace(activity);
        assertEquals(FaceVerifyActivity.class.getName(), verify.getComponent().getClassName());
        assertTrue(verify.getBooleanExtra("success", false));
        FaceVerifyActivity page = Robolectric.buildActivity(FaceVerifyActivity.class, verify).setup().get();
        assertEquals(View.VISIBLE, page.successView.getVisibility());
        assertEquals(View.GONE, page.retryView.getVisibility());
        assertEquals(R.mipmap.ocr_verify_success, shadowOf(page.exit_iv.getDrawable()).getCreatedFromResId());
        click(page.exit_iv);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        shadowOf(activity).receiveResult(verify, Activity.RESULT_OK, null);
        Intent result = nextStarted(activity);
        assertEquals(FaceAuthResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("isAuthOK", false));
        assertTrue(activity.isFinishing());
        assertEquals(View.VISIBLE, faceAuth().successView.getVisibility());
    }

    @Test
    public void mismatchOpensTheFailedResult() throws Exception {
        FaceAuthActivity activity = faceAuth();
        takePhoto(activity, "img/h2.png");
        Intent result = startFace(activity);
        assertEquals(FaceAuthResultActivity.class.getName(), result.getComponent().getClassName());
        assertFalse(result.getBooleanExtra("isAuthOK", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedRequestOpensRetryWhichSendsAgainOnlyWithAHelper() throws Exception {
        FaceAuthActivity activity = faceAuth();
        takePhoto(activity, "img/h1.png");
        server.stop();
        Intent verify = startFace(activity);
        assertFalse(verify.getBooleanExtra("success", true));
        FaceVerifyActivity page = Robolectric.buildActivity(FaceVerifyActivity.class, verify).setup().get();
        assertEquals(View.VISIBLE, page.retryView.getVisibility());
        click(page.retry_iv);
        assertTrue(page.isFinishing());
        assertEquals(FaceVerifyActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
        FaceVerifyActivity.faceVerifyHelper = null;
        page = Robolectric.buildActivity(FaceVerifyActivity.class, verify).setup().get();
        click(page.retry_iv);
        assertEquals("请勿频繁操作", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void replaceHeadUploadsThePickAndRestartClearsTheFace() throws Exception {
        FaceAuthActivity activity = faceAuth();
        click(activity.img_modify_head);
        Intent pick = nextStarted(activity);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = File.createTempFile("pick", ".png");
        Files.write(picked.toPath(), new URL(HttpApi.getHost() + "img/h2.png").openStream().readAllBytes());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> FaceAuthActivity.temp_midleheadpho.endsWith("img/up1.png"));
        takePhoto(activity, "img/h2.png");
        click(activity.restart_face_iv);
        assertNull(activity.real_head_iv.getDrawable());
        assertEquals(View.VISIBLE, activity.unAuthView.getVisibility());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, startFace(activity).getAction());
    }

    private FaceAuthResultActivity result(boolean ok) {
        return Robolectric.buildActivity(FaceAuthResultActivity.class, new Intent().putExtra("isAuthOK", ok)).setup().get();
    }

    @Test
    public void successResultKeepsTheLaidOutScreenAndCloses() {
        FaceAuthResultActivity page = result(true);
        assertEquals("认证成功", page.txt_result1.getText().toString());
        assertEquals(View.GONE, page.btn_2.getVisibility());
        assertEquals(View.GONE, page.rbLianxikefu.getVisibility());
        assertEquals(R.drawable.face_auth_ok, shadowOf(page.img_result.getDrawable()).getCreatedFromResId());
        click(page.btn_1);
        assertTrue(page.isFinishing());
    }

    public static class CancelCatcher {
        CancelAuthFace event;

        @Subscribe
        public void on(CancelAuthFace event) {
            this.event = event;
        }
    }

    @Test
    public void failedResultOffersReverifyCancelContactAndTheServiceGrid() throws Exception {
        new SPUtil("sys_setting").putString("systemuser", "10000");
        new SPUtil("michat_systemsetting").putString(HttpApi.Setting.GET_SYS_PARAM,
                "{\"config\":{\"customer_service_wx\":[\"mikefu01\",\"mikefu02\"],\"systemuser\":\"10000\"}}");
        FaceAuthActivity.temp_midleheadpho = head;
        FaceAuthResultActivity page = result(false);
        assertEquals("认证失败", page.txt_result1.getText().toString());
        assertEquals("取消", page.btn_2.getText().toString());
        assertEquals(View.VISIBLE, page.rbLianxikefu.getVisibility());
        assertEquals(R.drawable.face_auth__failed, shadowOf(page.img_result.getDrawable()).getCreatedFromResId());
        android.support.v7.widget.RecyclerView grid = page.findViewById(R.id.face_auth_recycler);
        idle();
        assertEquals(2, grid.getAdapter().getItemCount());
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("mikefu02", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        click(page.rbLianxikefu);
        Intent chat = nextStarted(page);
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
        click(page.btn_1);
        assertEquals(head, nextStarted(page).getStringExtra("headpho"));
        CancelCatcher catcher = new CancelCatcher();
        EventBus.getDefault().register(catcher);
        page = result(false);
        click(page.btn_2);
        EventBus.getDefault().unregister(catcher);
        assertNotNull(catcher.event);
        assertTrue(page.isFinishing());
    }

    @Test
    public void failedResultWithoutCachedParametersHasNoContactOrGrid() {
        FaceAuthResultActivity page = result(false);
        assertEquals(View.GONE, page.rbLianxikefu.getVisibility());
        assertNull(((android.support.v7.widget.RecyclerView) page.findViewById(R.id.face_auth_recycler)).getAdapter());
        List<String> shown = new ArrayList<>();
        texts(page.getWindow().getDecorView(), shown);
        assertEquals("认证结果", shown.get(0));
    }
}
