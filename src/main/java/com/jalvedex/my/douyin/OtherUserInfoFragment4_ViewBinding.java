/*
 * ButterKnife binding for OtherUserInfoFragment4; it adds no bindings and leaves all binding to
 * the parent class's binding.
 */
package com.jalvedex.my.douyin;

import butterknife.internal.Finder;

public class OtherUserInfoFragment4_ViewBinding<T extends OtherUserInfoFragment4> extends OtherUserInfoFragmentSlide_ViewBinding<T> {
  public OtherUserInfoFragment4_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
