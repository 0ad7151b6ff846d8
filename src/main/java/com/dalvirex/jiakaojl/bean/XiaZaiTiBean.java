package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 下载题: the user's wrong (cuoti) and collected (shoucang) question ids as stored on the server,
 * each a comma-separated list such as "3,7,12".
 */
public class XiaZaiTiBean extends BaseBean {

    private DataBean data;

    public static class DataBean {
        private String cuoti;
        private String shoucang;

        public String getCuoti() {
            return cuoti;
        }

        public void setCuoti(String cuoti) {
            this.cuoti = cuoti;
        }

        public String getShoucang() {
            return shoucang;
        }

        public void setShoucang(String shoucang) {
            this.shoucang = shoucang;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
