package com.dalvirex.jiakaojl.activity.live;

/**
 * The end of a live-room step (the IM login before entering a room), with what it gives.
 */
public interface Callback {
    void onCallback(Object object);
}
