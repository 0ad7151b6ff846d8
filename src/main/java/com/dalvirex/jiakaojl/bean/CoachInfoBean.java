/*
 * Unlike the BaseBean replies, this class carries its own code and msg beside data and implements
 * Serializable directly. DataBean describes the coach with an int id and string fields, and it
 * nests a list of TrainBean train plans.
 */
package com.dalvirex.jiakaojl.bean;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * The coach service's answer (code 0 is success): a coach and the train plans that can be booked.
 */
@Data
public class CoachInfoBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        private int id;
        private String phone;
        private String name;
        private String headImage;
        private String authState;
        private String pingFen;
        private String schoolName;
        private String coachProfile;
        private String teachLength;
        private String carType;
        private List<TrainBean> trainList;
    }

    /**
     * One train plan: its time and place as strings and its state as a plain int code.
     */
    @Data
    public static class TrainBean implements Serializable {
        private int id;
        private String trainTime;
        private String trainPlace;
        private int state;
    }
}
