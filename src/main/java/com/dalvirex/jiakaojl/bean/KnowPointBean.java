/*
 * Reply with knowledge points: a list of DataBean, each holding an id, a title, an examCount and a
 * list of question ids, with hand-written accessors.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Knowledge points with their question ids.
 */
public class KnowPointBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private int examCount;
        /**
         * Declared as ArrayList rather than List, so it fits wherever an ArrayList<Integer> is
         * needed, the same type ErrorProneBean.getIntegerList returns. The getter hands out this
         * stored list, which is null when it is never set.
         */
        private ArrayList<Integer> subIds;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getExamCount() {
            return examCount;
        }

        public void setExamCount(int examCount) {
            this.examCount = examCount;
        }

        public ArrayList<Integer> getSubIds() {
            return subIds;
        }

        public void setSubIds(ArrayList<Integer> subIds) {
            this.subIds = subIds;
        }
    }
}
