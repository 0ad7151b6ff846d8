/*
 * Stand-in for the Aliyun player view (com.aliyun.vodplayerview.widget, not served). A plain
 * player: no renderer and no decoding. It takes the local source and, with auto-play on, reports
 * it playing (isPlaying, getSource); stop and destroy end it. There is no audio, so the PCM
 * listener is kept but never called, and position and duration stay 0.
 */
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

public class AliyunVodPlayerView extends FrameLayout {
    public enum Theme {
        Blue, Green, Orange, Red
    }

    private AliyunLocalSource source;
    private boolean autoPlay;
    private boolean playing;
    private Theme theme = Theme.Blue;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private IAliyunVodPlayer.OnPcmDataListener pcmDataListener;

    public AliyunVodPlayerView(Context context) {
        super(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTitleBarCanShow(boolean show) {
    }

    public void setLocalSource(AliyunLocalSource source) {
        this.source = source;
        playing = autoPlay && source != null;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay && source != null) {
            playing = true;
        }
    }

    public String getSource() {
        return source == null ? null : source.getSource();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setOnPcmDataListener(IAliyunVodPlayer.OnPcmDataListener listener) {
        this.pcmDataListener = listener;
    }

    public int getCurrentPosition() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }

    public void changeScreenMode(AliyunScreenMode mode) {
        this.screenMode = mode;
    }

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    public void onResume() {
    }

    public void onStop() {
        playing = false;
    }

    public void onDestroy() {
        playing = false;
        source = null;
    }

    /** Lets the screen handle every key. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
