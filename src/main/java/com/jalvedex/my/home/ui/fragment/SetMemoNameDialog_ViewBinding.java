/*
 * Binds SetMemoNameDialog's eight views from source through finder and releases them on unbind.
 * Four of them, ivClean, rbCancle, rbClean and rbCommit, get debouncing click listeners that all
 * call the dialog's onViewClicked. Those four are also kept in fields so that unbind can detach
 * their listeners, while the other four are only assigned. unbind clears the dialog's fields,
 * removes the listeners and nulls target, and any later call throws.
 */
package com.jalvedex.my.home.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.jalvedex.my.R;

public class SetMemoNameDialog_ViewBinding<T extends SetMemoNameDialog> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View view2131755715;

  private View view2131755430;

  private View view2131756193;

  private View view2131755429;

  /**
   * Required lookups throw with the quoted field name when an id is missing or a view has the
   * wrong type. A dialog that gets past construction therefore never has a null bound field.
   */
  public SetMemoNameDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.etMemoname = finder.findRequiredViewAsType(source, R.id.et_memoname, "field 'etMemoname'", EditText.class);
    // A clickable view is looked up untyped, cast into the field, then stored and given a
    // listener.
    view = finder.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = finder.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    view2131755715 = view;
    // The listener captures target, so unbind must detach it to stop the view from keeping the
    // dialog reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_cancle, "field 'rbCancle' and method 'onViewClicked'");
    target.rbCancle = finder.castView(view, R.id.rb_cancle, "field 'rbCancle'", RoundButton.class);
    view2131755430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_clean, "field 'rbClean' and method 'onViewClicked'");
    target.rbClean = finder.castView(view, R.id.rb_clean, "field 'rbClean'", RoundButton.class);
    view2131756193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_commit, "field 'rbCommit' and method 'onViewClicked'");
    target.rbCommit = finder.castView(view, R.id.rb_commit, "field 'rbCommit'", RoundButton.class);
    view2131755429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.llSetmemoname = finder.findRequiredViewAsType(source, R.id.ll_setmemoname, "field 'llSetmemoname'", LinearLayout.class);
    target.ivHeadpho = finder.findRequiredViewAsType(source, R.id.iv_headpho, "field 'ivHeadpho'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNickname = null;
    target.etMemoname = null;
    target.ivClean = null;
    target.rbCancle = null;
    target.rbClean = null;
    target.rbCommit = null;
    target.llSetmemoname = null;
    target.ivHeadpho = null;

    // Listeners are removed from the same four views that received them in the constructor.
    view2131755715.setOnClickListener(null);
    view2131755715 = null;
    view2131755430.setOnClickListener(null);
    view2131755430 = null;
    view2131756193.setOnClickListener(null);
    view2131756193 = null;
    view2131755429.setOnClickListener(null);
    view2131755429 = null;

    this.target = null;
  }
}
