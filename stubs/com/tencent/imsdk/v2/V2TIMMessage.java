/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, native only: it cannot load on the
 * JVM). A plain in-process IM that lets the live room run: it logs a user in, keeps who is in which
 * group, and delivers each group message that is sent to the listeners, as the IM server would.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    private final String msgID;
    private final String groupID;
    private final String sender;
    private final String text;
    private final byte[] customData;

    V2TIMMessage(String msgID, String groupID, String sender, String text, byte[] customData) {
        this.msgID = msgID;
        this.groupID = groupID;
        this.sender = sender;
        this.text = text;
        this.customData = customData;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public byte[] getCustomData() {
        return customData;
    }
}
