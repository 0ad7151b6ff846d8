/*
 * Serializable user profile that carries identity, a user type, a signature string with an app id,
 * contact fields and a vip flag.
 */
package com.dalvirex.jiakaojl.tui.bean;

import java.io.Serializable;

public class UserModel implements Serializable {

    public String userId;           // 用户 id
    public String userName;         // 用户昵称
    public String userAvatar;       // 用户头像
    /**
     * Defaults to NONE, so a fresh model never holds a null type.
     */
    public UserType userType = UserType.NONE;
    public enum UserType {
                NONE,
                ROOM,
                CALLING,
                CHAT_SALON,
                VOICE_ROOM,
                LIVE_ROOM,
                CHORUS,
                KARAOKE
            }
    public String userSig;
    public int appId;

    public String phone;
    public String email;

    public boolean vip;
}
