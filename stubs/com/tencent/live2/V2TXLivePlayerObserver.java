/*
 * Stand-in for the LiteAV live player's observer (com.tencent.liteav:LiteAVSDK, native only).
 */
package com.tencent.live2;

public abstract class V2TXLivePlayerObserver {
    public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay) {
    }

    public void onStopped(V2TXLivePlayer player) {
    }
}
