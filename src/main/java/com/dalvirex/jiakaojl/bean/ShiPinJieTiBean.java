/*
 * Carries one category's videos as a list of DataBean rows, each pairing a cover image and a video
 * address with a view count and related question ids. Unlike SearchListBean's rows, these rows are
 * not Serializable, so a row can't be put into a Bundle whole.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.util.List;

/**
 * The explained-question videos of one category.
 */
public class ShiPinJieTiBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String imageurl;//封面
        private String shipinurl;//视频地址
        /**
         * An int, so a missing count reads as 0.
         */
        private int liulannumber;//浏览量
        /**
         * One string, not a list: a reader splits on the comma and parses each piece, so "3,7"
         * gives "3" and "7". An empty string splits into one empty piece, which Integer.parseInt
         * rejects with NumberFormatException.
         */
        private String subids;//关联试题id，逗号分隔

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public String getShipinurl() {
            return shipinurl;
        }

        public void setShipinurl(String shipinurl) {
            this.shipinurl = shipinurl;
        }

        public int getLiulannumber() {
            return liulannumber;
        }

        public void setLiulannumber(int liulannumber) {
            this.liulannumber = liulannumber;
        }

        public String getSubids() {
            return subids;
        }

        public void setSubids(String subids) {
            this.subids = subids;
        }
    }
}
