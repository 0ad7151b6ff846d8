/*
 * Wraps one DataBean on the BaseBean envelope whose only field is the order number, so callers
 * reach it as getData().getOrderSn().
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;

/**
 * Reply to placing an order: its order number.
 */
public class BuyResultBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Kept as a String, so an order number with leading zeros, or with more digits than a long
         * holds, keeps its exact form.
         */
        private String orderSn;

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }
    }
}
