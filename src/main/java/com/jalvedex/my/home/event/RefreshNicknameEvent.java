package com.jalvedex.my.home.event;

/**
 * Posted with the name now shown for a user after a memo name is set.
 */
public class RefreshNicknameEvent {
    public final String nickname;

    public RefreshNicknameEvent(String nickname) {
        this.nickname = nickname;
    }
}
