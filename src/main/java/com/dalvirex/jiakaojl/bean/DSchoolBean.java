/*
 * Reply carrying the user's driving-school state as a single int inside DataBean, with
 * hand-written accessors.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;

/**
 * The user's driving-school choice.
 */
public class DSchoolBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * An int, so it reads 0 when it is never set.
         */
        private int state;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
