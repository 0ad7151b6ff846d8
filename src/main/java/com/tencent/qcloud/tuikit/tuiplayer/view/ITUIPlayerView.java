/*
 * Declares the controls a player view offers: starting playback from a URL with an int result,
 * stopping it, pausing and resuming video and audio separately, setting the render fill mode and
 * rotation, and registering a TUIPlayerViewListener.
 */
package com.tencent.qcloud.tuikit.tuiplayer.view;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;

public interface ITUIPlayerView {

    /**
     * 播放
     *
     * @param url 播放地址
     */
    int startPlay(String url);

    /**
     * 停止播放
     */
    void stopPlay();

    /**
     * 暂停播放
     */
    void pauseVideo();

    /**
     * 重新播放
     */
    void resumeVideo();

    /**
     * 暂停
     */
    void pauseAudio();

    /**
     * 重新播放
     */
    void resumeAudio();

    /**
     * 设置播放窗口的画面填充模式
     */
    void setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

    /**
     * 设置播放窗口的画面旋转角度
     */
    void setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);

    void setTUIPlayerViewListener(TUIPlayerViewListener listener);

}
