package com.dalvirex.jiakaojl.bean;

import android.view.View;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One page of news items.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ZiXunBean extends BaseBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String uid;
        private String title;
        private String addTime;
        private String image;
        /** An ad view shown inside the row; set by the screen, never by the server. */
        private transient View view;
    }
}
