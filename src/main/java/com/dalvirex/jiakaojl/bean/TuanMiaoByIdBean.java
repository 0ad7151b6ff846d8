/*
 * Carries the entries of one group-buy or flash sale as a list of Serializable DataBean rows, each
 * an id with two text fields. Values are stored as given, with no checks.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * The items of one group-buy or flash sale.
 */
public class TuanMiaoByIdBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        private String userName;//参与者
        /**
         * Text, not a date type: string order matches time order only if every value uses the same
         * zero-padded format.
         */
        private String addTime;//参与时间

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
    }
}
