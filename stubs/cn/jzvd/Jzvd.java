/*
 * Stand-in for JiaoZiVideoPlayer's player (cn.jzvd.Jzvd) as the app's fork has it: setUp with a
 * title, a start position or a media engine class, resume/pause, and a listener for progress,
 * completion and replay. Maven Central's cn.jzvd:jiaozivideoplayer lacks these members, so this
 * plain player stands in: no renderer and no decoding. It takes the source, and startVideo makes
 * its engine and reports it prepared and playing; the last player started is the current one,
 * which releaseAllVideos stops.
 */
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.lang.reflect.Constructor;

public abstract class Jzvd extends FrameLayout {
    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_AUTO_COMPLETE = 6;

    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;

    public static int NORMAL_ORIENTATION = 1;
    public static int FULLSCREEN_ORIENTATION = 6;

    public static Jzvd CURRENT_JZVD;

    public int state = STATE_IDLE;
    public int screen = SCREEN_NORMAL;
    public boolean preloading = false;
    public String url;
    public String title;
    public long seekToInAdvance = 0;
    public Class mediaInterfaceClass = JZMediaSystem.class;
    public JZMediaInterface mediaInterface;
    protected OnInterfaceListener interfaceListener;

    public Jzvd(Context context) {
        super(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(String url, String title) {
        setUp(url, title, SCREEN_NORMAL, NORMAL_ORIENTATION, null, JZMediaSystem.class);
    }

    /** A replay: the source starts at position (ms). */
    public void setUp(String url, String title, String type, long position) {
        setUp(url, title, SCREEN_NORMAL, NORMAL_ORIENTATION, null, JZMediaSystem.class);
        seekToInAdvance = position;
    }

    public void setUp(String url, String title, int screen, int fullState, String initUrl, Class mediaInterfaceClass) {
        this.url = url;
        this.title = title;
        this.screen = screen;
        this.mediaInterfaceClass = mediaInterfaceClass == null ? JZMediaSystem.class : mediaInterfaceClass;
        state = STATE_NORMAL;
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.interfaceListener = listener;
    }

    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) {
            CURRENT_JZVD.reset();
        }
        CURRENT_JZVD = this;
        try {
            Constructor<?> c = mediaInterfaceClass.getConstructor(Jzvd.class);
            mediaInterface = (JZMediaInterface) c.newInstance(this);
        } catch (Exception e) {
            mediaInterface = new JZMediaSystem(this);
        }
        state = STATE_PREPARING;
        onPrepared();
    }

    public void onPrepared() {
        state = STATE_PLAYING;
        if (!preloading) {
            mediaInterface.start();
        }
        onStatePlaying();
    }

    public void onStatePlaying() {
        state = STATE_PLAYING;
        if (interfaceListener != null) {
            interfaceListener.onProgress(0, seekToInAdvance);
        }
    }

    public void onStatePause() {
        state = STATE_PAUSE;
    }

    public void onStateAutoComplete() {
        state = STATE_AUTO_COMPLETE;
        if (interfaceListener != null) {
            interfaceListener.onCompletion();
        }
    }

    public void resume() {
        if (mediaInterface != null) {
            mediaInterface.start();
        }
        onStatePlaying();
    }

    public void pause() {
        if (mediaInterface != null) {
            mediaInterface.pause();
        }
        onStatePause();
    }

    public void reset() {
        if (mediaInterface != null) {
            mediaInterface.pause();
        }
        state = STATE_NORMAL;
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
            CURRENT_JZVD = null;
        }
    }

    /** Leaves full screen if the current player is in it; true when that used the back press. */
    public static boolean backPress() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.screen == SCREEN_FULLSCREEN) {
            CURRENT_JZVD.screen = SCREEN_NORMAL;
            return true;
        }
        return false;
    }

    public interface OnInterfaceListener {
        void onProgress(long bufferProgress, long totalProgress);

        void onCompletion();

        void onReplayLoad();

        void onReplaySuccess();
    }
}
