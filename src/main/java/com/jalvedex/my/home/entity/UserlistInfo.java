package com.jalvedex.my.home.entity;

/**
 * One row of a user list; sessions and chat messages use it too, with memotext as the text shown.
 */
public class UserlistInfo {
    public String userid;
    public String headpho;
    public String nickname;
    public String memotext;
    public String isFollow;
}
