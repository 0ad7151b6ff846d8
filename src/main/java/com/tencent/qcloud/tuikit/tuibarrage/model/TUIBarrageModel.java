package com.tencent.qcloud.tuikit.tuibarrage.model;

/**
 * One barrage: its type (0 a typed message, 1 a notice such as entering or leaving the room, 2 the
 * anchor closing the live), the sender and the text.
 */
public class TUIBarrageModel {
    public int type;
    public String userID;
    public String nickName;
    public String avatarUrl;
    public String message;
    public int vip;
}
