/*
 * Stand-in for JiecaoVideoPlayer's base player (the app uses a fork that Maven Central's
 * fm.jiecao:jiecaovideoplayer lacks). A plain player: no renderer and no decoding; it keeps the
 * source and its state and reports it playing. releaseAllVideos stops every player.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class JCVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private static final List<JCVideoPlayer> PLAYERS = new ArrayList<>();

    protected String url;
    protected String title;
    protected int currentState = CURRENT_STATE_NORMAL;

    public JCVideoPlayer(Context context) {
        super(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getCurrentState() {
        return currentState;
    }

    public boolean isPlaying() {
        return currentState == CURRENT_STATE_PLAYING;
    }

    /** Plays the source set up. */
    public void doStart() {
        if (url != null) {
            currentState = CURRENT_STATE_PLAYING;
            synchronized (PLAYERS) {
                if (!PLAYERS.contains(this)) {
                    PLAYERS.add(this);
                }
            }
        }
    }

    public static void releaseAllVideos() {
        synchronized (PLAYERS) {
            for (JCVideoPlayer player : PLAYERS) {
                player.currentState = CURRENT_STATE_NORMAL;
            }
            PLAYERS.clear();
        }
    }
}
