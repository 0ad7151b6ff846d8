/*
 * A Lombok @Data holder for a score query response, generating getters, setters, equals, hashCode
 * and toString. It carries a code and a msg, and a body with the applicant's details and a list of
 * score entries, all kept as strings. Every class is Serializable, so the whole tree can be passed
 * as one object.
 */
package com.dalvirex.jiakaojl.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/**
 * 交管12123查询成绩单数据结构体
 */
@Data
public class Gov12123QueryScoreBean implements Serializable {
    private BodyBean body;
    private int code;
    private String msg;

    @Data
    public static class BodyBean implements Serializable {
        private ApplyInfo applyInfo;
        /**
         * Declared as ArrayList rather than List, so the generated setter only accepts that
         * concrete type.
         */
        private ArrayList<Score> scoreList;
    }

    @Data
    public static class ApplyInfo implements Serializable {
        private String applyLic;
        private String beginDate;
        private String endDate;
        private String idCardNo;
        private String mobile;
        private String name;
        private String reason;
    }

    @Data
    public static class Score implements Serializable {
        private String date;
        private String remark;
        private String sbject;
        private String score;
    }
}
