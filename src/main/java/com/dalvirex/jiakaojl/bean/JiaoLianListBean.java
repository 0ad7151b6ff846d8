/*
 * Holds a list response read from JSON: a status string and a list of entries that mix string and
 * int fields. Gson maps the JSON key status to statusX and every other key to the field of the
 * same name. There are only plain getters and setters, so a missing string key leaves null and a
 * missing number key leaves 0.
 */
package com.dalvirex.jiakaojl.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class JiaoLianListBean extends BaseBean {

    /**
     * Read from the JSON key status; the Java name statusX is the one the getter and setter use.
     */
    @SerializedName("status")
    private String statusX;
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

    /**
     * One entry of the list. Int fields cannot hold null, so a missing jiaLing, xianPrice, id,
     * totalCount or rowNo reads as 0; for example {"id":7} gives id 7 and jiaLing 0.
     */
    public static class DataBean {

        private String coachName;
        private int jiaLing;
        /**
         * price is a String while xianPrice is an int, so the two need different handling when
         * they are compared or shown together.
         */
        private String price;
        private int xianPrice;
        private String headImage;
        private String pingFen;
        private int id;
        private String jiaoXueTeSe;
        private String schoolName;
        /**
         * totalCount and rowNo sit on each entry, so every element carries its own copy, exactly
         * as sent.
         */
        private int totalCount;
        private int rowNo;

        public int getRowNo() {
            return rowNo;
        }

        public void setRowNo(int rowNo) {
            this.rowNo = rowNo;
        }

        public String getCoachName() {
            return coachName;
        }

        public void setCoachName(String coachName) {
            this.coachName = coachName;
        }

        public int getJiaLing() {
            return jiaLing;
        }

        public void setJiaLing(int jiaLing) {
            this.jiaLing = jiaLing;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getXianPrice() {
            return xianPrice;
        }

        public void setXianPrice(int xianPrice) {
            this.xianPrice = xianPrice;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getPingFen() {
            return pingFen;
        }

        public void setPingFen(String pingFen) {
            this.pingFen = pingFen;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getJiaoXueTeSe() {
            return jiaoXueTeSe;
        }

        public void setJiaoXueTeSe(String jiaoXueTeSe) {
            this.jiaoXueTeSe = jiaoXueTeSe;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
