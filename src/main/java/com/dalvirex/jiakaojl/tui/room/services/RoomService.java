/*
 * Joins and quits the IM group named by a room id and reports the outcome through a
 * CommonCallback: code 0 with a fixed message on success, or the SDK's code and description on
 * failure. It also holds the application's listener for showing a room's floating window.
 */
package com.dalvirex.jiakaojl.tui.room.services;

import com.dalvirex.jiakaojl.tui.bean.RoomInfo;
import com.dalvirex.jiakaojl.tui.room.callback.CommonCallback;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * The live room as an IM group: entering joins the group of the room id, exiting quits it. The
 * listener (set by the application) shows the floating window of a room a screen minimises.
 */
public class RoomService {

    private static RoomService instance;

    /**
     * Public, and also set through setInterfaceListener; either way only one listener is held.
     */
    public OnInterfaceListener listener;

    public static RoomService getInstance() {
        if (instance == null) {
            synchronized (RoomService.class) {
                if (instance == null) {
                    instance = new RoomService();
                }
            }
        }
        return instance;
    }

    public void enterRoom(int roomId, CommonCallback callback) {
        // The int id becomes the group id as decimal text, e.g. room 1234 joins group "1234", and
        // the empty string is the join message. The callback must not be null, as both paths call
        // it without a check.
        V2TIMManager.getInstance().joinGroup("" + roomId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onCallback(0, "enter room success");
            }

            @Override
            public void onError(int code, String desc) {
                callback.onCallback(code, desc);
            }
        });
    }

    public void exitRoom(int roomId, CommonCallback callback) {
        V2TIMManager.getInstance().quitGroup("" + roomId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onCallback(0, "exit room success");
            }

            @Override
            public void onError(int code, String desc) {
                callback.onCallback(code, desc);
            }
        });
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onShowBuoy(RoomInfo info);
    }
}
