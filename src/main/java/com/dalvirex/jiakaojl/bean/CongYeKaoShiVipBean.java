package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 从业考试会员: whether the user is a member of the qualification exam (vip 1).
 */
public class CongYeKaoShiVipBean extends BaseBean {

    private DataBean data;

    public static class DataBean {
        private int vip;

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
