/*
 * Carries Alipay parameters under one Serializable DataBean whose single string holds them as one
 * value.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;

/**
 * Alipay parameters of an order.
 */
public class ZFBPayBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * One string holding all the parameters; nothing here splits, parses or checks it.
         */
        private String params;

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }
    }
}
