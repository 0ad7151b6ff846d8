/*
 * Comment reply: data holds the average score as a string, three int score fields and a list of
 * ListBean comments, and Lombok's @Data writes the accessors.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * The comments on a school (type 1) or a coach (type 2) with their average scores.
 */
@Data
public class CommentListBean extends BaseBean {
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        private String pingjunfen;
        /**
         * The underscore names pass into Lombok's accessors as they stand, giving for example
         * getDa_fen_one and getUser_name.
         */
        private int da_fen_one;
        private int da_fen_two;
        private int da_fen_three;
        private List<ListBean> list;

        @Data
        public static class ListBean implements Serializable {
            private int id;
            private String user_name;
            private String head_image;
            private String info;
            private String add_time;
            private String ping_jun_fen;
        }
    }
}
