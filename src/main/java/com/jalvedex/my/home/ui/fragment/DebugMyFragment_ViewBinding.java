/*
 * Binds DebugMyFragment's views through ButterKnife. The constructor looks up seven views by id,
 * assigns four of them to fragment fields, and gives edit, wrap, opinion and set debounced click
 * listeners that call editNickname, saveInfo, opinion and set on the fragment. Those four
 * clickable views are also kept in private fields so unbind can detach their listeners, and unbind
 * may run only once.
 */
package com.jalvedex.my.home.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jalvedex.my.R;

public class DebugMyFragment_ViewBinding<T extends DebugMyFragment> implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  protected T target;

  private View editView;

  private View wrapView;

  private View opinionView;

  private View setView;

  public DebugMyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
    target.box = finder.findRequiredView(source, R.id.box, "field 'box'");
    // The edit view is found once and then cast, so the uncast reference can go to editView and
    // receive the listener; a view that is not an ImageView at this id makes castView throw.
    view = finder.findRequiredView(source, R.id.edit, "field 'edit' and method 'editNickname'");
    target.edit = finder.castView(view, R.id.edit, "field 'edit'", ImageView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editNickname();
      }
    });
    // wrap, opinion and set have no fragment field, so these private references are the only way
    // unbind can reach them.
    view = finder.findRequiredView(source, R.id.wrap, "method 'saveInfo'");
    wrapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.opinion, "method 'opinion'");
    opinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.opinion();
      }
    });
    view = finder.findRequiredView(source, R.id.set, "method 'set'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.set();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.nickname = null;
    target.box = null;
    target.edit = null;

    // Each listener captures target, so clearing it stops these views from keeping the fragment
    // reachable after unbind.
    editView.setOnClickListener(null);
    editView = null;
    wrapView.setOnClickListener(null);
    wrapView = null;
    opinionView.setOnClickListener(null);
    opinionView = null;
    setView.setOnClickListener(null);
    setView = null;

    this.target = null;
  }
}
