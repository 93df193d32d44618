/*
 * Fills FaceVerifyActivity's view fields from its layout and sends clicks on the back, exit and
 * retry views to onViewClicked, passing the clicked view so the activity can tell them apart.
 * unbind reverses this by clearing the fields and listeners. It can run only once; a second call
 * throws IllegalStateException.
 */
package com.jalvedex.my.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jalvedex.my.R;

public class FaceVerifyActivity_ViewBinding<T extends FaceVerifyActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View backView;

  private View exitView;

  private View retryView;

  public FaceVerifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the text names the field and
    // method for that error.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that come right after another click, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit_iv, "field 'exit_iv' and method 'onViewClicked'");
    target.exit_iv = finder.castView(view, R.id.exit_iv, "field 'exit_iv'", ImageView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.retry_iv, "field 'retry_iv' and method 'onViewClicked'");
    target.retry_iv = finder.castView(view, R.id.retry_iv, "field 'retry_iv'", ImageView.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The retry and success containers are bound as fields only, with no click handling.
    target.retryView = finder.findRequiredViewAsType(source, R.id.retry_view, "field 'retryView'", LinearLayout.class);
    target.successView = finder.findRequiredViewAsType(source, R.id.success_view, "field 'successView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIv = null;
    target.exit_iv = null;
    target.retry_iv = null;
    target.retryView = null;
    target.successView = null;

    backView.setOnClickListener(null);
    backView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    retryView.setOnClickListener(null);
    retryView = null;

    this.target = null;
  }
}
