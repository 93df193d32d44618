/*
 * Hosts the home pager and its tabs, with a title that follows the selected page, a search for
 * users by id and a no-network banner. The tab titles array drives the page count, the tab labels
 * and the title text, so its length sets how many pages exist. A search opens another user's page
 * for the typed id.
 */
package com.jalvedex.my.home.ui.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mm.framework.base.BaseFragment;
import com.jalvedex.my.R;
import com.jalvedex.my.common.api.HttpApi;
import com.jalvedex.my.home.ui.widget.ScaleTabLayout;
import com.jalvedex.my.personal.UserIntentManager;
import com.jalvedex.my.utils.StringUtil;

/**
 * The home container: the pager of the three pages under its tabs, and the user search.
 */
public class MainFragment extends BaseFragment {
    ScaleTabLayout mainTab;
    TextView mTitle;
    ImageView mSearchImage;
    ConstraintLayout mSearchLayout;
    TextView mSearchCancel;
    TextView editText;
    View startLL;
    TextView toSettingStartTv;
    LinearLayout llNet;
    ImageView home_head_bg;
    RecyclerView mHeadRecycler;
    HorizontalScrollView scrollView;
    ViewPager bottomViewPager;

    @Override
    protected int getContentView() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView() {
        final String[] titles = getResources().getStringArray(R.array.main_tab_titles);
        bottomViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return MainFragment02.newInstance();
                }
                return position == 1 ? new SessionListFragment() : new DebugPersonalFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Keeps every page alive. With three titles the limit is 2, so all three pages are created
        // at once and none is destroyed when swiping.
        bottomViewPager.setOffscreenPageLimit(titles.length - 1);
        mainTab.setupWithViewPager(bottomViewPager);
        // Sets the title for the starting page, since onPageSelected does not fire for that page.
        mTitle.setText(titles[bottomViewPager.getCurrentItem()]);
        bottomViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTitle.setText(titles[position]);
            }
        });
        mSearchImage.setOnClickListener(v -> mSearchLayout.setVisibility(View.VISIBLE));
        mSearchCancel.setOnClickListener(v -> mSearchLayout.setVisibility(View.GONE));
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false and are left to the default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            String userid = editText.getText().toString().trim();
            // A blank query does nothing, but returning true still consumes the search action.
            if (!StringUtil.isEmpty(userid)) {
                UserIntentManager.navToOtherUserInfoActivity(activity, userid);
            }
            return true;
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the banner reflects the connection each time the page comes
        // back, not while it stays open.
        llNet.setVisibility(HttpApi.isConnected(activity) ? View.GONE : View.VISIBLE);
    }
}
