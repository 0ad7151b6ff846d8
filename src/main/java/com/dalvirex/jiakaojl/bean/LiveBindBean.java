/*
 * Extends LiveBean with a body of type LiveBindDTO, which is null until it is set or filled.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.LiveBean;

public class LiveBindBean extends LiveBean {

    private LiveBindDTO body;

    public LiveBindDTO getBody() {
        return body;
    }

    public void setBody(LiveBindDTO body) {
        this.body = body;
    }

}
