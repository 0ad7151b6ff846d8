/*
 * Wraps a LiveSettingDTO as the body of a LiveBean; getBody returns null until setBody is called.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.LiveBean;

public class LiveSettingBean extends LiveBean {
    private LiveSettingDTO body;

    public LiveSettingDTO getBody() {
        return body;
    }

    public void setBody(LiveSettingDTO body) {
        this.body = body;
    }
}
