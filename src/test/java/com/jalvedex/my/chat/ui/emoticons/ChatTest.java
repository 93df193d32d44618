package com.jalvedex.my.chat.ui.emoticons;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvedex.my.R;
import com.jalvedex.my.TestSupport;
import com.jalvedex.my.chat.ChatIntentManager;
import com.jalvedex.my.chat.ui.activity.MiChatActivity;
import com.jalvedex.my.common.base.PaseJsonData;
import com.jalvedex.my.home.entity.UserlistInfo;
import com.jalvedex.my.home.params.OtherUserInfoReqParam;
import com.jalvedex.my.home.ui.fragment.SessionListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatTest extends TestSupport {
    private FragmentActivity host;
    private MiChatActivity chat;
    private QqEmoticonsKeyBoard keyboard;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = "10002";
        ChatIntentManager.navToMiChatActivity(host, param);
        chat = Robolectric.buildActivity(MiChatActivity.class, nextStarted(host)).setup().get();
        keyboard = chat.findViewById(R.id.chat_keyboard);
        waitFor(() -> messages().size() == 2);
    }

    private List<UserlistInfo> messages() {
        return ((SessionListFragment.SessionAdapter) ((RecyclerView) chat.findViewById(R.id.chat_recycler)).getAdapter()).getData();
    }

    private String lastMessage() {
        return messages().get(messages().size() - 1).memotext;
    }

    @Test
    public void showsTheConversationAndSendsTypedTextButNotEmptyText() throws Exception {
        List<String> shown = new ArrayList<>();
        texts(chat.getWindow().getDecorView(), shown);
        assertTrue(shown.contains("小雨"));
        assertEquals("你好", lastMessage());
        keyboard.etChat.setText("   ");
        click(keyboard.btnSend);
        settle();
        assertEquals(2, messages().size());
        keyboard.etChat.setText("晚上好");
        click(keyboard.btnSend);
        assertEquals("", keyboard.etChat.getText().toString());
        waitFor(() -> messages().size() == 3);
        assertEquals("晚上好", lastMessage());
        chat = Robolectric.buildActivity(MiChatActivity.class, chat.getIntent()).setup().get();
        waitFor(() -> messages().size() == 3);
    }

    @Test
    public void keyboardButtonsToggleAndSendTheirKinds() throws Exception {
        click(keyboard.btnVoice);
        assertEquals(View.VISIBLE, keyboard.btnTalk.getVisibility());
        assertEquals(View.GONE, keyboard.etChat.getVisibility());
        click(keyboard.mVoiceBtnNoShow);
        assertEquals(View.VISIBLE, keyboard.etChat.getVisibility());
        click(keyboard.btnEmoticon);
        LinearLayout emoticons = (LinearLayout) keyboard.lyKvml.getChildAt(1);
        assertEquals(View.VISIBLE, emoticons.getVisibility());
        click(emoticons.getChildAt(0));
        assertEquals("😀", keyboard.etChat.getText().toString());
        click(keyboard.btnPlus);
        assertEquals(View.GONE, emoticons.getVisibility());
        assertEquals(View.VISIBLE, keyboard.showLayout.getVisibility());
        click(keyboard.btnPlus);
        assertEquals(View.GONE, keyboard.showLayout.getVisibility());
        click(keyboard.btn_sendgifts);
        waitFor(() -> "[礼物]".equals(lastMessage()));
        click(keyboard.findViewById(R.id.btn_say_list));
        assertEquals(View.GONE, keyboard.mBottomLayout.getVisibility());
        assertEquals(View.VISIBLE, keyboard.mNoShowBottomLayout.getVisibility());
        assertEquals(View.VISIBLE, keyboard.noShowLayout.getVisibility());
        click(keyboard.mRedBtnNoShow);
        waitFor(() -> "[红包]".equals(lastMessage()));
        click(keyboard.btnCallVideoNoShow);
        waitFor(() -> "[视频通话]".equals(lastMessage()));
        keyboard.mEditTextNoShow.setText("在吗");
        click(keyboard.mSendBtnNoShow);
        waitFor(() -> "在吗".equals(lastMessage()));
        click(keyboard.mMsgBtnShow);
        assertEquals(View.VISIBLE, keyboard.mBottomLayout.getVisibility());
    }

    @Test
    public void sendmsgTagOpensTheChatAndOtherTagsNothing() {
        PaseJsonData.parseWebViewTag("in://other?userid=10003", host);
        assertNull(nextStarted(host));
        PaseJsonData.parseWebViewTag("in://sendmsg?userid=10003", host);
        Intent intent = nextStarted(host);
        assertEquals(MiChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("10003", ((OtherUserInfoReqParam) intent.getParcelableExtra("otheruserinfo")).userid);
    }
}
