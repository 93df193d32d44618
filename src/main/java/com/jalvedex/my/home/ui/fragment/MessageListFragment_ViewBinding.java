package com.jalvedex.my.home.ui.fragment;

import butterknife.internal.Finder;

public class MessageListFragment_ViewBinding<T extends MessageListFragment> extends SessionListFragment_ViewBinding<T> {
  public MessageListFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
