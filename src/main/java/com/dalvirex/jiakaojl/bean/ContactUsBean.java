package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The contact entries: online QQ, QQ groups and hotlines, one string each.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ContactUsBean extends BaseBean {

    private DataBean data;

    @Data
    public static class DataBean {
        private List<String> online;
        private List<String> qqGroup;
        private List<String> hotLine;
    }
}
