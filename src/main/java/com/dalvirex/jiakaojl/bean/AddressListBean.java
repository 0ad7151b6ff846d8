/*
 * Holds the data array of an address-list response as DataBean rows, with a getter and setter for
 * each field. DataBean implements Serializable, which is what allows a row to be put into a
 * Bundle.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's delivery addresses. A row is passed back to the purchase screen and to the edit screen in a Bundle.
 */
public class AddressListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int uid;//地址id
        private String name;//收货人
        private String phone;//电话
        private String content;//详细地址
        /**
         * It is a String, so checking for the default address means comparing text rather than a
         * number.
         */
        private String state;//1 默认地址

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
