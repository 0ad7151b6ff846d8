package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

import lombok.Data;

/**
 * 补偿资格: whether the user qualifies (qualify 1), with the scores of the six sets and of the
 * latest mock exams.
 */
@Data
public class QualifyBean extends BaseBean {

    private DataBean data;

    @Data
    public static class DataBean {
        private int qualify;
        private List<SixSetRecordBean> sixSetRecordList;
        private List<MockRecordBean> mockRecordList;
    }

    @Data
    public static class SixSetRecordBean {
        private String recordTitle;
        private int examScore;
    }

    @Data
    public static class MockRecordBean {
        private int examScore;
        /** Seconds since 1970. */
        private long startTimestamp;
    }
}
