package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import lombok.Data;

/**
 * 从业考试会员: whether the user is a member of the qualification exam (vip 1).
 */
@Data
public class CongYeKaoShiVipBean extends BaseBean {

    private DataBean data;

    @Data
    public static class DataBean {
        private int vip;
    }
}
