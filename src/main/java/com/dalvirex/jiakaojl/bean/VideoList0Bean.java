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
        private List<VideoListBean> videoList;

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }

        public static class VideoListBean {
            private int videoId;
            private String videoName;
            private String coverImg;
            private String isFree;//1 免费
            private String path;//视频地址
            private String htmlPath;//讲解页

            public int getVideoId() {
                return videoId;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
            }

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public String getIsFree() {
                return isFree;
            }

            public void setIsFree(String isFree) {
                this.isFree = isFree;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getHtmlPath() {
                return htmlPath;
            }

            public void setHtmlPath(String htmlPath) {
                this.htmlPath = htmlPath;
            }
        }
    }
}
