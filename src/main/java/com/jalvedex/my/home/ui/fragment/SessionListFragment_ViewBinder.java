package com.jalvedex.my.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SessionListFragment_ViewBinder implements ViewBinder<SessionListFragment> {
  @Override
  public Unbinder bind(Finder finder, SessionListFragment target, Object source) {
    return new SessionListFragment_ViewBinding<>(target, finder, source);
  }
}
