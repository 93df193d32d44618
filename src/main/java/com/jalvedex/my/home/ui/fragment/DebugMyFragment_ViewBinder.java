/*
 * Gives ButterKnife a factory for DebugMyFragment: bind builds a DebugMyFragment_ViewBinding,
 * whose constructor attaches the views and whose unbind releases them.
 */
package com.jalvedex.my.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DebugMyFragment_ViewBinder implements ViewBinder<DebugMyFragment> {
  @Override
  public Unbinder bind(Finder finder, DebugMyFragment target, Object source) {
    return new DebugMyFragment_ViewBinding<>(target, finder, source);
  }
}
