/*
 * Wraps the one DataBean that holds the count on the BaseBean envelope, so callers read it as
 * getData().getNumber().
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;

/**
 * Number of sign-ups so far.
 */
public class BaomingNumBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * An int, so a count that is never set reads as 0, and values above 2,147,483,647 cannot
         * be held.
         */
        private int number;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
