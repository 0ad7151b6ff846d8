/*
 * Carries the video categories as a list of DataBean rows, each a numeric category code with a
 * title and an image. The rows are not Serializable, so they can't be put into a Bundle whole.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.util.List;

/**
 * Categories of the explained-question videos (视频讲解) for an exam type.
 */
public class ShiPinTypeBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int code; a row without one reads 0, which can't be told apart from a real code 0.
         */
        private int shipinType;//分类
        private String title;//名称
        private String image;//图片

        public int getShipinType() {
            return shipinType;
        }

        public void setShipinType(int shipinType) {
            this.shipinType = shipinType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
