/*
 * Shows another user's page and acts on it. initView fills the views at once from a passed
 * OtherUserInfoReqParam, if there is one, and fixes the user id from the arguments. initData then
 * asks HomeService for fresh data, which replaces userInfo and is shown again. userInfo is the
 * shared state that the follow toggle, the chat sends and the memo-name dialog all read. A
 * RefreshNicknameEvent from EventBus updates its memo name in place, and the fragment stays
 * registered with EventBus from initView until onDestroyView.
 */
package com.jalvedex.my.douyin;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mm.framework.base.BaseFragment;
import com.jalvedex.my.R;
import com.jalvedex.my.chat.ChatIntentManager;
import com.jalvedex.my.chat.service.ChatService;
import com.jalvedex.my.chat.service.FriendshipService;
import com.jalvedex.my.common.callback.ReqCallback;
import com.jalvedex.my.common.constants.AppConstants;
import com.jalvedex.my.home.entity.UserlistInfo;
import com.jalvedex.my.home.event.RefreshNicknameEvent;
import com.jalvedex.my.home.params.OtherUserInfoReqParam;
import com.jalvedex.my.home.service.HomeService;
import com.jalvedex.my.home.ui.fragment.SetMemoNameDialog;
import com.jalvedex.my.home.ui.widget.ScaleTabLayout;
import com.jalvedex.my.utils.rom.GlideLoadUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Another user's page, for the user in the "userid" argument.
 */
public class OtherUserInfoFragmentSlide extends BaseFragment {
    TextView tvNickname;
    TextView rbID;
    LinearLayout mGiftLayout;
    ImageView mOtherSex;
    ImageView mBigHeadImage;
    TextView mFollowText;
    ImageView mConcubinageImage;
    TextView mConcubinageText;
    LinearLayout mConcubinageLayout;
    ImageView mGiftImage;
    TextView mGiftText;
    ImageView mMessageImage;
    TextView mMessageText;
    ImageView mVoiceImage;
    TextView mVoiceText;
    ImageView mVideoImage;
    TextView mVideoText;
    ScaleTabLayout mTabLayout;
    LinearLayout mVipLayout;
    ImageView tarenzhuyeJuba;
    FrameLayout otheruerifo_fragment;
    LinearLayout llOtheruserifoVoice;
    LinearLayout llOtheruserifoVideo;
    NestedScrollView nestedScrollView;

    /**
     * showInfo replaces this object as a whole; it starts empty so that initView can set the user
     * id even when no parcel was passed.
     */
    private OtherUserInfoReqParam userInfo = new OtherUserInfoReqParam();

    @Override
    protected int getContentView() {
        return R.layout.fragment_other_user_info;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        OtherUserInfoReqParam param = getArguments().getParcelable("otheruserinfo");
        if (param != null) {
            showInfo(param);
        }
        // Runs after showInfo on purpose. showInfo swaps in the passed parcel, so an id set before
        // it would be lost; in this order the argument id wins over the parcel's id.
        userInfo.userid = getArguments().getString("userid");
    }

    @Override
    protected void initData() {
        // Relies on initView having set userInfo.userid. The answer replaces userInfo through
        // showInfo, so from then on the follow state and the names come from the server.
        new HomeService().getUserInfo(userInfo.userid, new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam data) {
                // Shows the answer only while the nickname view is bound.
                if (tvNickname != null) {
                    showInfo(data);
                }
            }

            @Override
            public void onFail(int error, String message) {
                showShortToast(message);
            }
        });
    }

    private void showInfo(OtherUserInfoReqParam data) {
        // Keeps the shown object as the state that later clicks act on.
        userInfo = data;
        tvNickname.setText(data.shownName());
        rbID.setText(getString(R.string.user_id, data.userid));
        // A sex equal to AppConstants.GIFTMODE_TYPE_CALL gets the man icon; any other value, null
        // included, gets the lady icon.
        mOtherSex.setImageResource(AppConstants.GIFTMODE_TYPE_CALL.equals(data.sex) ? R.drawable.ranking_age_man_icon : R.drawable.ranking_age_lady_icon);
        GlideLoadUtil.getInstance().glideManDefault(activity, data.headpho, mBigHeadImage);
        // Only an exact "Y" counts as followed; null or "N" shows the follow label.
        mFollowText.setText("Y".equals(data.isFollow) ? R.string.followed : R.string.follow);
    }

    @Subscribe
    public void onRefreshNickname(RefreshNicknameEvent event) {
        // Stores the name as the memo name so that userInfo matches what the label now shows.
        userInfo.memoname = event.nickname;
        tvNickname.setText(event.nickname);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void toggleFollow() {
        // The new state is the opposite of the current one. With isFollow "Y", follow is false and
        // cancelFollowUser is called, and on success isFollow becomes "N". Null or any other value
        // leads to followUser and then "Y".
        final boolean follow = !"Y".equals(userInfo.isFollow);
        ReqCallback<String> callback = new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Local state changes only after the server accepts, so a failed call leaves the
                // field and the label as they were.
                userInfo.isFollow = follow ? "Y" : "N";
                if (mFollowText != null) {
                    mFollowText.setText(follow ? R.string.followed : R.string.follow);
                }
            }

            @Override
            public void onFail(int error, String message) {
                showShortToast(message);
            }
        };
        if (follow) {
            new FriendshipService().followUser(userInfo.userid, callback);
        } else {
            new FriendshipService().cancelFollowUser(userInfo.userid, callback);
        }
    }

    private void sendKind(String kind, int textRes) {
        // Sends a chat message of the given kind, with its localized text, to this user and opens
        // the chat only once the send succeeds; a failure just shows the server message.
        new ChatService().send(userInfo.userid, kind, getString(textRes), new ReqCallback<UserlistInfo>() {
            @Override
            public void onSuccess(UserlistInfo data) {
                ChatIntentManager.navToMiChatActivity(activity, userInfo);
            }

            @Override
            public void onFail(int error, String message) {
                showShortToast(message);
            }
        });
    }

    public void onViewClicked(View view) {
        // Each icon and its text share one action. Message opens the chat without sending
        // anything, while gift, voice, video and concubinage first send a message of that kind.
        switch (view.getId()) {
            case R.id.otheruerifo_follow:
                toggleFollow();
                break;
            case R.id.otheruerifo_message:
            case R.id.otheruerifo_message_text:
                ChatIntentManager.navToMiChatActivity(activity, userInfo);
                break;
            case R.id.otheruerifo_gift:
            case R.id.otheruerifo_gift_text:
                sendKind(ChatService.KIND_GIFT, R.string.chat_gift);
                break;
            case R.id.otheruerifo_voice:
            case R.id.otheruerifo_voice_text:
                sendKind(ChatService.KIND_VOICE, R.string.chat_voice);
                break;
            case R.id.otheruerifo_video:
            case R.id.otheruerifo_video_text:
                sendKind(ChatService.KIND_VIDEO, R.string.chat_video);
                break;
            case R.id.otheruerifo_concubinage:
            case R.id.otheruerifo_concubinage_text:
                sendKind(ChatService.KIND_CONCUBINAGE, R.string.chat_concubinage);
                break;
            case R.id.back:
                activity.finish();
                break;
            case R.id.iv_more:
                // Passes the id, the head photo and the plain nickname to the memo-name dialog,
                // not the shown name.
                new SetMemoNameDialog(userInfo.userid, userInfo.headpho, userInfo.nickname, activity).show(getFragmentManager(), "memoname");
                break;
        }
    }
}
