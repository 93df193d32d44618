/*
 * Shows the conversation with one user. The user comes from the intent before the layout is built,
 * so the title can use it. initView loads the history into the session list's adapter. Each send
 * from the emoticon keyboard is posted to ChatService, and the message the server returns is
 * appended. When the extra has no nickname, the title is filled in later from HomeService.
 */
package com.jalvedex.my.chat.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalvedex.my.R;
import com.jalvedex.my.chat.service.ChatService;
import com.jalvedex.my.chat.ui.emoticons.QqEmoticonsKeyBoard;
import com.jalvedex.my.common.base.MichatBaseActivity;
import com.jalvedex.my.common.callback.ReqCallback;
import com.jalvedex.my.home.entity.UserlistInfo;
import com.jalvedex.my.home.params.OtherUserInfoReqParam;
import com.jalvedex.my.home.service.HomeService;
import com.jalvedex.my.home.ui.fragment.SessionListFragment;
import com.jalvedex.my.utils.StringUtil;
import com.jalvedex.my.utils.ToastUtil;

import java.util.Collections;
import java.util.List;

/**
 * The chat with the user of the "otheruserinfo" extra.
 */
public class MiChatActivity extends MichatBaseActivity {
    private OtherUserInfoReqParam userInfo;
    private final ChatService chatService = new ChatService();
    /**
     * Messages arrive as UserlistInfo rows just like sessions, so the session list's adapter
     * renders both.
     */
    private final SessionListFragment.SessionAdapter adapter = new SessionListFragment.SessionAdapter();
    private RecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mi_chat;
    }

    @Override
    protected void getIntentData() {
        // This runs before onCreate sets the title, so userInfo must be non-null here: getBarTitle
        // and initView both dereference it.
        userInfo = getIntent().getParcelableExtra("otheruserinfo");
    }

    @Override
    protected String getBarTitle() {
        return userInfo.shownName();
    }

    @Override
    protected void initView() {
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarCall(this);
        recyclerView = findViewById(R.id.chat_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ((QqEmoticonsKeyBoard) findViewById(R.id.chat_keyboard)).setOnSendListener(this::send);
        if (StringUtil.isEmpty(userInfo.nickname)) {
            new HomeService().getUserInfo(userInfo.userid, new ReqCallback<OtherUserInfoReqParam>() {
                @Override
                public void onSuccess(OtherUserInfoReqParam data) {
                    titleBar.setTitle(data.shownName());
                }

                @Override
                public void onFail(int error, String message) {
                    ToastUtil.showShortToastCenter(message);
                }
            });
        }
        chatService.getMessages(userInfo.userid, new ReqCallback<List<UserlistInfo>>() {
            @Override
            public void onSuccess(List<UserlistInfo> data) {
                adapter.replaceData(data);
                // Scrolls to the newest message, which is the last row.
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }

            @Override
            public void onFail(int error, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    private void send(String kind, String text) {
        chatService.send(userInfo.userid, kind, text, new ReqCallback<UserlistInfo>() {
            @Override
            public void onSuccess(UserlistInfo data) {
                // Only the server's copy of the sent message is appended, with no reload of the
                // history; a failed send adds nothing and only shows the toast.
                adapter.addData(Collections.singletonList(data));
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }

            @Override
            public void onFail(int error, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }
}
