/*
 * Carries the schools open for sign-up, one Serializable DataBean per school, with accessors
 * written out by hand. Rating and price are strings here, unlike SearchListBean, where rating and
 * price are doubles, so sorting or summing them needs parsing first.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * Schools open for sign-up.
 */
public class SignUpSchoolListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        /**
         * Snake-case names give accessors such as getSchool_name and getPing_fen, and a parser
         * that maps by field name fills them only from keys spelled the same way.
         */
        private String school_name;
        private String imgPath;
        private String phone;
        private String ping_fen;
        /**
         * Text, so "12.5" and "12.50" are unequal as strings; parse before comparing amounts.
         */
        private String price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPing_fen() {
            return ping_fen;
        }

        public void setPing_fen(String ping_fen) {
            this.ping_fen = ping_fen;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
