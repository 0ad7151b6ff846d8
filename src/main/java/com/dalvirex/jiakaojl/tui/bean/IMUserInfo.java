/*
 * Plain holder for a user's id, display name and avatar, with a toString that prints all three
 * under the label UserInfo.
 */
package com.dalvirex.jiakaojl.tui.bean;

public class IMUserInfo {
    public String userId;
    public String userName;
    public String userAvatar;

    @Override
    public String toString() {
        return "UserInfo{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                '}';
    }
}
