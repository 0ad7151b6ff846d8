/*
 * Gson-mapped response that extends BaseBean with a data payload of four values and a status
 * string.
 */
package com.dalvirex.jiakaojl.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvirex.baseproject.BaseBean;

public class BeforeBaoxianBean extends BaseBean {

    private DataBean data;
    /**
     * Gson binds the JSON key "status" to statusX; without the annotation it would look for a
     * "statusX" key and leave this null.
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
         * For these int fields a missing key leaves 0, which looks the same as a real zero, and a
         * JSON value such as 9.5 makes Gson throw JsonSyntaxException.
         */
        private int haveDate;
        private String youXiaoQi;
        private int price;
        private String htmlUrl;

        public int getHaveDate() {
            return haveDate;
        }

        public void setHaveDate(int haveDate) {
            this.haveDate = haveDate;
        }

        public String getYouXiaoQi() {
            return youXiaoQi;
        }

        public void setYouXiaoQi(String youXiaoQi) {
            this.youXiaoQi = youXiaoQi;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getHtmlUrl() {
            return htmlUrl;
        }

        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
        }
    }
}
