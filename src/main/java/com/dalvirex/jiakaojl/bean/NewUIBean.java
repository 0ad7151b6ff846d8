/*
 * Gson-mapped response carrying a status and a data object with one text field, ynEdition.
 */
package com.dalvirex.jiakaojl.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvirex.baseproject.BaseBean;

public class NewUIBean extends BaseBean{


    /**
     * data : {"ynEdition":"2"}
     * status : 1
     */

    private DataBean data;
    /**
     * Filled from the key status; a numeric 1 arrives as the text "1".
     */
    @SerializedName("status")
    private String statusX;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStatusX() {
        return statusX;
    }

    public void setStatusX(String statusX) {
        this.statusX = statusX;
    }

    public static class DataBean {
        /**
         * ynEdition : 2
         */

        private String ynEdition;

        /**
         * Returns the value as text, e.g. "2" in the sample, or null when data lacks the key;
         * callers comparing it must use string equality.
         */
        public String getYnEdition() {
            return ynEdition;
        }

        public void setYnEdition(String ynEdition) {
            this.ynEdition = ynEdition;
        }
    }
}
