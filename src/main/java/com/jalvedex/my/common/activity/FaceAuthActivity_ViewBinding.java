/*
 * Connects a face-auth activity's fields to views found in a layout source, and sends four views'
 * clicks to the activity's methods through debouncing listeners. The constructor fills the
 * target's fields and keeps each clickable view in its own field, so that unbind can later detach
 * those listeners. unbind is meant to follow the constructor once. It clears the fields and
 * listeners, then nulls the target, and a second call throws.
 */
package com.jalvedex.my.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jalvedex.my.R;

public class FaceAuthActivity_ViewBinding<T extends FaceAuthActivity> implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on the modify-head view.
   */
  private View view2131756389;

  private View view2131756400;

  private View view2131756402;

  private View view2131756391;

  public FaceAuthActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.img_user_headpho = finder.findRequiredViewAsType(source, R.id.img_user_headpho, "field 'img_user_headpho'", ImageView.class);
    target.tv_notice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.real_head_iv = finder.findRequiredViewAsType(source, R.id.real_head_iv, "field 'real_head_iv'", ImageView.class);
    target.successView = finder.findRequiredView(source, R.id.face_auth_success_view, "field 'successView'");
    target.waitView = finder.findRequiredView(source, R.id.review_view, "field 'waitView'");
    target.unAuthView = finder.findRequiredView(source, R.id.start_face_view, "field 'unAuthView'");
    target.reviewTv = finder.findRequiredViewAsType(source, R.id.review_tv, "field 'reviewTv'", TextView.class);
    // One lookup serves both the field and the replaceHead handler, so the same view is cast into
    // the field, stored for unbind and given a listener.
    View view = finder.findRequiredView(source, R.id.img_modify_head, "field 'img_modify_head' and method 'replaceHead'");
    target.img_modify_head = finder.castView(view, R.id.img_modify_head, "field 'img_modify_head'", ImageView.class);
    view2131756389 = view;
    // The handler calls the target through the final constructor parameter that the anonymous
    // class captures.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replaceHead();
      }
    });
    target.camera_icon = finder.findRequiredViewAsType(source, R.id.camera_icon, "field 'camera_icon'", ImageView.class);
    target.face_auth_success_bt_icon = finder.findRequiredViewAsType(source, R.id.iv1, "field 'face_auth_success_bt_icon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.restart_face_iv, "field 'restart_face_iv' and method 'restartFace'");
    target.restart_face_iv = finder.castView(view, R.id.restart_face_iv, "field 'restart_face_iv'", ImageView.class);
    view2131756400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.restartFace();
      }
    });
    target.replace_iv = finder.findRequiredViewAsType(source, R.id.replace_iv, "field 'replace_iv'", ImageView.class);
    view = finder.findRequiredView(source, R.id.start_face_iv, "field 'start_face_iv' and method 'startFace'");
    target.start_face_iv = finder.castView(view, R.id.start_face_iv, "field 'start_face_iv'", ImageView.class);
    view2131756402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startFace();
      }
    });
    // The camera view gets no field on the target; it is looked up only to attach openCamera, and
    // is kept here so unbind can detach it.
    view = finder.findRequiredView(source, R.id.camera_view, "method 'openCamera'");
    view2131756391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCamera();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, because by then the stored views are null and calling
    // setOnClickListener on them would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_user_headpho = null;
    target.tv_notice = null;
    target.real_head_iv = null;
    target.successView = null;
    target.waitView = null;
    target.unAuthView = null;
    target.reviewTv = null;
    target.img_modify_head = null;
    target.camera_icon = null;
    target.face_auth_success_bt_icon = null;
    target.restart_face_iv = null;
    target.replace_iv = null;
    target.start_face_iv = null;

    // Each stored view loses its listener before its reference is dropped, so later clicks no
    // longer reach the activity.
    view2131756389.setOnClickListener(null);
    view2131756389 = null;
    view2131756400.setOnClickListener(null);
    view2131756400 = null;
    view2131756402.setOnClickListener(null);
    view2131756402 = null;
    view2131756391.setOnClickListener(null);
    view2131756391 = null;

    // Cleared last; this is the value the guard at the top of unbind checks.
    this.target = null;
  }
}
