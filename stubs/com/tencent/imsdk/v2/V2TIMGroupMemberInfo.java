/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, native only: it cannot load on the
 * JVM). A plain in-process IM that lets the live room run: it logs a user in, keeps who is in which
 * group, and delivers each group message that is sent to the listeners, as the IM server would.
 */
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private final String userID;
    private final String nickName;
    private final String faceUrl;

    public V2TIMGroupMemberInfo(String userID, String nickName, String faceUrl) {
        this.userID = userID;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
