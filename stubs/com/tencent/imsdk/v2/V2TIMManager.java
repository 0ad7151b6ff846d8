/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, native only: it cannot load on the
 * JVM). A plain in-process IM that lets the live room run: it logs a user in, keeps who is in which
 * group, and delivers each group message that is sent to the listeners, as the IM server would.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Callbacks and listeners here run on the caller's thread before each call returns; the real SDK
 * answers asynchronously, once its server replies.
 */
public class V2TIMManager {

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private boolean initialized;
    private String loginUser;
    private String nickName = "";
    private String faceUrl = "";
    private int msgSeq;
    private final Map<String, List<String>> groups = new HashMap<>();
    private final List<V2TIMSimpleMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK for an app id; false for an app id that is not one (0 or less). */
    public boolean initSDK(int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (sdkAppID <= 0) {
            return false;
        }
        initialized = true;
        if (listener != null) {
            listener.onConnecting();
            listener.onConnectSuccess();
        }
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            callback.onError(6013, "sdk not init");
        } else if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            // Only emptiness is checked here; the real SDK has its server verify the userSig.
            callback.onError(6017, "invalid userID or userSig");
        } else {
            loginUser = userID;
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The user logged in, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public void setSelfInfo(String nickName, String faceUrl, V2TIMCallback callback) {
        if (loginUser == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        this.nickName = nickName == null ? "" : nickName;
        this.faceUrl = faceUrl == null ? "" : faceUrl;
        callback.onSuccess();
    }

    public String getSelfNickName() {
        return nickName;
    }

    public String getSelfFaceUrl() {
        return faceUrl;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        // An unknown group is created on first join here; the real SDK refuses to join a group
        // that was never created.
        List<String> members = groups.computeIfAbsent(groupID, k -> new ArrayList<>());
        if (!members.contains(loginUser)) {
            members.add(loginUser);
        }
        callback.onSuccess();
        List<V2TIMGroupMemberInfo> entered = Collections.singletonList(self());
        for (V2TIMGroupListener l : groupListeners) {
            l.onMemberEnter(groupID, entered);
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        List<String> members = groups.get(groupID);
        if (loginUser == null || members == null || !members.remove(loginUser)) {
            callback.onError(10007, "not a member of the group");
            return;
        }
        callback.onSuccess();
        for (V2TIMGroupListener l : groupListeners) {
            l.onMemberLeave(groupID, self());
        }
    }

    /**
     * priority is ignored here; the real SDK uses it to choose which messages to drop when a
     * group's message rate is limited.
     */
    public void sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        send(groupID, text, null, callback);
    }

    public void sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        send(groupID, null, customData, callback);
    }

    private void send(String groupID, String text, byte[] data, V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        List<String> members = groups.get(groupID);
        if (members == null || !members.contains(loginUser)) {
            callback.onError(10007, "not a member of the group");
            return;
        }
        V2TIMMessage message = new V2TIMMessage("msg-" + (++msgSeq), groupID, loginUser, text, data);
        callback.onSuccess(message);
        for (V2TIMSimpleMsgListener l : msgListeners) {
            if (text != null) {
                l.onRecvGroupTextMessage(message.getMsgID(), groupID, self(), text);
            } else {
                l.onRecvGroupCustomMessage(message.getMsgID(), groupID, self(), data);
            }
        }
    }

    private V2TIMGroupMemberInfo self() {
        return new V2TIMGroupMemberInfo(loginUser, nickName, faceUrl);
    }
}
