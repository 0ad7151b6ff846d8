/*
 * Wraps one LiveCourseDetailDTO as the body of a LiveBean; getBody returns null until setBody is
 * called.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.LiveBean;

public class LiveCourseDetailBean extends LiveBean {
    private LiveCourseDetailDTO body;

    public LiveCourseDetailDTO getBody() {
        return body;
    }

    public void setBody(LiveCourseDetailDTO body) {
        this.body = body;
    }
}
