/*
 * Carries two membership flags as text under one DataBean, one for each of two subjects.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Video membership (视频会员) of the user: "1" where subject two or three videos are open.
 */
public class VideoVipBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Text flags, so a test like "1".equals(userSubTwo) is false for null and for any other
         * value; an int compare would need parsing first.
         */
        private String userSubTwo;
        private String userSubThree;

        public String getUserSubTwo() {
            return userSubTwo;
        }

        public void setUserSubTwo(String userSubTwo) {
            this.userSubTwo = userSubTwo;
        }

        public String getUserSubThree() {
            return userSubThree;
        }

        public void setUserSubThree(String userSubThree) {
            this.userSubThree = userSubThree;
        }
    }
}
