/*
 * Reply listing driving schools as entries of an int id and a school name, with accessors written
 * by Lombok's @Data.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * The driving schools of a county.
 */
@Data
public class DSchoolListBean extends BaseBean {
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private int id;
        private String schoolName;
    }
}
