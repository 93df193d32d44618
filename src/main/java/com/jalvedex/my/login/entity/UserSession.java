package com.jalvedex.my.login.entity;

import com.jalvedex.my.utils.SPUtil;

/**
 * The signed-in user, kept in SharedPreferences.
 */
public class UserSession {
    private static SPUtil sp() {
        return new SPUtil("user_session");
    }

    public static String getUserid() {
        return sp().getString("userid", "");
    }

    public static String getUserSex() {
        return sp().getString("sex", "");
    }

    public static String getUserNickname() {
        return sp().getString("nickname", "");
    }

    public static String getUserHeadpho() {
        return sp().getString("headpho", "");
    }

    public static void save(String userid, String sex, String nickname, String headpho) {
        SPUtil sp = sp();
        sp.putString("userid", userid);
        sp.putString("sex", sex);
        sp.putString("nickname", nickname);
        sp.putString("headpho", headpho);
    }
}
