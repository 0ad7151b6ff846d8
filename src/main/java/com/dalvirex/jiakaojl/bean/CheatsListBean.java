/*
 * Wraps the reply's data list on the BaseBean envelope with hand-written accessors on both levels.
 * Each entry carries an id, a name, an image string and a time.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 易错易混列表: the tips of one exam type (testCheat/getTestCheatData).
 */
public class CheatsListBean extends BaseBean {

    private List<DataBean> data;

    /**
     * The time is a long because a millisecond count passes int's maximum of 2,147,483,647 after
     * only about 24.8 days, so real timestamps would overflow an int.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String image;
        /** Publication time in milliseconds. */
        private long time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
