/*
 * Assigns the six bound view fields of MainFragment02 from the given source and sets them back to
 * null on unbind. Every lookup is required, so a missing view, or one of another class, fails with
 * the field named in the description.
 */
package com.jalvedex.my.home.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jalvedex.my.R;

/**
 * This code is generated.
 */
public class MainFragment02_ViewBinding<T extends MainFragment02> implements Unbinder {
  protected T target;

  public MainFragment02_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each description string names the field that receives the view and shows up in the error
    // when the lookup fails.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.recommend_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTitleText = finder.findRequiredViewAsType(source, R.id.fragment_main_title, "field 'mTitleText'", TextView.class);
    target.mGreedImage = finder.findRequiredViewAsType(source, R.id.debug_greed_close, "field 'mGreedImage'", ImageView.class);
    target.mGreedText = finder.findRequiredViewAsType(source, R.id.debug_greed_text, "field 'mGreedText'", TextView.class);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.fragment02_tab_layout, "field 'mTabLayout'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.mTitleText = null;
    target.mGreedImage = null;
    target.mGreedText = null;
    target.mTabLayout = null;

    this.target = null;
  }
}
