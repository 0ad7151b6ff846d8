/*
 * Carries a subject's lesson videos as two lists under one DataBean, and both lists share one row
 * shape because JingshivideoListBean adds nothing to KaochangvideoListBean. VideoList0Bean reuses
 * the same row shape, so a field added to KaochangvideoListBean appears in all three.
 */
package com.dalvirex.jiakaojl.bean;

import java.util.List;

/**
 * Lesson videos of one subject (授课列表): exam-venue videos and instructor videos. Its status arrives as the text "200", so it stands on its own instead of extending BaseBean.
 */
public class ShouKeListBean {
    /**
     * A body without a status leaves this null, and "200".equals(status) is then false rather than
     * throwing, while status.equals("200") would throw.
     */
    private String status;
    private String msg;
    /**
     * Null until set; getData supplies no default.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The getters hand back the stored list itself, not a copy, so changes to a returned list show
     * through this object.
     */
    public static class DataBean {
        private List<KaochangvideoListBean> kaochangvideoList;//考场视频
        private List<JingshivideoListBean> jingshivideoList;//金牌教练视频

        public List<KaochangvideoListBean> getKaochangvideoList() {
            return kaochangvideoList;
        }

        public void setKaochangvideoList(List<KaochangvideoListBean> kaochangvideoList) {
            this.kaochangvideoList = kaochangvideoList;
        }

        public List<JingshivideoListBean> getJingshivideoList() {
            return jingshivideoList;
        }

        public void setJingshivideoList(List<JingshivideoListBean> jingshivideoList) {
            this.jingshivideoList = jingshivideoList;
        }

        public static class KaochangvideoListBean {
            /**
             * The only int here; every other field of a video row is text.
             */
            private int videoId;
            private String videoName;
            private String coverImg;
            /**
             * A test such as "1".equals(isFree) is false for null and for any other text.
             */
            private String isFree;//1 免费
            private String path;//视频地址
            /**
             * Independent of path: either address can be set without the other, and nothing here
             * checks either.
             */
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

        /** The same fields as an exam-venue video. */
        public static class JingshivideoListBean extends KaochangvideoListBean {
        }
    }
}
