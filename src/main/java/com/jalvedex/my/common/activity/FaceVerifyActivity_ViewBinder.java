/*
 * Returns a FaceVerifyActivity_ViewBinding built from the given target, finder and source, which
 * performs the view binding itself.
 */
package com.jalvedex.my.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaceVerifyActivity_ViewBinder implements ViewBinder<FaceVerifyActivity> {
  @Override
  public Unbinder bind(Finder finder, FaceVerifyActivity target, Object source) {
    return new FaceVerifyActivity_ViewBinding<>(target, finder, source);
  }
}
