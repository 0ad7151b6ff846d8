/*
 * One online member of a live room, held as an int id and a user-info string that is not parsed
 * here. It implements Serializable, so a member can go through Java serialization.
 */
package com.dalvirex.jiakaojl.bean;

import java.io.Serializable;

public class LiveOnlineUserDTO implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** The member's user info as a JSON string (AppUserInfoDTO). */
    private String appUserInfo;

    public String getAppUserInfo() {
        return appUserInfo;
    }

    public void setAppUserInfo(String appUserInfo) {
        this.appUserInfo = appUserInfo;
    }
}
