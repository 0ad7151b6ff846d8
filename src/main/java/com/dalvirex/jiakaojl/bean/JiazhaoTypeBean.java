/*
 * Wraps a list of entries on the BaseBean envelope, each entry an int id and a dataInfo string,
 * with hand-written accessors on both levels.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * Licence types with their prices.
 */
public class JiazhaoTypeBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        /**
         * The only text an entry has, since the class has no separate name or price field.
         */
        private String dataInfo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDataInfo() {
            return dataInfo;
        }

        public void setDataInfo(String dataInfo) {
            this.dataInfo = dataInfo;
        }
    }
}
