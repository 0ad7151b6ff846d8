/*
 * Describes the shape of the pass and fail lists. @EqualsAndHashCode(callSuper = false) limits the
 * generated equals and hashCode to this class's own data field and ignores BaseBean's.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The good-news (passed) and bad-news (failed) lists of one exam type, each with its count.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AllGoodBadBean extends BaseBean {

    private DataBean data;

    @Data
    public static class DataBean {
        private AllGoodPassBean allGoodPass;
        private AllBadNewsBean allBadNews;

        @Data
        public static class AllGoodPassBean {
            /**
             * count is a separate field, not derived from list.size(), so the two are set
             * independently.
             */
            private int count;
            private List<ListBean> list;

            @Data
            public static class ListBean {
                private String userName;
                private String headImage;
                /** 1: 90 to 95 points, otherwise above 95. */
                private int examScore;
            }
        }

        @Data
        public static class AllBadNewsBean {
            private int count;
            private List<ListBean> list;

            @Data
            public static class ListBean {
                private String userName;
                private String headImage;
                /**
                 * Failed entries carry a time string where passed entries carry a score.
                 */
                private String time;
            }
        }
    }
}
