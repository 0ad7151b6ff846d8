package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

import lombok.Data;

/**
 * 易错易混列表: the tips of one exam type (testCheat/getTestCheatData).
 */
@Data
public class CheatsListBean extends BaseBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {
        private int id;
        private String name;
        private String image;
        /** Publication time in milliseconds. */
        private long time;
    }
}
