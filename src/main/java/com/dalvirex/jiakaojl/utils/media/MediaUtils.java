/*
 * Wraps one process-wide MediaPlayer for the service. The resource path releases any current
 * player, creates a new one and starts it after asynchronous preparation. The URL path reuses or
 * creates the player via reset, and a repeat of the current URL toggles pause. The last resource
 * id and URL are kept in static fields, and completion or error is broadcast with that id through
 * MediaReceiveUtils.
 */
package com.dalvirex.jiakaojl.utils.media;

import android.content.Context;
import android.media.MediaPlayer;

import com.dalvirex.baseproject.utils.UIUtils;

import java.io.IOException;

public class MediaUtils implements MediaPlayer.OnCompletionListener,MediaPlayer.OnErrorListener {

    /**
     * Null whenever nothing is loaded; relaseMedia and failed loads set it back to null.
     */
    public MediaPlayer mPlayer ;
    private static MediaUtils new_voiceUtils;
    /**
     * Last resource id passed to startVoiceLocal(int). Only that method sets it, and releasing
     * does not clear it, so completion and error broadcasts carry it.
     */
    private static int id ;
    /**
     * Current URL. It is cleared on release, so the next play of the same URL loads it afresh.
     */
    private static String url = "";
    boolean isPause = false;
    /**
     * Created lazily on the first call; all callers share one instance and one player.
     */
    public static MediaUtils getInstance() {

        if(new_voiceUtils == null){
            new_voiceUtils = new MediaUtils();
        }
        return new_voiceUtils;
    }

    public void startVoiceLocal(int id , Context context) {
        // Any previous player is released first, so playing a resource always starts from the
        // beginning.
        if(id == 0)return;
        stopVoice();
        CreatDataSorce(id,context);
        if(mPlayer == null){
            UIUtils.showToastSafe("找不到源文件！");
            return;
        }
        this.id = id;
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
        // MediaPlayer.create returns an already prepared player; stopping it allows prepareAsync,
        // and playback begins in the prepared callback.
        mPlayer.stop();
        mPlayer.prepareAsync();

        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){
            @Override
            public void onPrepared(MediaPlayer mPlayer) {
                if(mPlayer != null){

                    //当预加载完成时启动播放
                    mPlayer.start();
                }
            }
        });
    }

    public void CreatDataSorce(int id, Context context) {
        mPlayer = MediaPlayer.create(context, id);
        // create 在资源无法播放时返回 null
        if (mPlayer != null) {
            mPlayer.setLooping(false);
        }
    }

    /**
     * Matches only once an id has been recorded, and 0 matches any id: with 5 recorded, 0 and 5
     * return true and 7 returns false.
     */
    public boolean isSameId(int id){
        if(this.id == 0){
            return false;
        }
        if(id == 0 ){
            return true;
        }
        if(this.id == id){
            return true;
        }

        return  false;
    }


    public void pauseVoice(){
        if(mPlayer != null&&mPlayer.isPlaying()){
            mPlayer.pause();
            isPause = true;
        }
    }



    public void stopVoice() {

        relaseMedia();
    }

    /**
     * Stops, then releases; stopVoice simply calls this.
     */
    public void relaseMedia() {

        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
            url = "";
        }

    }

    /**
     * 音频播放完成监听
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        MediaReceiveUtils.mediaComplete(id);
    }

    /**
     * 音频播放错误监听
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        // Broadcasts before releasing, so receivers get the id of the failed playback.
        MediaReceiveUtils.mediaError(id);
        relaseMedia();
        return false;
    }


    public void startVoiceLocal(String url, Context context) {
        if(url == null || url.equals(""))return;

        // A repeat of the current URL toggles without reloading: pause if playing, resume
        // otherwise. Three calls with the same URL play, pause, then resume.
        if(isSameUrl(url)){
            if(mPlayer != null&&mPlayer.isPlaying()){
                mPlayer.pause();
                isPause = true;
            }else {
                mPlayer.start();
                isPause = false;
            }
            return;

        }else {
            setDataSorce(url,context);
        }
        if(mPlayer == null){
            UIUtils.showToastSafe("找不到源文件！");
            return;
        }
        isPause = false;
        // Recorded only after a successful load, so a failed URL is not treated as the current
        // one.
        this.url = url;
        mPlayer.setLooping(false);
        mPlayer.prepareAsync();
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){
            @Override
            public void onPrepared(MediaPlayer mPlayer) {
                if(mPlayer != null){

                    //当预加载完成时启动播放
                    mPlayer.start();
                }
            }
        });
    }

    public void setDataSorce(String path, Context context) {
        try {
            if(mPlayer == null){
                mPlayer=new MediaPlayer();
            }
            // reset returns a reused player to the idle state that setDataSource requires. Only
            // IOException is caught here; other exceptions reach the caller.
            mPlayer.reset();
            mPlayer.setDataSource(path);
            mPlayer.setLooping(false);
        } catch (IOException e) {
            System.out.println("音乐播放异常");
            UIUtils.showToastSafe("WAV文件损坏，无法播放");
            e.printStackTrace();
            mPlayer.release();
            mPlayer = null;
            url = "";
        }
    }

    /**
     * Same rules as isSameId: false when no URL is current, true for an empty argument or an equal
     * string.
     */
    public boolean isSameUrl(String url) {
        if(this.url == null || this.url.equals("")){
            return false;
        }
        if(url == null || url.equals("") ){
            return true;
        }
        if(this.url.equals(url)){
            return true;
        }

        return  false;
    }
}
