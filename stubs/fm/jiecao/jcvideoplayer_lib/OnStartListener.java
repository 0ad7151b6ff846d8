/*
 * Stand-in for the start listener of the app's build of JiecaoVideoPlayer (its fork, which
 * Maven Central's fm.jiecao:jiecaovideoplayer does not have): told when the start button is tapped,
 * before anything plays.
 */
package fm.jiecao.jcvideoplayer_lib;

public interface OnStartListener {
    void onStartClick();
}
