/*
 * Holds a list of coach records. Each record is flat: one int id and nine strings covering price,
 * teaching length, phone, picture, two rating-like values, school, type and nickname. The list is
 * kept and returned by reference with no copying, sorting or filtering, so its order is whatever
 * the setter received.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class SignUpCoachListBean extends BaseBean {

    /**
     * The field has no initializer, so getData() returns null until set. Iterate only after a null
     * check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The only numeric field. An unset id reads as 0, indistinguishable from a real id of 0.
         */
        private int jlId;
        private String lengthTeaching;
        /**
         * Price, teaching length and the rating fields are text, so any arithmetic needs parsing
         * first. Sorting the raw strings compares characters, so "9" sorts after "10".
         */
        private String accompanyPrice;
        private String phone;
        private String headImage;
        private String pingfen;
        private String schoolName;
        private String accompanyType;
        private String nicName;
        /**
         * score and pingfen are separate fields, and this class never derives one from the other.
         */
        private String score;

        public int getJlId() {
            return jlId;
        }

        public void setJlId(int jlId) {
            this.jlId = jlId;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getNicName() {
            return nicName;
        }

        public void setNicName(String nicName) {
            this.nicName = nicName;
        }

        public String getLengthTeaching() {
            return lengthTeaching;
        }

        public void setLengthTeaching(String lengthTeaching) {
            this.lengthTeaching = lengthTeaching;
        }

        public String getAccompanyPrice() {
            return accompanyPrice;
        }

        public void setAccompanyPrice(String accompanyPrice) {
            this.accompanyPrice = accompanyPrice;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getAccompanyType() {
            return accompanyType;
        }

        public void setAccompanyType(String accompanyType) {
            this.accompanyType = accompanyType;
        }
    }
}
