package com.tencent.qcloud.tuikit.tuiplayer.view.listener;

import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;

/**
 * What a TUIPlayerView tells its screen: the stream started or stopped playing, or an event such as
 * an address it cannot play.
 */
public interface TUIPlayerViewListener {

    void onPlayStarted(TUIPlayerView view, String playUrl);

    void onPlayStopped(TUIPlayerView view, String playUrl);

    void onPlayEvent(TUIPlayerView view, TUIPlayerEvent event, String message);

    enum TUIPlayerEvent {
        TUIPLAYER_EVENT_SUCCESS,
        TUIPLAYER_EVENT_FAILED,
        TUIPLAYER_EVENT_INVALID_LICENSE,
        TUIPLAYER_EVENT_URL_NOTSUPPORT
    }
}
