package com.jalvedex.my.home.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvedex.my.utils.DimenUtil;

/**
 * One title per page of a ViewPager; a tap selects the page and the selected title is drawn larger.
 */
public class ScaleTabLayout extends LinearLayout {

    public ScaleTabLayout(Context context) {
        super(context);
    }

    public ScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        removeAllViews();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            final int page = i;
            TextView title = new TextView(getContext());
            title.setText(viewPager.getAdapter().getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            int padding = DimenUtil.dp2px(getContext(), 10);
            title.setPadding(padding, 0, padding, 0);
            title.setOnClickListener(v -> viewPager.setCurrentItem(page));
            addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(i == position ? 20 : 15);
        }
    }
}
