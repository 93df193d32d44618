/*
 * Shows a pull-to-refresh, paged list of users with a row of city tabs above it, and lets the
 * viewer open a chat with a user or follow and unfollow one. initView builds the adapter and wires
 * item clicks, load-more, pull-to-refresh and the tabs, then starts the first load. Rows arrive
 * through getRefreshData (page 1, replaces rows) or onLoadMore (next page, appends rows). Both
 * reuse one UserlistReqParam, so the page and lasttime set by a refresh carry into the load-more
 * requests after it, and lasttime also lets onLoadMore drop answers that come back after a newer
 * refresh. The inner adapter binds each row and sends follow requests; it flips isFollow at once
 * and restores it if the request fails.
 */
package com.jalvedex.my.home.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.widget.RoundButton;
import com.jalvedex.my.R;
import com.jalvedex.my.app.MiChatApplication;
import com.jalvedex.my.chat.ChatIntentManager;
import com.jalvedex.my.chat.service.FriendshipService;
import com.jalvedex.my.common.callback.ReqCallback;
import com.jalvedex.my.common.constants.AppConstants;
import com.jalvedex.my.home.entity.UserlistInfo;
import com.jalvedex.my.home.params.OtherUserInfoReqParam;
import com.jalvedex.my.home.params.UserlistReqParam;
import com.jalvedex.my.home.service.HomeService;
import com.jalvedex.my.login.entity.UserSession;
import com.jalvedex.my.utils.DimenUtil;
import com.jalvedex.my.utils.GetUnReadListTopUtils;
import com.jalvedex.my.utils.ProgressDialogUtils;
import com.jalvedex.my.utils.StringUtil;
import com.jalvedex.my.utils.rom.GlideLoadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Registers itself as the SwipeRefreshLayout listener in initView, so a pull gesture calls
 * onRefresh.
 */
public class MainFragment02 extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    // 下拉刷新动画
    @BindView(R.id.recommend_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_main_title)
    TextView mTitleText;
    @BindView(R.id.debug_greed_close)
    ImageView mGreedImage;
    @BindView(R.id.debug_greed_text)
    TextView mGreedText;
    //滑动的tab
    @BindView(R.id.fragment02_tab_layout)
    LinearLayout mTabLayout;
    /**
     * initView builds one tab TextView per title, in this order; the tab click handler finds the
     * selected tab by comparing texts, so the titles must stay distinct.
     */
    private String[] mTabTitles = {"全部", "北京", "上海", "广州", "深圳", "厦门", "杭州", "武汉", "成都", "南京"};

    /**
     * List adapter built in initView over mUserlistInfos; every load callback writes rows through
     * it.
     */
    private PersonalInfoManViewHolder mAdapter;
    private List<UserlistInfo> mUserlistInfos = new ArrayList<>();
    private HomeService homeService = new HomeService();
    /**
     * Shared by every getUserList call, so fields one request leaves behind, such as tab, lasttime
     * and page, are sent again with the next.
     */
    private UserlistReqParam userlistReqParam = new UserlistReqParam();
    /**
     * Reset to 1 by getRefreshData, incremented by onLoadMore before each request and stepped
     * back when that request fails.
     */
    private int mPageNumber = 1;
    /**
     * Stamped with the current time at the start of each refresh and each load-more, but only
     * getRefreshData copies it into the request's lasttime.
     */
    long refreshtime = System.currentTimeMillis();

    public static MainFragment02 newInstance() {
        return new MainFragment02();
    }

    @Override
    public void onRefresh() {
        //下拉刷新
        getRefreshData();
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment02_layout;
    }

    @Override
    protected void initView() {
        // Set once here and not changed anywhere in this class, so every list request carries this
        // tab value, including reloads started from a city tab.
        userlistReqParam.tab = "recomm";
        mAdapter = new PersonalInfoManViewHolder(mUserlistInfos, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);

        // 点击item
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the userid from the adapter's current data, so the value is right for rows
                // appended by load-more as well.
                OtherUserInfoReqParam infoReqparam = new OtherUserInfoReqParam();
                infoReqparam.userid = ((UserlistInfo) adapter.getData().get(position)).userid;
                GetUnReadListTopUtils.getInstance().getUnReadTop(((UserlistInfo) adapter.getData().get(position)).userid, null);
                ChatIntentManager.navToMiChatActivity(getActivity(), infoReqparam);
            }
        });

        // 加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, recyclerView);

        // 下拉刷新监听
        mRefreshLayout.setOnRefreshListener(this);
        // 加载的progressbar颜色
        mRefreshLayout.setRefreshing(true);
        mRefreshLayout.setColorSchemeColors(activity.getResources().getColor(R.color.debug_them_color));
        // Loads the first page; the spinner turned on above stays until the failure callback, or
        // the success callback while the activity is alive, calls setRefreshing(false).
        getRefreshData();

        mGreedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the close icon and its text together; nothing in this class shows them
                // again.
                mGreedImage.setVisibility(View.GONE);
                mGreedText.setVisibility(View.GONE);
            }
        });

        // Builds one tab per title, 50dp wide, full height, with 12sp text. Index 0 ("全部") starts
        // in the theme color and the rest in the plain color, which is the state clicking that tab
        // produces.
        for (int i = 0; i < mTabTitles.length; i++) {
            // Declared final so the click listener below can capture the tab it belongs to.
            final TextView textView = new TextView(getActivity());
            textView.setText(mTabTitles[i]);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DimenUtil.dp2px(getActivity(), 50), LinearLayout.LayoutParams.MATCH_PARENT);
            textView.setGravity(Gravity.CENTER);
            if (i == 0) {
                textView.setTextColor(getResources().getColor(R.color.debug_them_color));
            } else {
                textView.setTextColor(getResources().getColor(R.color.tatus_bg));
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setLayoutParams(layoutParams);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recolors by text: the tab whose text equals the clicked one gets the theme
                    // color and every other tab gets the plain color. For example, clicking "上海"
                    // leaves only that tab highlighted.
                    String cityText = textView.getText().toString();
                    for (int j = 0; j < mTabLayout.getChildCount(); j++) {
                        TextView childView = (TextView) mTabLayout.getChildAt(j);
                        if (cityText.equals(childView.getText().toString())) {
                            textView.setTextColor(getResources().getColor(R.color.debug_them_color));
                        } else {
                            childView.setTextColor(getResources().getColor(R.color.tatus_bg));
                        }
                    }
                    // Reloads with the same request fields as before except for page 1 and a new
                    // lasttime; the spinner is turned on right after the call.
                    getRefreshData();
                    mRefreshLayout.setRefreshing(true);
                }
            });
            mTabLayout.addView(textView);
        }


    }

    // 初始化id分页
    private void getRefreshData() {
        // A new lasttime marks a new list. Later load-more requests keep sending this value, and
        // any load-more started before this call sees a changed value and discards its answer.
        refreshtime = System.currentTimeMillis();
        userlistReqParam.lasttime = refreshtime;
        // Restarting at page 1 means the next load-more asks for page 2.
        mPageNumber = 1;
        userlistReqParam.page = mPageNumber;
        // Coordinates are sent empty on every refresh; load-more sends whatever values are here
        // because it never sets them.
        userlistReqParam.latitude = "";
        userlistReqParam.longitude = "";

        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(final UserlistReqParam data) {
                // Callbacks may arrive after the activity is gone or finishing; in that case the
                // rows, the toast and the spinner are all left alone.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // A non-empty page replaces all rows. An empty or null page keeps the rows
                    // already shown and only shows the no-data toast.
                    if (data.dataList != null && data.dataList.size() > 0) {
                        mAdapter.replaceData(data.dataList);
                    } else {
                        Toast.makeText(getContext(), getContext().getText(R.string.no_list_data), Toast.LENGTH_SHORT).show();
                    }

                    mRefreshLayout.setRefreshing(false);
                }

            }


            @Override
            public void onFail(int error, String message) {
                // Shows the server message and hides the spinner; the rows shown stay as they
                // were.
                showShortToast(message);
                mRefreshLayout.setRefreshing(false);
            }

        });
    }

    @Override
    protected void initData() {
    }

    // 在线人数列表下拉加载
    public void onLoadMore() {
        refreshtime = System.currentTimeMillis();
        // Example: after a refresh mPageNumber is 1, so the first load-more sends page 2 and the
        // second sends page 3, with the other fields as the last refresh left them.
        mPageNumber++;
        userlistReqParam.page = mPageNumber;
        // A refresh sent meanwhile sets a new lasttime; this answer then belongs to the old list.
        final long lasttime = userlistReqParam.lasttime;
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(final UserlistReqParam data) {
                if (lasttime != userlistReqParam.lasttime) {
                    return;
                }
                // An empty or null page tells the adapter the list has ended. Otherwise the rows
                // are appended and the footer is reset so a later scroll can start another load.
                if (data.dataList == null || data.dataList.size() == 0) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.addData(data.dataList);
                    mAdapter.loadMoreComplete();
                }
            }


            @Override
            public void onFail(int error, String message) {
                // Rows loaded so far stay; the footer changes to failed and the next try asks the
                // same page again.
                if (lasttime != userlistReqParam.lasttime) {
                    return;
                }
                mPageNumber--;
                mAdapter.loadMoreFail();
            }

        });
    }


    //在线人数数据
    public class PersonalInfoManViewHolder extends BaseQuickAdapter<UserlistInfo, BaseViewHolder> {
        /**
         * Reassigned in every convert call to the views of the row being bound, and used only
         * within that call.
         */
        private ImageView mHeadImage;
        private TextView mSignature;
        /**
         * The context passed in at construction (the fragment's activity), used for resources,
         * image loading, the loading dialog and toasts.
         */
        private Context mContext;

        /**
         * Rows are inflated from item_online_info_man_debug; data is the fragment's mUserlistInfos
         * list.
         */
        public PersonalInfoManViewHolder(@Nullable List<UserlistInfo> data, Context context) {
            super(R.layout.item_online_info_man_debug, data);
            mContext = context;
        }

        @Override
        protected void convert(final BaseViewHolder baseViewHolder, final UserlistInfo userlistInfo) {
            mHeadImage = baseViewHolder.getView(R.id.item_home_head);
            mSignature = baseViewHolder.getView(R.id.item_home_signature);
            GlideLoadUtil.getInstance().glideManDefault(mContext, userlistInfo.headpho, mHeadImage);
            baseViewHolder.setText(R.id.item_home_name, userlistInfo.nickname);
            // When StringUtil.isEmpty reports memotext as empty, the default_signature string is
            // shown instead.
            if (!StringUtil.isEmpty(userlistInfo.memotext)) {
                mSignature.setText(userlistInfo.memotext);
            } else {
                mSignature.setText(mContext.getResources().getString(R.string.default_signature));
            }

            RoundButton ageBtn = baseViewHolder.getView(R.id.item_home_age);
            Random rand = new Random();
            // The age comes from Random, not from userlistInfo: nextInt(15) gives 0 to 14, so the
            // value shown is 18 to 32 and changes each time the row is bound again. The sum is
            // computed before it is joined with the empty string, so 18 + 7 shows "25".
            ageBtn.setText(18 + rand.nextInt(15) + "");

            //性别差异显示
            if (AppConstants.GIFTMODE_TYPE_CALL.equals(UserSession.getUserSex())) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.ranking_age_lady_icon);
                // setCompoundDrawables draws nothing for a drawable without bounds, so its bounds
                // are first set to its minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ageBtn.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.ranking_age_man_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ageBtn.setCompoundDrawables(drawable, null, null, null);
            }

            //设置图片为居中对齐
            mHeadImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A recycled row shows this row's follow state, as the click below leaves it.
            TextView followState = baseViewHolder.getView(R.id.item_home_man_follow);
            // Only the exact string "Y" counts as followed; any other value, including null, shows
            // the follow text with its icon.
            boolean followed = "Y".equals(userlistInfo.isFollow);
            followState.setText(mContext.getResources().getString(followed ? R.string.followed : R.string.follow));
            // Followed rows get no icon, and passing null below clears any icon left over from the
            // row's previous binding.
            Drawable followIcon = followed ? null : mContext.getResources().getDrawable(R.drawable.ic_trend_follow);
            if (followIcon != null) {
                followIcon.setBounds(0, 0, followIcon.getMinimumWidth(), followIcon.getMinimumHeight());
            }
            followState.setCompoundDrawables(followIcon, null, null, null);
            // 关注
            baseViewHolder.getView(R.id.item_home_man_follow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A loading dialog opens before each request; both callbacks of
                    // cancleFollowUser and followUser close it.
                    ProgressDialogUtils.showProgressDialog2(mContext, mContext.getResources().getString(R.string.loading));
                    if ("Y".equals(userlistInfo.isFollow)) {
                        // isFollow and the button change as soon as the request is sent. The
                        // callbacks close the dialog and show a toast; a failure sets them back.
                        cancleFollowUser(userlistInfo, baseViewHolder.getAdapterPosition());
                        userlistInfo.isFollow = "N";
                        TextView followText = baseViewHolder.getView(R.id.item_home_man_follow);
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_trend_follow);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        followText.setCompoundDrawables(drawable, null, null, null);
                        followText.setText(mContext.getResources().getString(R.string.follow));
                    } else {
                        // Mirrors the branch above: sends the follow request, then marks the row
                        // followed and removes the icon.
                        followUser(userlistInfo, baseViewHolder.getAdapterPosition());
                        userlistInfo.isFollow = "Y";
                        TextView followText = baseViewHolder.getView(R.id.item_home_man_follow);
                        followText.setText(mContext.getResources().getString(R.string.followed));
                        followText.setCompoundDrawables(null, null, null, null);
                    }
                }
            });
        }

        /**
         * 取消关注
         *
         * @param data
         */
        public void cancleFollowUser(UserlistInfo data, final int position) {
            FriendshipService friendshipService = new FriendshipService();
            friendshipService.cancelFollowUser(data.userid, new ReqCallback<String>() {
                @Override
                public void onSuccess(String cancelFollowResReqParam) {
                    ProgressDialogUtils.closeProgressDialog();
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.unfollowed), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFail(int error, String message) {
                    ProgressDialogUtils.closeProgressDialog();
                    // Restores "Y"; notifyItemChanged then has convert redraw the row at the
                    // position taken at click time, which brings back the followed text with no
                    // icon.
                    data.isFollow = "Y";
                    notifyItemChanged(position);
                    Toast.makeText(mContext, MiChatApplication.getContext().getResources().getString(R.string.unfollow_failed), Toast.LENGTH_SHORT).show();
                }
            });
        }

        /**
         * 关注好友
         *
         * @param data
         */
        public void followUser(UserlistInfo data, final int position) {
            FriendshipService friendshipService = new FriendshipService();
            friendshipService.followUser(data.userid, new ReqCallback<String>() {
                @Override
                public void onSuccess(String followUserResReqParam) {
                    ProgressDialogUtils.closeProgressDialog();
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.followed), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFail(int error, String message) {
                    ProgressDialogUtils.closeProgressDialog();
                    // Restores "N" and redraws the row, so convert shows the follow text and its
                    // icon again.
                    data.isFollow = "N";
                    notifyItemChanged(position);
                    Toast.makeText(mContext, MiChatApplication.getContext().getResources().getString(R.string.follow_failed), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
