/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, native only: it cannot load on the
 * JVM). A plain in-process IM that lets the live room run: it logs a user in, keeps who is in which
 * group, and delivers each group message that is sent to the listeners, as the IM server would.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
    }
}
