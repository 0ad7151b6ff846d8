/*
 * Wraps one DataBean holding an int qualify flag and two record lists: titled six-set scores and
 * mock exam scores with a start timestamp. Both record classes are static members of the outer
 * class rather than of DataBean. Nothing here computes qualify from the records; it is stored as
 * set, alongside them. The lists and data are null until their setters run.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 补偿资格: whether the user qualifies (qualify 1), with the scores of the six sets and of the
 * latest mock exams.
 */
public class QualifyBean extends BaseBean {

    private DataBean data;

    public static class DataBean {
        /**
         * An int flag that reads 0 when unset; compare it to 1 exactly.
         */
        private int qualify;
        /**
         * Either list may be null instead of empty, so both need a null check before iteration.
         */
        private List<SixSetRecordBean> sixSetRecordList;
        private List<MockRecordBean> mockRecordList;

        public int getQualify() {
            return qualify;
        }

        public void setQualify(int qualify) {
            this.qualify = qualify;
        }

        public List<SixSetRecordBean> getSixSetRecordList() {
            return sixSetRecordList;
        }

        public void setSixSetRecordList(List<SixSetRecordBean> sixSetRecordList) {
            this.sixSetRecordList = sixSetRecordList;
        }

        public List<MockRecordBean> getMockRecordList() {
            return mockRecordList;
        }

        public void setMockRecordList(List<MockRecordBean> mockRecordList) {
            this.mockRecordList = mockRecordList;
        }
    }

    /**
     * A title with an int score; an unset score reads 0.
     */
    public static class SixSetRecordBean {
        private String recordTitle;
        private int examScore;

        public String getRecordTitle() {
            return recordTitle;
        }

        public void setRecordTitle(String recordTitle) {
            this.recordTitle = recordTitle;
        }

        public int getExamScore() {
            return examScore;
        }

        public void setExamScore(int examScore) {
            this.examScore = examScore;
        }
    }

    /**
     * The timestamp is a long, so it holds values past the int range.
     */
    public static class MockRecordBean {
        private int examScore;
        /** Seconds since 1970. */
        private long startTimestamp;

        public int getExamScore() {
            return examScore;
        }

        public void setExamScore(int examScore) {
            this.examScore = examScore;
        }

        /**
         * The value is in seconds, so it must be multiplied by 1000L before use with
         * java.util.Date or System.currentTimeMillis; for example, 1,500,000,000 becomes
         * 1,500,000,000,000 ms.
         */
        public long getStartTimestamp() {
            return startTimestamp;
        }

        public void setStartTimestamp(long startTimestamp) {
            this.startTimestamp = startTimestamp;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
