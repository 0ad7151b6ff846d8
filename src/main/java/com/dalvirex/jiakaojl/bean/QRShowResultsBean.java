package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Reply of the result card: the user's latest score and the user it belongs to.
 */
public class QRShowResultsBean extends BaseBean {

    private DataBean data;
    private QRUserStatusDTO userStatus;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Never null: an absent user reads as an empty one.
     */
    public QRUserStatusDTO getUserStatus() {
        if (userStatus == null) {
            return new QRUserStatusDTO();
        }
        return userStatus;
    }

    public void setUserStatus(QRUserStatusDTO userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * The score on the card: subject, car type, exam day and hours, time used, score and pass (1).
     */
    public static class DataBean extends QRScoreDTO {
        private String carType;
        private String startTime;
        private String endTime;
        private String time;

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
