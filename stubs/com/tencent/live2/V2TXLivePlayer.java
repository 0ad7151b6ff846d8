/*
 * Stand-in for the LiteAV live player (com.tencent.liteav:LiteAVSDK, native only: no stream can be
 * pulled on the JVM). It takes a pull address, refuses one of a kind it cannot play, and reports
 * the stream playing to its observer; no picture or sound is made. Stopping the player is the
 * app's own act and reports nothing: onStopped tells of a stream's end, and no stream ends here.
 */
package com.tencent.live2;

public class V2TXLivePlayer {

    public static final int V2TXLIVE_OK = 0;
    public static final int V2TXLIVE_ERROR_INVALID_PARAMETER = -2;

    private V2TXLivePlayerObserver observer;
    private boolean playing;
    private boolean videoPaused;
    private boolean audioPaused;
    private V2TXLiveDef.V2TXLiveFillMode fillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill;
    private V2TXLiveDef.V2TXLiveRotation rotation = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;

    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    /** Plays rtmp, http(s) (flv, m3u8), webrtc and trtc addresses. */
    public int startLivePlay(String url) {
        if (url == null || !url.matches("^(rtmp|https?|webrtc|trtc)://.+")) {
            return V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        playing = true;
        if (observer != null) {
            observer.onVideoPlaying(this, true);
        }
        return V2TXLIVE_OK;
    }

    public int stopPlay() {
        playing = false;
        return V2TXLIVE_OK;
    }

    public int isPlaying() {
        return playing ? 1 : 0;
    }

    public int pauseVideo() {
        videoPaused = true;
        return V2TXLIVE_OK;
    }

    public int resumeVideo() {
        videoPaused = false;
        return V2TXLIVE_OK;
    }

    public int pauseAudio() {
        audioPaused = true;
        return V2TXLIVE_OK;
    }

    public int resumeAudio() {
        audioPaused = false;
        return V2TXLIVE_OK;
    }

    public boolean isVideoPaused() {
        return videoPaused;
    }

    public boolean isAudioPaused() {
        return audioPaused;
    }

    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        fillMode = mode;
        return V2TXLIVE_OK;
    }

    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        this.rotation = rotation;
        return V2TXLIVE_OK;
    }
}
