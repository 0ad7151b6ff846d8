/*
 * Serializable response holder with a code, a message and one nested record of ad fields; Lombok
 * @Data generates accessors, equals, hashCode and toString for both classes.
 */
package com.dalvirex.jiakaojl.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdSettingBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;


    @Data
    public static class DataBean implements Serializable {

        private int id;
        private String adStatus;
        private String businessType;
        private String adType;
        private String adFactory;
        private String codeId;
        private String createTime;
        private String updateTime;
        private String createUser;
        private String updateUser;

    }
}
