/*
 * Carries the paging and location fields of a user-list request, and the parsed answer's rows in
 * dataList.
 */
package com.jalvedex.my.home.params;

import com.jalvedex.my.home.entity.UserlistInfo;

import java.util.List;

public class UserlistReqParam {
    public String tab;
    public int page;
    public long lasttime;
    public String latitude;
    public String longitude;
    public List<UserlistInfo> dataList;
}
