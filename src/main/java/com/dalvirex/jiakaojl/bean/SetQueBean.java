/*
 * Carries one question set as a DataBean whose subIds holds question ids; ArrayList keeps them in
 * insertion order.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A question set: its question ids.
 */
public class SetQueBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Declared as ArrayList, not List, so it can be passed straight to
         * Bundle.putIntegerArrayList; Integer elements may be null.
         */
        private ArrayList<Integer> subIds;

        public ArrayList<Integer> getSubIds() {
            return subIds;
        }

        public void setSubIds(ArrayList<Integer> subIds) {
            this.subIds = subIds;
        }
    }
}
