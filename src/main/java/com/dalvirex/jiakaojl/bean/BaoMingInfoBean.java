/*
 * Sign-up reply: data holds one entry with the sign-up number, school name, coach name and phone
 * number, all strings, and Lombok's @Data writes the accessors.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import lombok.Data;

/**
 * A sign-up found by its number.
 */
@Data
public class BaoMingInfoBean extends BaseBean {
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        private String baoMingSn;
        private String schoolName;
        private String coachName;
        private String phoneNumber;
    }
}
