/*
 * Reply listing the comments on a question: data is a list of DataBean, each holding the comment
 * text, its time, its like count, a like flag and the author as a nested AppUserBean. All
 * accessors are hand-written, and every nested level implements Serializable.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * Comments on a question, with their likes.
 */
public class ExamCommentListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String content;
        /**
         * The comment's time is kept as a string, and nothing here parses it.
         */
        private String addTime;
        /**
         * The like count is an int, so a count that is never set reads as 0.
         */
        private int dianZanNum;
        /**
         * An int flag rather than a boolean, so its accessors are named getIsDianZan and
         * setIsDianZan rather than isDianZan.
         */
        private int isDianZan;
        private AppUserBean appUser;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getDianZanNum() {
            return dianZanNum;
        }

        public void setDianZanNum(int dianZanNum) {
            this.dianZanNum = dianZanNum;
        }

        public int getIsDianZan() {
            return isDianZan;
        }

        public void setIsDianZan(int isDianZan) {
            this.isDianZan = isDianZan;
        }

        public AppUserBean getAppUser() {
            return appUser;
        }

        public void setAppUser(AppUserBean appUser) {
            this.appUser = appUser;
        }

        /**
         * The author holds only a head image and a user name, the same pair AppUserInfoDTO
         * carries, but as a separate nested type.
         */
        public static class AppUserBean implements Serializable {
            private String headImage;
            private String userName;

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
