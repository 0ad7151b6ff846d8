/*
 * Models a response whose body is a list of records, each value kept both as display text and as a
 * typed field; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.dalvirex.jiakaojl.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class Gov12123QueryHoursBean implements Serializable{
    private ArrayList<Gov12123HoursBean> body;
    private int code;
    private String msg;

    @Data
    public static class BodyBean implements Serializable {
        private ArrayList<Gov12123HoursBean> hoursBeans;
    }

    @Data
    public static class Gov12123HoursBean implements Serializable {
        private String subjectStr;
        private String rectypeStr;
        private String durationStr;
        private String qualifiedhoursStr;
        private String unqualifiedhoursStr;
        private String needfultimeStr;
        private String validStr;
        private String ischeckStr;
        private int subject;
        private int rectype;
        private int duration;
        private int qualifiedhours;
        private int unqualifiedhours;
        private int needfultime;
        /**
         * Boxed Boolean can be null, and Lombok names its getters getValid and getIscheck rather
         * than using an is prefix.
         */
        private Boolean valid;
        private Boolean ischeck;
    }
}
