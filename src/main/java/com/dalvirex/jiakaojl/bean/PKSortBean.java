package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

import lombok.Data;

/**
 * PK排行: the exam score rankings, in the order country, area, school; each a class name and its
 * list of records.
 */
@Data
public class PKSortBean extends BaseBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String claName;
        private List<ListBean> list;

        @Data
        public static class ListBean {
            private String userName;
            private String headImage;
            private int examScore;
            private String doTime;
        }
    }
}
