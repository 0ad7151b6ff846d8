package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The banners of the "my" page; an entry shows while ynOpen is "1" and the app's version code is
 * at most num.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ZyzGgBean extends BaseBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String uid;
        private String ynOpen;
        private int num;
        private String imageUrl;
        private String hrefUrl;
        private String xiazaiNeirongUrl;
    }
}
