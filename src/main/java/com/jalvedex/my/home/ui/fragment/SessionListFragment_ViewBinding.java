/*
 * Connects a SessionListFragment to the views of its layout and releases them again. The
 * constructor looks up eleven views by id from source through finder and writes them into the
 * fragment's fields. Seven of them (gotoSetting, tvPersionhint, tvDynamic, tvVisitor, tvHoney,
 * tvFollow, tvFans) also get debouncing click listeners that all call the fragment's single
 * onViewClicked. unbind reverses this: it clears the fragment's fields, detaches the seven
 * listeners and drops the target, and it may run only once.
 */
package com.jalvedex.my.home.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.RoundButton;
import com.jalvedex.my.R;

/**
 * The type parameter lets one binding serve SessionListFragment or any subclass of it, and writes
 * straight into the fields that the fragment declares.
 */
public class SessionListFragment_ViewBinding<T extends SessionListFragment> implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * These view fields hold the clickable views only so that unbind can remove their click
   * listeners later.
   */
  private View view2131756509;

  private View view2131756510;

  private View view2131756462;

  private View view2131756463;

  private View view2131756459;

  private View view2131756460;

  private View view2131756461;

  /**
   * Every lookup is a required one. If the layout lacks an id, or a view has the wrong type, the
   * constructor fails with a message that names the field instead of leaving a null field. The
   * quoted description strings only feed those messages.
   */
  public SessionListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A clickable view takes two steps, findRequiredView and then castView. This keeps the same
    // untyped View for the listener and for the stored field.
    view = finder.findRequiredView(source, R.id.goto_setting, "field 'gotoSetting' and method 'onViewClicked'");
    target.gotoSetting = finder.castView(view, R.id.goto_setting, "field 'gotoSetting'", RoundButton.class);
    view2131756509 = view;
    // The anonymous listener captures target and forwards to onViewClicked, which must tell the
    // seven views apart by id. The debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_persionhint, "field 'tvPersionhint' and method 'onViewClicked'");
    target.tvPersionhint = finder.castView(view, R.id.tv_persionhint, "field 'tvPersionhint'", TextView.class);
    view2131756510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is fetched and typed in one call and is not kept here, so
    // unbind only nulls the fragment field.
    target.noticeLayout = finder.findRequiredViewAsType(source, R.id.notice_layout, "field 'noticeLayout'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.llNet = finder.findRequiredViewAsType(source, R.id.ll_net, "field 'llNet'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic' and method 'onViewClicked'");
    target.tvDynamic = finder.castView(view, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    view2131756462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_visitor, "field 'tvVisitor' and method 'onViewClicked'");
    target.tvVisitor = finder.castView(view, R.id.tv_visitor, "field 'tvVisitor'", TextView.class);
    view2131756463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_honey, "field 'tvHoney' and method 'onViewClicked'");
    target.tvHoney = finder.castView(view, R.id.tv_honey, "field 'tvHoney'", TextView.class);
    view2131756459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view2131756460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'onViewClicked'");
    target.tvFans = finder.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
    view2131756461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException when called a second time.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the fragment's fields first, so the fragment holds no views after its hierarchy is
    // gone.
    target.gotoSetting = null;
    target.tvPersionhint = null;
    target.noticeLayout = null;
    target.recyclerView = null;
    target.webview = null;
    target.llNet = null;
    target.tvDynamic = null;
    target.tvVisitor = null;
    target.tvHoney = null;
    target.tvFollow = null;
    target.tvFans = null;

    // Removing each listener drops the captured reference to target, which would otherwise keep
    // the fragment reachable from its views.
    view2131756509.setOnClickListener(null);
    view2131756509 = null;
    view2131756510.setOnClickListener(null);
    view2131756510 = null;
    view2131756462.setOnClickListener(null);
    view2131756462 = null;
    view2131756463.setOnClickListener(null);
    view2131756463 = null;
    view2131756459.setOnClickListener(null);
    view2131756459 = null;
    view2131756460.setOnClickListener(null);
    view2131756460 = null;
    view2131756461.setOnClickListener(null);
    view2131756461 = null;

    // Clearing target last arms the guard at the top against a repeated call.
    this.target = null;
  }
}
