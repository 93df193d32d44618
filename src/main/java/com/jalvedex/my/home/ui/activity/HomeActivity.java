/*
 * Home screen activity with no title bar. initView starts the system parameter and my-info
 * requests without waiting for them and adds MainFragment into home_container at once, so pages
 * may show before those answers are cached.
 */
package com.jalvedex.my.home.ui.activity;

import com.jalvedex.my.R;
import com.jalvedex.my.common.base.MichatBaseActivity;
import com.jalvedex.my.home.service.HomeService;
import com.jalvedex.my.home.ui.fragment.MainFragment;

/**
 * The start: loads the system parameters and the signed-in user, and shows MainFragment.
 */
public class HomeActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        HomeService homeService = new HomeService();
        homeService.getSysParam();
        homeService.getMyInfo();
        getSupportFragmentManager().beginTransaction().add(R.id.home_container, new MainFragment()).commit();
    }
}
