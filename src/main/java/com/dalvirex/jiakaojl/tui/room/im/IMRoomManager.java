/*
 * Turns the IM SDK's group member events into AudienceInfo lists for one registered listener. The
 * single instance is made lazily by getInstance, and its private constructor adds the group
 * listener once, so events arrive from the first getInstance call on. Until
 * setMemberChangeListener is called, those events are dropped.
 */
package com.dalvirex.jiakaojl.tui.room.im;

import com.dalvirex.jiakaojl.tui.bean.AudienceInfo;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the live room who enters and leaves its IM group.
 */
public class IMRoomManager {

    private static IMRoomManager instance;

    /**
     * The one receiver of member changes: setting a new one replaces the old, and null stops
     * delivery.
     */
    private OnMemberChangeListener memberChangeListener;

    private IMRoomManager() {
        V2TIMManager.getInstance().addGroupListener(new V2TIMGroupListener() {
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                // Checked inside each event, so a listener set after construction still gets later
                // events.
                if (memberChangeListener != null) {
                    List<AudienceInfo> list = new ArrayList<>();
                    for (V2TIMGroupMemberInfo member : memberList) {
                        // Each member keeps only its user id, nickname and face URL.
                        list.add(audience(member));
                    }
                    memberChangeListener.onMemberEnter(groupID, list);
                }
            }

            @Override
            public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
                if (memberChangeListener != null) {
                    memberChangeListener.onMemberLeave(groupID, audience(member));
                }
            }
        });
    }

    public static IMRoomManager getInstance() {
        if (instance == null) {
            // The lock is taken only while the instance is still null, so later calls skip it.
            synchronized (IMRoomManager.class) {
                if (instance == null) {
                    instance = new IMRoomManager();
                }
            }
        }
        return instance;
    }

    private static AudienceInfo audience(V2TIMGroupMemberInfo member) {
        return new AudienceInfo(member.getUserID(), member.getNickName(), member.getFaceUrl());
    }

    public void setMemberChangeListener(OnMemberChangeListener listener) {
        this.memberChangeListener = listener;
    }

    public interface OnMemberChangeListener {
        void onMemberEnter(String groupId, List<AudienceInfo> list);

        void onMemberLeave(String groupId, AudienceInfo info);
    }
}
