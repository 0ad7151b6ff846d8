package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.LiveBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the live course and history lists: the courses of one day.
 */
public class LiveCourseBean extends LiveBean {

    private List<LiveCourseDTO> body;

    /**
     * Never null: an absent list reads as empty.
     */
    public List<LiveCourseDTO> getBody() {
        if (body == null) {
            return new ArrayList<>();
        }
        return body;
    }

    public void setBody(List<LiveCourseDTO> body) {
        this.body = body;
    }
}
