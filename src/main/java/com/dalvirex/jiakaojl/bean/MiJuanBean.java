package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

import lombok.Data;

/**
 * 考前密卷: the papers of an exam type, each with its question ids ("3,7,12").
 */
@Data
public class MiJuanBean extends BaseBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {
        private int mijuanid;
        private String title;
        private String subIds;
    }
}
