/*
 * Holds an app id and app secret pair; the secret reads as "" when it is null or empty.
 */
package com.dalvirex.jiakaojl.bean;

import android.text.TextUtils;

public class LiveImDTO {
    private int appId;
    private String appSecret;

    /**
     * Returns the stored id unchanged; an unset id reads as 0.
     */
    public int getAppId() {
        return appId == 0 ? 0 : appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        return getString(appSecret, "");
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    private String getString(String value, String defavalue) {
        return TextUtils.isEmpty(value) ? defavalue : value;
    }
}
