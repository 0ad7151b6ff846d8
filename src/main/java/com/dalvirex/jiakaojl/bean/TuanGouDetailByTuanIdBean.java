/*
 * Describes one group-buy item fetched by its tuan id. It holds a status string and a DataBean
 * with coach, school, vehicle, prices, picture list, buy count and phone. Gson's @SerializedName
 * binds statusX to the JSON key status. Every setter stores its argument unchanged, and a string
 * or list left unset stays null.
 */
package com.dalvirex.jiakaojl.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class TuanGouDetailByTuanIdBean extends BaseBean {

    private DataBean data;
    /**
     * Gson reads and writes this field under the key status. Renaming the Java field keeps the
     * key, but editing the annotation string changes it.
     */
    @SerializedName("status")
    private String statusX;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStatusX() {
        return statusX;
    }

    public void setStatusX(String statusX) {
        this.statusX = statusX;
    }

    public static class DataBean {

        private String coachName;
        private String jiaLing;
        /**
         * daZheJia and yuanJia are both text. To show a difference, such as "2999" minus "1999"
         * giving 1000, both must be parsed first, and this class does no such step.
         */
        private String daZheJia;
        private String headImage;
        /**
         * isMy holds "0" or "1" as a String, so tests must use equals("1"). Using == would compare
         * references, and a null value must be guarded.
         */
        private String isMy;//0.未参团 1.参团
        private String pingfen;
        private int tuanId;//拼团id
        private String yuanJia;
        private String schoolName;//驾校名字
        /**
         * The list has no initializer, so it is null when never set. It is stored and returned by
         * reference, so check for null before iterating.
         */
        private List<String> headImageList;//头像
        private String chexingName;
        /**
         * An int that reads 0 when absent, the same value as an explicit zero count.
         */
        private int buyCount;//购买数量
        private String phone;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCoachName() {
            return coachName;
        }

        public void setCoachName(String coachName) {
            this.coachName = coachName;
        }

        public String getChexingName() {
            return chexingName;
        }

        public void setChexingName(String chexingName) {
            this.chexingName = chexingName;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public String getJiaLing() {
            return jiaLing;
        }

        public void setJiaLing(String jiaLing) {
            this.jiaLing = jiaLing;
        }

        public String getDaZheJia() {
            return daZheJia;
        }

        public void setDaZheJia(String daZheJia) {
            this.daZheJia = daZheJia;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getIsMy() {
            return isMy;
        }

        public void setIsMy(String isMy) {
            this.isMy = isMy;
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

        public String getYuanJia() {
            return yuanJia;
        }

        public void setYuanJia(String yuanJia) {
            this.yuanJia = yuanJia;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public List<String> getHeadImageList() {
            return headImageList;
        }

        public void setHeadImageList(List<String> headImageList) {
            this.headImageList = headImageList;
        }
    }
}
