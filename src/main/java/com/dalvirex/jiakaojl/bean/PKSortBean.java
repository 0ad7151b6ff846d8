/*
 * Wraps a list of ranking groups, each a class name with its own list of records. A record holds a
 * user name, a head image, an int score and a doTime String. The nested beans are not
 * Serializable, and nothing here sorts records or computes ranks.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * PK排行: the exam score rankings, in the order country, area, school; each a class name and its
 * list of records.
 */
public class PKSortBean extends BaseBean {

    /**
     * Which ranking a group is comes only from its position in this list, so reordering or
     * filtering the list changes the meaning of every index after the change.
     */
    private List<DataBean> data;

    public static class DataBean {
        private String claName;
        /**
         * Records are kept in the order supplied; no sorting by examScore happens in this class.
         */
        private List<ListBean> list;

        public static class ListBean {
            private String userName;
            private String headImage;
            /**
             * examScore is an int that reads 0 when unset, so an unset record looks like a zero
             * score.
             */
            private int examScore;
            /**
             * doTime is an opaque String; nothing here parses it.
             */
            private String doTime;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public int getExamScore() {
                return examScore;
            }

            public void setExamScore(int examScore) {
                this.examScore = examScore;
            }

            public String getDoTime() {
                return doTime;
            }

            public void setDoTime(String doTime) {
                this.doTime = doTime;
            }
        }

        public String getClaName() {
            return claName;
        }

        public void setClaName(String claName) {
            this.claName = claName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
