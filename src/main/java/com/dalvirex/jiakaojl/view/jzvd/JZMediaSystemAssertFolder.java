package com.dalvirex.jiakaojl.view.jzvd;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * The player's media engine for videos shipped in the app's assets: the player's url is the
 * asset's file name (e.g. r_query_video_m.mp4). A video that is not there does not play.
 */
public class JZMediaSystemAssertFolder extends JZMediaInterface {

    private MediaPlayer mediaPlayer;

    public JZMediaSystemAssertFolder(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void start() {
        if (mediaPlayer == null) {
            prepare();
        }
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    private void prepare() {
        try (AssetFileDescriptor afd = jzvd.getContext().getAssets().openFd(String.valueOf(jzvd.url))) {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.prepare();
            mediaPlayer = player;
        } catch (Exception e) {
            // No such asset: nothing plays. A close that fails after the player is ready (the JVM
            // refuses Robolectric's fd handling) leaves it playing.
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }
}
