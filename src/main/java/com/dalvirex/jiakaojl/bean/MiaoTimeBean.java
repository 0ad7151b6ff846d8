/*
 * Wraps one DataBean holding a list of hour slots, each two time strings stored exactly as given.
 * Nothing here parses, sorts or compares the times.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * Flash-sale hours.
 */
public class MiaoTimeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null until setHours is called; the order of slots is whatever order the list was built
         * in, with no sorting here.
         */
        private List<HoursBean> hours;

        public List<HoursBean> getHours() {
            return hours;
        }

        public void setHours(List<HoursBean> hours) {
            this.hours = hours;
        }

        public static class HoursBean implements Serializable {
            /**
             * Both slot times are kept as raw Strings; any arithmetic or ordering on them needs
             * parsing first, which fails on null or malformed text.
             */
            private String chuanTime;
            private String xianShiTime;

            public String getChuanTime() {
                return chuanTime;
            }

            public void setChuanTime(String chuanTime) {
                this.chuanTime = chuanTime;
            }

            public String getXianShiTime() {
                return xianShiTime;
            }

            public void setXianShiTime(String xianShiTime) {
                this.xianShiTime = xianShiTime;
            }
        }
    }
}
