package com.dalvirex.jiakaojl.tui.room.callback;

/**
 * The end of a room call: code 0 when it was done, otherwise the error code and message.
 */
public interface CommonCallback {
    void onCallback(int code, String msg);
}
