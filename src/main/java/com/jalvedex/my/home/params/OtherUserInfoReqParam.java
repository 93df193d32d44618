/*
 * Holds one user's profile as the user info endpoints answer it and carries it between screens as
 * a Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them: the strings, the three counts as ints, voice and auth, then the four string lists. A new
 * field must go in at the same position in both.
 */
package com.jalvedex.my.home.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvedex.my.utils.StringUtil;

import java.util.List;

/**
 * A user's page as the API answers it.
 */
public class OtherUserInfoReqParam implements Parcelable {
    public String userid;
    public String nickname;
    public String headpho;
    public String sex;
    public String age;
    public String memotext;
    public String isFollow;
    public String memoname;
    public int fanscount;
    public int followcount;
    public int friendcount;
    public String voice;
    /**
     * "Y" once the real-person check has passed.
     */
    public String auth;
    public List<String> photos;
    public List<String> trends;
    public List<String> gifts;
    public List<String> honors;

    public OtherUserInfoReqParam() {
    }

    protected OtherUserInfoReqParam(Parcel in) {
        userid = in.readString();
        nickname = in.readString();
        headpho = in.readString();
        sex = in.readString();
        age = in.readString();
        memotext = in.readString();
        isFollow = in.readString();
        memoname = in.readString();
        fanscount = in.readInt();
        followcount = in.readInt();
        friendcount = in.readInt();
        voice = in.readString();
        auth = in.readString();
        // createStringArrayList returns null for a list that was written as null, so photos and
        // the other lists may be null after unparceling as well as before.
        photos = in.createStringArrayList();
        trends = in.createStringArrayList();
        gifts = in.createStringArrayList();
        honors = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userid);
        dest.writeString(nickname);
        dest.writeString(headpho);
        dest.writeString(sex);
        dest.writeString(age);
        dest.writeString(memotext);
        dest.writeString(isFollow);
        dest.writeString(memoname);
        dest.writeInt(fanscount);
        dest.writeInt(followcount);
        dest.writeInt(friendcount);
        dest.writeString(voice);
        dest.writeString(auth);
        dest.writeStringList(photos);
        dest.writeStringList(trends);
        dest.writeStringList(gifts);
        dest.writeStringList(honors);
    }

    /**
     * The memo name when one is set, else the nickname.
     */
    public String shownName() {
        // Goes by StringUtil.isEmpty, so an empty memo name falls back to the nickname just as a
        // null one does.
        return StringUtil.isEmpty(memoname) ? nickname : memoname;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android rebuilds the object from a Parcel through this static CREATOR, which calls the
     * Parcel constructor.
     */
    public static final Creator<OtherUserInfoReqParam> CREATOR = new Creator<OtherUserInfoReqParam>() {
        @Override
        public OtherUserInfoReqParam createFromParcel(Parcel in) {
            return new OtherUserInfoReqParam(in);
        }

        @Override
        public OtherUserInfoReqParam[] newArray(int size) {
            return new OtherUserInfoReqParam[size];
        }
    };
}
