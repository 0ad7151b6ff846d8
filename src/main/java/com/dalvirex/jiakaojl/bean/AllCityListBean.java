/*
 * Describes the shape of the city-list response. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString at each level.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Hot cities and all cities for the city switcher.
 */
@Data
public class AllCityListBean extends BaseBean {
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        private List<HotListBean> hotList;
        private List<AllListBean> allList;

        @Data
        public static class HotListBean implements Serializable {
            /**
             * HotListBean and AllListBean carry the same three fields but are separate types, so
             * moving a city between the lists means copying its fields.
             */
            private String cityId;
            private String cityName;
            private String provinceName;
        }

        @Data
        public static class AllListBean implements Serializable {
            private String cityId;
            private String cityName;
            private String provinceName;
        }
    }
}
