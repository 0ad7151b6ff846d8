/*
 * Gson-mapped response whose data object carries a text value, an int status and a training place;
 * only the inner DataBean declares Serializable.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.io.Serializable;

public class MyCoachTrainListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * A String also named data, separate from the outer field of the same name: getData on the
         * outer class returns the DataBean, while on DataBean it returns this text.
         */
        private String data;
        private int status;
        private String trainPlace;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getTrainPlace() {
            return trainPlace;
        }

        public void setTrainPlace(String trainPlace) {
            this.trainPlace = trainPlace;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

}
