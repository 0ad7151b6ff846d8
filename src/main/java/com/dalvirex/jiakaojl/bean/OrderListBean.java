/*
 * Wraps a list of orders, each a Serializable DataBean with String identifiers and times, a double
 * amount and an int state. The accessors store and return values unchanged. No field is checked or
 * derived from another.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * The user's orders.
 */
public class OrderListBean extends BaseBean {
    /**
     * Null until setData is called; the list order is the order it was built in.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String orderSn;
        private String userName;
        private String addTime;
        private String payTime;
        /**
         * payType and buyType are Strings here, so comparisons against them must use String
         * equality, not ints.
         */
        private String payType;
        private String buyType;
        /**
         * A double, so totals over many orders can drift by rounding, as in 0.1 + 0.2 giving
         * 0.30000000000000004.
         */
        private double amount;
        /**
         * state is an int this class never checks, and an unset one reads 0.
         */
        private int state;

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getBuyType() {
            return buyType;
        }

        public void setBuyType(String buyType) {
            this.buyType = buyType;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
