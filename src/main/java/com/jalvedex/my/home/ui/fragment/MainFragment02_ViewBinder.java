/*
 * Creates a MainFragment02_ViewBinding for the fragment; its constructor assigns the view fields,
 * and unbinding it clears them.
 */
package com.jalvedex.my.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * This code is generated.
 */
public final class MainFragment02_ViewBinder implements ViewBinder<MainFragment02> {
  @Override public Unbinder bind(Finder finder, MainFragment02 target, Object source) {
    return new MainFragment02_ViewBinding<>(target, finder, source);
  }
}
