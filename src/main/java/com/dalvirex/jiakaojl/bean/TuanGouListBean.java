/*
 * Holds a list of group-buy summaries. Each summary carries coach name, jiaLing, picture, pingfen,
 * school name and an int tuanId, a subset of the detail bean's fields. @SerializedName binds
 * statusX to the JSON key status, and the list is kept by reference without copying.
 */
package com.dalvirex.jiakaojl.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class TuanGouListBean extends BaseBean {

    @SerializedName("status")
    private String statusX;
    /**
     * Null until setData() is called, so check before iterating.
     */
    private List<DataBean> data;

    public String getStatusX() {
        return statusX;
    }

    public void setStatusX(String statusX) {
        this.statusX = statusX;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String coachName;
        private String jiaLing;
        private String headImage;
        private String pingfen;
        /**
         * The same int type as tuanId in TuanGouDetailByTuanIdBean.DataBean, so it can be passed
         * across without conversion. An unset id reads as 0.
         */
        private int tuanId;//拼团id
        private String schoolName;//驾校名字

        public String getCoachName() {
            return coachName;
        }

        public void setCoachName(String coachName) {
            this.coachName = coachName;
        }

        public String getJiaLing() {
            return jiaLing;
        }

        public void setJiaLing(String jiaLing) {
            this.jiaLing = jiaLing;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getPingfen() {
            return pingfen;
        }

        public void setPingfen(String pingfen) {
            this.pingfen = pingfen;
        }

        public int getTuanId() {
            return tuanId;
        }

        public void setTuanId(int tuanId) {
            this.tuanId = tuanId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }
    }
}
