/*
 * Creates the user page with its arguments. OtherUserInfoFragmentSlide.initView reads the "userid"
 * and "otheruserinfo" keys, and it accepts a null param.
 */
package com.jalvedex.my.douyin;

import android.os.Bundle;

import com.jalvedex.my.home.params.OtherUserInfoReqParam;

public class OtherUserInfoFragment4 extends OtherUserInfoFragmentSlide {

    public static OtherUserInfoFragment4 getInstance(String userid, OtherUserInfoReqParam param) {
        OtherUserInfoFragment4 fragment = new OtherUserInfoFragment4();
        Bundle args = new Bundle();
        args.putString("userid", userid);
        args.putParcelable("otheruserinfo", param);
        fragment.setArguments(args);
        return fragment;
    }
}
