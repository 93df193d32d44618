/*
 * ButterKnife hook for OtherUserInfoFragmentSlide: each bind call creates a new
 * OtherUserInfoFragmentSlide_ViewBinding, which is returned as the Unbinder.
 */
package com.jalvedex.my.douyin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherUserInfoFragmentSlide_ViewBinder implements ViewBinder<OtherUserInfoFragmentSlide> {
  @Override
  public Unbinder bind(Finder finder, OtherUserInfoFragmentSlide target, Object source) {
    return new OtherUserInfoFragmentSlide_ViewBinding<>(target, finder, source);
  }
}
