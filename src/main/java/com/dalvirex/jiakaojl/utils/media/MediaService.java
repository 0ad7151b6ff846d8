/*
 * Started service that runs playback commands on the shared MediaUtils instance. PlayUtils sends
 * an "action" code with startService, onStartCommand maps it to a MediaUtils call, and MediaUtils
 * reports results through MediaReceiveUtils broadcasts. On creation the service also raises the
 * music stream to half its maximum if it is lower.
 */
package com.dalvirex.jiakaojl.utils.media;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;
import android.util.Log;

public class MediaService extends Service {
    /**
     * Set in onCreate, which runs before any onStartCommand, so every command reaches the same
     * singleton.
     */
    MediaUtils utils ;
    public MediaService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        utils = MediaUtils.getInstance();
        AudioManager audioMger = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioMger.getStreamMaxVolume(AudioManager.STREAM_MUSIC); // 获取系统最大音量
        int currentVolume = audioMger.getStreamVolume(AudioManager.STREAM_MUSIC); // 获取当前值
        // Integer halving: with a maximum of 15, a current volume of 4 is raised to 7 and the
        // system volume panel is shown; 7 or more is left alone.
        if(currentVolume >= maxVolume/2){
            return;
        }
        audioMger.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume/2, AudioManager.FLAG_SHOW_UI);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Codes match PlayUtils: 11 plays a URL, 13 plays a resource, 12 and 14 release, 15
        // pauses, 16 releases. Any exception, including a null intent on a system restart, is
        // logged and swallowed.
        try {
            int action = intent.getIntExtra("action",0);
            switch (action){

                case 11:
                    // Code 11 passes a path or URL string to MediaPlayer.setDataSource, and 13
                    // passes a raw resource id; MediaUtils ignores an id of 0.
                    String url = intent.getStringExtra("url");
                    utils.startVoiceLocal(url,this);
                    break;
                case 12:
                    utils.stopVoice();
                    break;
                case 13:
                    int id = intent.getIntExtra("id",0);
                    utils.startVoiceLocal(id,this);
                    break;
                case 14:
                    utils.stopVoice();
                    break;
                case 15:
                    utils.pauseVoice();
                    break;
                case 16:
                    utils.relaseMedia();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e("MediaService", "media action failed", e);
        }

        return super.onStartCommand(intent, flags, startId);

    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered; the service is driven only through startService.
        return null;
    }

}
