package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * The requirement tags a post can carry; type 1 marks a chosen tag.
 */
@Data
public class BeiZhuBean extends BaseBean {
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private int type;
    }
}
