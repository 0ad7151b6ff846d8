package com.dalvirex.jiakaojl.bean;

/**
 * The app user behind a live room member: name and avatar.
 */
public class AppUserInfoDTO {
    private String userName;
    private String headImage;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }
}
