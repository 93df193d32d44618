/*
 * Gives ButterKnife a factory for DebugPersonalFragment: bind returns a new
 * DebugPersonalFragment_ViewBinding, which binds views when constructed and clears them in unbind.
 */
package com.jalvedex.my.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DebugPersonalFragment_ViewBinder implements ViewBinder<DebugPersonalFragment> {
  @Override
  public Unbinder bind(Finder finder, DebugPersonalFragment target, Object source) {
    return new DebugPersonalFragment_ViewBinding<>(target, finder, source);
  }
}
