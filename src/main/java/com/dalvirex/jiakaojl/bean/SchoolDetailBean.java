/*
 * Holds one school's detail answer: data nests a single DataBean whose scalar fields sit beside
 * four lists reused from other beans' row types. Lombok's @Data writes the accessors, equals,
 * hashCode and toString for both classes.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * A school's page: its data, comments, grounds, coaches and class types.
 */
@Data
public class SchoolDetailBean extends BaseBean {
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        private int id;
        private String schoolName;
        private String schoolAddress;
        /**
         * pingFen is text here, while SearchListBean keeps pingFen as a double.
         */
        private String pingFen;
        private String schoolInfo;
        private String peiXunLeiXing;
        private String phone;
        private List<String> schoolLogo;
        /**
         * Serializing this DataBean also needs every element type in these lists to be
         * serializable.
         */
        private List<CommentListBean.DataBean.ListBean> dianPingList;
        private List<RecommendTrainListBean> xunLianChang;
        private List<SignUpCoachListBean.DataBean> coachlist;
        private List<RecommendClazzListBean.DataBean> classList;
    }
}
