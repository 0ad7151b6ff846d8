package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * The order placed for one item of learner goods: its number and the price to pay.
 */
public class XiaDanBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String orderSn;//订单号
        private String price;//金额

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
