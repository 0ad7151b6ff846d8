/*
 * Wraps one DataBean with a String orderSn and a double amount, using plain accessors. The data
 * stays null until it is set.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;

/**
 * A placed order: number and amount.
 */
public class OrderInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String orderSn;
        /**
         * amount is a double, so sums can carry binary rounding error; 0.1 + 0.2 gives
         * 0.30000000000000004, and a value should be rounded or formatted before it is shown.
         */
        private double amount;

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
