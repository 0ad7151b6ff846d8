/*
 * Carries one string body on top of LiveBean; getBody routes it through getString, so a null or
 * empty body reads as "".
 */
package com.dalvirex.jiakaojl.bean;

import android.text.TextUtils;

import com.dalvirex.baseproject.LiveBean;

public class LivePullUrlBean extends LiveBean {
    private String body;

    public String getBody() {
        return getString(body, "");
    }

    public void setBody(String body) {
        this.body = body;
    }

    private String getString(String value, String defavalue){
        return TextUtils.isEmpty(value) ? defavalue : value;
    }
}
