package com.jalvedex.my.personal.model;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jalvedex.my.utils.StringUtil;

import java.util.List;

/**
 * The system parameters as cached from HttpApi.Setting.GET_SYS_PARAM.
 */
public class SysParamBean {
    public Config config;

    public static class Config {
        public List<String> customer_service_wx;
        public String systemuser;
    }

    /**
     * Null for empty or bad JSON.
     */
    public static SysParamBean paseSysPamData(String json) {
        if (StringUtil.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, SysParamBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
