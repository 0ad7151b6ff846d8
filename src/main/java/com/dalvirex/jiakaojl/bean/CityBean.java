package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Provinces, cities or counties of one level, as the city picker lists them.
 */
@Data
public class CityBean extends BaseBean {
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private int id;
        private String name;
    }

    /**
     * The names of the entries, in the order of getData(), for the list the picker shows.
     */
    public List<String> getArrayData() {
        List<String> names = new java.util.ArrayList<>();
        if (data != null) {
            for (DataBean bean : data) {
                names.add(bean.getName());
            }
        }
        return names;
    }
}
