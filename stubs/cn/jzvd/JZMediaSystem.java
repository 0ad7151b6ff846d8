/*
 * Stand-in for JiaoZiVideoPlayer's default engine (cn.jzvd): no decoding; it only keeps whether
 * it is playing.
 */
package cn.jzvd;

public class JZMediaSystem extends JZMediaInterface {
    private boolean playing;

    public JZMediaSystem(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void start() {
        playing = true;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }
}
