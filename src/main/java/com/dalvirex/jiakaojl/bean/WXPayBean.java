/*
 * Carries WeChat pay parameters under one Serializable DataBean that holds only the app id.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;

/**
 * WeChat pay parameters of an order.
 */
public class WXPayBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, so the parameters can be handed to another screen in a Bundle.
     */
    public static class DataBean implements Serializable {
        private String appid;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }
    }
}
