/*
 * Shows my own profile and lets me change it. loadInfo fetches my info by the UserSession id, and
 * showInfo spreads it over the labels, the counts and four horizontal image lists, each with its
 * own ImageListAdapter. myInfo keeps the last answer for the voice player and the face check.
 * Loads run when the page becomes visible while resumed, when the activity's back stack changes,
 * and after an upload succeeds. Picked images go through HomeService.uploadPicked as a photo or a
 * trend.
 */
package com.jalvedex.my.home.ui.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.SuperTextView;
import com.jalvedex.my.R;
import com.jalvedex.my.common.callback.ReqCallback;
import com.jalvedex.my.common.widget.FlowLayout;
import com.jalvedex.my.home.params.OtherUserInfoReqParam;
import com.jalvedex.my.home.service.HomeService;
import com.jalvedex.my.login.entity.UserSession;
import com.jalvedex.my.personal.UserIntentManager;
import com.jalvedex.my.utils.StringUtil;
import com.jalvedex.my.utils.rom.GlideLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * My page: my info, counts and the photo, trend, gift and honor lists.
 */
public class DebugPersonalFragment extends BaseFragment {
    /**
     * Request codes that tell onActivityResult which kind to upload the picked image as.
     */
    private static final int REQUEST_PHOTO = 11;
    private static final int REQUEST_TREND = 12;

    FlowLayout mVipLayout;
    FrameLayout mVoiceLayout;
    TextView mName;
    TextView mId;
    ImageView mVoiceImage;
    LinearLayout llLadyPrice;
    TextView tvSoundprice;
    TextView tvVideoprice;
    TextView tvLadycharm;
    RelativeLayout rlLadycharm;
    TextView tvLadyresponseRate;
    RelativeLayout rlLadyresponseRate;
    LinearLayout llLadyParams;
    TextView tvMancharm;
    RelativeLayout rlMancharm;
    TextView tvManplute;
    RelativeLayout rlManplute;
    LinearLayout llManParams;
    LinearLayout llUserparams;
    LinearLayout layoutPhoto;
    SuperTextView stvMorepho;
    EasyRecyclerView easyrectclerviewPhoto;
    TextView tvPhotohint;
    ImageView ivAddphoto;
    SuperTextView stvMorethends;
    ImageView ivAddtrends;
    EasyRecyclerView easyrectclerviewTrends;
    TextView tvTrendhint;
    LinearLayout layoutTrends;
    SuperTextView stvMoregifts;
    EasyRecyclerView easyrectclerviewGift;
    LinearLayout layoutGifts;
    SuperTextView stvMorehonors;
    EasyRecyclerView easyrectclerviewHonors;
    LinearLayout layoutHonors;
    FlowLayout mFlowLayout;
    TextView mFansTextNumber;
    TextView mFollowTextNumber;
    TextView mFriendTextNumber;
    TextView mFansText;
    TextView mFollowText;
    TextView mFriendText;
    TextView tvMemotext;
    ImageView mHeadImage;
    ImageView rbEditUserinfo;
    ImageView mSettingImage;

    private final HomeService homeService = new HomeService();
    private final ImageListAdapter photoAdapter = new ImageListAdapter();
    private final ImageListAdapter trendAdapter = new ImageListAdapter();
    private final ImageListAdapter giftAdapter = new ImageListAdapter();
    private final ImageListAdapter honorAdapter = new ImageListAdapter();
    /**
     * Starts empty so that clicks before the first answer read null fields instead of failing on a
     * null object.
     */
    private OtherUserInfoReqParam myInfo = new OtherUserInfoReqParam();
    /**
     * Shows my info again when my settings are popped.
     */
    private final FragmentManager.OnBackStackChangedListener reload = this::loadInfo;
    /**
     * Only one player is kept; playVoice releases the previous one before it makes the next.
     */
    MediaPlayer mediaPlayer;

    @Override
    protected int getContentView() {
        return R.layout.fragment_debug_personal;
    }

    @Override
    protected void initView() {
        // The two arrays are paired by index, list i with adapter i, so their orders must match.
        EasyRecyclerView[] lists = {easyrectclerviewPhoto, easyrectclerviewTrends, easyrectclerviewGift, easyrectclerviewHonors};
        ImageListAdapter[] adapters = {photoAdapter, trendAdapter, giftAdapter, honorAdapter};
        for (int i = 0; i < lists.length; i++) {
            lists[i].setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            lists[i].setAdapter(adapters[i]);
        }
        // Reads myInfo at tap time, so it passes the head photo from the latest answer.
        mHeadImage.setOnClickListener(v -> UserIntentManager.navToFaceAuthActivity(activity, myInfo.headpho));
        // The listener is added on the activity's manager, which outlives this view, so
        // onDestroyView must remove it.
        activity.getSupportFragmentManager().addOnBackStackChangedListener(reload);
    }

    @Override
    protected void initData() {
    }

    /**
     * My info is loaded whenever the page comes back into view, so changes made elsewhere show.
     * The pager keeps the page alive from the start, before I am signed in.
     */
    @Override
    public void onResume() {
        super.onResume();
        // onResume checks visibility and setUserVisibleHint checks the resumed state, so whichever
        // of the two comes last starts the load. A page that is resumed but hidden in the pager
        // does not load.
        if (getUserVisibleHint()) {
            loadInfo();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            loadInfo();
        }
    }

    private void loadInfo() {
        // Needs a signed-in user id from UserSession. Each call starts a new request, so when
        // calls overlap, the answer that arrives last is the one left shown.
        homeService.getUserInfo(UserSession.getUserid(), new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam data) {
                if (mName != null) {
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
        myInfo = data;
        // My own page shows the plain nickname, not a memo name.
        mName.setText(data.nickname);
        mId.setText(getString(R.string.user_id, data.userid));
        // An empty or missing signature shows the default_signature text.
        tvMemotext.setText(StringUtil.isEmpty(data.memotext) ? getString(R.string.default_signature) : data.memotext);
        GlideLoadUtil.getInstance().glideManDefault(activity, data.headpho, mHeadImage);
        mFansTextNumber.setText(String.valueOf(data.fanscount));
        mFollowTextNumber.setText(String.valueOf(data.followcount));
        mFriendTextNumber.setText(String.valueOf(data.friendcount));
        photoAdapter.setAll(data.photos);
        trendAdapter.setAll(data.trends);
        giftAdapter.setAll(data.gifts);
        honorAdapter.setAll(data.honors);
        // The hints test the full lists, not the shown part. Five photos show three items and hide
        // the hint, while zero photos or a null list shows it.
        tvPhotohint.setVisibility(photoAdapter.all.isEmpty() ? View.VISIBLE : View.GONE);
        tvTrendhint.setVisibility(trendAdapter.all.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void playVoice() {
        // Releasing the earlier player first means a repeated tap stops the earlier playback
        // instead of overlapping it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(myInfo.voice);
            // prepareAsync returns at once and playback starts in the prepared callback; only
            // errors thrown during this setup reach the toast.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            showShortToast(getString(R.string.voice_failed));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.self_voice_layout:
            case R.id.self_voice:
                playVoice();
                break;
            case R.id.stv_morepho:
                photoAdapter.toggle();
                break;
            case R.id.stv_morethends:
                trendAdapter.toggle();
                break;
            case R.id.stv_moregifts:
                giftAdapter.toggle();
                break;
            case R.id.stv_morehonors:
                honorAdapter.toggle();
                break;
            case R.id.iv_addphoto:
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PHOTO);
                break;
            case R.id.iv_addtrends:
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_TREND);
                break;
            case R.id.debug_personal_edit_image:
            case R.id.debug_personal_setting_image:
                // Both buttons lay DebugMyFragment over the whole activity content and add it to
                // the back stack, so Back removes it and the reload listener refreshes this page.
                activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DebugMyFragment())
                        .addToBackStack(null).commit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no result data, uploads nothing.
        if (resultCode != android.app.Activity.RESULT_OK || data == null) {
            return;
        }
        // Any request code other than REQUEST_PHOTO uploads as a trend. On success the whole info
        // is reloaded so that the new image appears in its list.
        homeService.uploadPicked(activity, requestCode == REQUEST_PHOTO ? "photo" : "trend", data.getData(), new ReqCallback<String>() {
            @Override
            public void onSuccess(String url) {
                loadInfo();
            }

            @Override
            public void onFail(int error, String message) {
                showShortToast(message);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Removing the listener here stops back stack changes from loading into this fragment once
        // its view is gone.
        activity.getSupportFragmentManager().removeOnBackStackChangedListener(reload);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Shows the first three images, or all of them after toggle.
     */
    static class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * The full list from the last setAll; the shown data is either this list or its first
         * three entries.
         */
        List<String> all = new ArrayList<>();
        private boolean showAll;

        ImageListAdapter() {
            super(R.layout.item_image, null);
        }

        void setAll(List<String> images) {
            // A null list becomes an empty one. When collapsed, five images show indices 0 to 2
            // and two images show both; subList gives a view of all, not a copy.
            all = images == null ? new ArrayList<String>() : images;
            replaceData(showAll ? all : all.subList(0, Math.min(3, all.size())));
        }

        void toggle() {
            showAll = !showAll;
            // Shows the stored list again in the new mode, without a new request.
            setAll(all);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView image = helper.getView(R.id.item_image);
            GlideLoadUtil.getInstance().glideManDefault(image.getContext(), item, image);
        }
    }
}
