/*
 * Carries a list of notices, one DataBean per notice, each an id with two text fields, and
 * Lombok's @Data writes their accessors.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Notices of the student's driving school.
 */
@Data
public class SchoolNoticeBean extends BaseBean {
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String bulletinInfo;
    }
}
