/*
 * Creates a MessageListFragment_ViewBinding from the finder, the fragment and the view source, and
 * returns it as that fragment's Unbinder.
 */
package com.jalvedex.my.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * This code is generated.
 */
public final class MessageListFragment_ViewBinder implements ViewBinder<MessageListFragment> {
  @Override public Unbinder bind(Finder finder, MessageListFragment target, Object source) {
    return new MessageListFragment_ViewBinding<>(target, finder, source);
  }
}
