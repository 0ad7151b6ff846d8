/*
 * Coach reply: data holds one entry with an int id and the nickname, school, phone and score as
 * strings, and Lombok's @Data writes getters such as getNicName.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import lombok.Data;

/**
 * A coach found through getSchoolOrCoachInfo (type 2).
 */
@Data
public class CoachDetailBean extends BaseBean {
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        private int id;
        private String nicName;
        private String schoolName;
        private String phone;
        private String pingfen;
    }
}
