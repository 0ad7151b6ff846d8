/*
 * Stand-in for JiaoZiVideoPlayer's media engine interface (cn.jzvd; the app uses a fork whose
 * player API Maven Central's cn.jzvd:jiaozivideoplayer lacks). The engine a player drives: start
 * and pause, here without decoding.
 */
package cn.jzvd;

public abstract class JZMediaInterface {
    public Jzvd jzvd;

    public JZMediaInterface(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    public abstract void start();

    public abstract void pause();

    public abstract boolean isPlaying();
}
