/*
 * Carries a list of practice-driving posts as Serializable DataBean rows; Lombok's @Data writes
 * the accessors, equals and hashCode, which compare only the fields declared in each class.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Practice-driving posts of one kind (1 coaches, 2 learners).
 */
@Data
public class XueCheListBean extends BaseBean {
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private int uid;
        private String name;
        private String phone;
        /**
         * Text here, while XueCheDetailsBean keeps price as a double.
         */
        private String price;
        private String carttype;
        private String addTime;
        private String address;
    }
}
