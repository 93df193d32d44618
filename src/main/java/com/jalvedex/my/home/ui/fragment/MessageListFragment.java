package com.jalvedex.my.home.ui.fragment;

/**
 * The message page under its second name.
 */
public class MessageListFragment extends SessionListFragment {
}
