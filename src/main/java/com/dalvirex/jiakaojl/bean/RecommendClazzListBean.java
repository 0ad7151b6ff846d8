/*
 * Lombok's @Data generates accessors, equals, hashCode and toString for the list wrapper and for
 * each class entry. Because the wrapper extends BaseBean without callSuper, its generated equals
 * and hashCode ignore inherited fields.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * The class types of a school or coach.
 */
@Data
public class RecommendClazzListBean extends BaseBean {
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private int id;
        private String className;
        private String remark;
        /**
         * classPrice and shiChangJia are Strings, so they must be parsed before any comparison.
         */
        private String classPrice;
        private String shiChangJia;
        private String jiaZhaoLeiXing;
        private String peapleNum;
        private String jieSongFangShi;
    }
}
