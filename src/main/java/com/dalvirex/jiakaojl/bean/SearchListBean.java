/*
 * Carries a mixed search result list in which each DataBean row has room for both school fields
 * and coach fields, with type telling a reader which set to use. A reader checks type first, then
 * reads the school group or the coach group. The accessors are plain get and set pairs with no
 * checks, so any value, including null, is stored as given.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * Search results: schools (type 1) and coaches.
 */
public class SearchListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so a row can be put whole into a Bundle or Intent, as long as every field
     * added later is serializable too.
     */
    public static class DataBean implements Serializable {
        private int id;
        /**
         * Only 1 has a meaning stated in this class; nothing here checks the value or rejects an
         * unknown code.
         */
        private int type;
        /**
         * rowNo and totalCount sit on every row rather than on the wrapper, so a total is read
         * from a row, for example the first.
         */
        private int rowNo;
        private String schoolName;
        /**
         * A single String here, while SchoolDetailBean holds schoolLogo as a list of strings.
         */
        private String schoolLogo;
        private String headImage;
        private String coachName;
        /**
         * An int, so a value never set reads as 0 and can't be told apart from a real 0.
         */
        private int jiaLing;
        private String jiaoXueTeSe;
        /**
         * Rating and prices are doubles here, while SignUpSchoolListBean keeps rating and price as
         * strings, so moving values between them needs parsing or formatting.
         */
        private double pingFen;
        private double price;
        /**
         * Like price, a double that reads 0.0 when never set, not null.
         */
        private double xianPrice;
        private int totalCount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getRowNo() {
            return rowNo;
        }

        public void setRowNo(int rowNo) {
            this.rowNo = rowNo;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getSchoolLogo() {
            return schoolLogo;
        }

        public void setSchoolLogo(String schoolLogo) {
            this.schoolLogo = schoolLogo;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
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

        public String getJiaoXueTeSe() {
            return jiaoXueTeSe;
        }

        public void setJiaoXueTeSe(String jiaoXueTeSe) {
            this.jiaoXueTeSe = jiaoXueTeSe;
        }

        public double getPingFen() {
            return pingFen;
        }

        public void setPingFen(double pingFen) {
            this.pingFen = pingFen;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getXianPrice() {
            return xianPrice;
        }

        public void setXianPrice(double xianPrice) {
            this.xianPrice = xianPrice;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
