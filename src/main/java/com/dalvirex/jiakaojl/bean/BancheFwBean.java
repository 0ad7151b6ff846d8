/*
 * Shuttle line reply: each entry holds title, time, start, end and phone as strings, and Lombok's
 * @Data writes the accessors along with equals, hashCode and toString.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * One page of shuttle bus lines.
 */
@Data
public class BancheFwBean extends BaseBean {
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private String title;
        private String time;
        private String startPosition;
        private String endPosition;
        private String telephone;
    }
}
