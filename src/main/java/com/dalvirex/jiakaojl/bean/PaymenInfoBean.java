/*
 * Wraps one DataBean with three int counters and a list of exam records, each an int score and a
 * time String. The counters are set independently of the list, so nothing here keeps qualyCount
 * equal to the list size or passCount at most qualyCount. All values come back exactly as stored.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.util.List;

/**
 * Three-day pass (三日通关) state: how many of the three exams in a row were passed and the exams counted so far.
 */
public class PaymenInfoBean extends BaseBean {
    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Any ratio of these counters must be done in floating point: with passCount 3 and
         * qualyCount 5, int division 3/5 gives 0, while 3.0/5 gives 0.6.
         */
        private int passCode;//连续通过的次数
        private int qualyCount;//已考次数
        private int passCount;//通过次数
        /**
         * Null until set; its length need not match qualyCount.
         */
        private List<QualyListBean> qualyList;

        public int getPassCode() {
            return passCode;
        }

        public void setPassCode(int passCode) {
            this.passCode = passCode;
        }

        public int getQualyCount() {
            return qualyCount;
        }

        public void setQualyCount(int qualyCount) {
            this.qualyCount = qualyCount;
        }

        public int getPassCount() {
            return passCount;
        }

        public void setPassCount(int passCount) {
            this.passCount = passCount;
        }

        public List<QualyListBean> getQualyList() {
            return qualyList;
        }

        public void setQualyList(List<QualyListBean> qualyList) {
            this.qualyList = qualyList;
        }

        public static class QualyListBean {
            /**
             * A missing score reads 0, the same as a real score of 0.
             */
            private int score;//成绩
            private String addTime;//考试时间

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }
        }
    }
}
