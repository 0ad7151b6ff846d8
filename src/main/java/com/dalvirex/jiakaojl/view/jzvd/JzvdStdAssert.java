/*
 * Video player view built on JzvdStd that starts, resumes and pauses playback straight through its
 * media interface, then switches the player UI to the matching playing or paused state; setUp only
 * passes its arguments through.
 */
package com.dalvirex.jiakaojl.view.jzvd;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class JzvdStdAssert extends JzvdStd {
    public JzvdStdAssert(Context context) {
        super(context);
    }

    public JzvdStdAssert(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setUp(String url, String title, int screen, int fullState, String initUrl, Class mediaInterfaceClass) {
        super.setUp(url, title, screen, fullState, initUrl, mediaInterfaceClass);
    }

    @Override
    public void onPrepared() {
        state = 4;
        // While preloading, the media is left unstarted, though the playing UI state below is
        // still entered and state is already set to 4.
        if (!preloading) {
            mediaInterface.start();
            preloading = false;
        }
        onStatePlaying();
    }
    @Override
    public void resume() {
        mediaInterface.start();
        onStatePlaying();
    }
    @Override
    public void pause() {
        mediaInterface.pause();
        onStatePause();
    }
}
