package com.tencent.qcloud.tuikit.tuiplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;

/**
 * The live player view: plays a pull address with the live player and tells its listener when the
 * stream starts or stops, or when the address cannot be played.
 */
public class TUIPlayerView extends FrameLayout implements ITUIPlayerView {

    private final V2TXLivePlayer player = new V2TXLivePlayer();
    private TUIPlayerViewListener listener;
    private String playUrl;

    public TUIPlayerView(Context context) {
        this(context, null);
    }

    public TUIPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onVideoPlaying(V2TXLivePlayer p, boolean firstPlay) {
                if (listener != null) {
                    listener.onPlayStarted(TUIPlayerView.this, playUrl);
                }
            }

            @Override
            public void onStopped(V2TXLivePlayer p) {
                if (listener != null) {
                    listener.onPlayStopped(TUIPlayerView.this, playUrl);
                }
            }
        });
    }

    @Override
    public int startPlay(String url) {
        playUrl = url;
        int code = player.startLivePlay(url);
        if (code == V2TXLivePlayer.V2TXLIVE_ERROR_INVALID_PARAMETER && listener != null) {
            listener.onPlayEvent(this, TUIPlayerViewListener.TUIPlayerEvent.TUIPLAYER_EVENT_URL_NOTSUPPORT, "播放地址不支持");
        }
        return code;
    }

    @Override
    public void stopPlay() {
        player.stopPlay();
    }

    @Override
    public void pauseVideo() {
        player.pauseVideo();
    }

    @Override
    public void resumeVideo() {
        player.resumeVideo();
    }

    @Override
    public void pauseAudio() {
        player.pauseAudio();
    }

    @Override
    public void resumeAudio() {
        player.resumeAudio();
    }

    @Override
    public void setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        player.setRenderFillMode(mode);
    }

    @Override
    public void setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        player.setRenderRotation(rotation);
    }

    @Override
    public void setTUIPlayerViewListener(TUIPlayerViewListener listener) {
        this.listener = listener;
    }
}
