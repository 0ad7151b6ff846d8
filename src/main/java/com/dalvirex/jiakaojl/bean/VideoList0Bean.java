/*
 * Carries a page of lesson videos under one DataBean whose videoList rows reuse ShouKeListBean's
 * lesson-video shape through an empty subclass, so a field added there appears here too.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.util.List;

/**
 * A page of lesson videos.
 */
public class VideoList0Bean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set; the getter returns the stored list itself.
         */
        private List<VideoListBean> videoList;

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }

        /** The same fields as a subject's lesson video. */
        public static class VideoListBean extends ShouKeListBean.DataBean.KaochangvideoListBean {
        }
    }
}
