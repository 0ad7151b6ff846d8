package com.dalvirex.jiakaojl.bean;

/**
 * A member online in a live room: its id and its user info as a JSON string (AppUserInfoDTO).
 */
public class LiveOnlineUserDTO {
    private int id;
    private String appUserInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAppUserInfo() {
        return appUserInfo;
    }

    public void setAppUserInfo(String appUserInfo) {
        this.appUserInfo = appUserInfo;
    }
}
