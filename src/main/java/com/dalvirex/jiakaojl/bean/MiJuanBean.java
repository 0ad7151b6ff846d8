/*
 * Wraps a list of papers, each an int id, a title and one String of question ids. The ids stay a
 * single String, so whoever reads them must split the text themselves.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 考前密卷: the papers of an exam type, each with its question ids ("3,7,12").
 */
public class MiJuanBean extends BaseBean {

    /**
     * Null until setData is called; an empty list and a null one are different states that readers
     * must both handle.
     */
    private List<DataBean> data;

    public static class DataBean {
        private int mijuanid;
        private String title;
        /**
         * To get individual ids this String must be split on commas, and each piece parsed; a null
         * or empty value yields no questions.
         */
        private String subIds;

        public int getMijuanid() {
            return mijuanid;
        }

        public void setMijuanid(int mijuanid) {
            this.mijuanid = mijuanid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubIds() {
            return subIds;
        }

        public void setSubIds(String subIds) {
            this.subIds = subIds;
        }
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
