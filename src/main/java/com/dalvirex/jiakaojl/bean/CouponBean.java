/*
 * Coupon reply: data holds the coupon amount as a string and a list of claim entries, and Lombok's
 * @Data writes the accessors.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * A coach's study-car coupon and the learners who claimed it.
 */
@Data
public class CouponBean extends BaseBean {
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        private String youHuiQuanAmount;
        private List<ListBean> list;
    }

    /**
     * Nested in CouponBean rather than in DataBean, so it is referred to as CouponBean.ListBean.
     */
    @Data
    public static class ListBean implements Serializable {
        private String xingMing;
        private String phoneNum;
        private String addTime;
    }
}
