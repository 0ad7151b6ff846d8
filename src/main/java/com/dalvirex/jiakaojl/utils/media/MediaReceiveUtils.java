/*
 * Broadcasts media playback results app-wide under the action in flag, with "data" 17 for
 * completion, 18 for an error, and the media id in "id".
 */
package com.dalvirex.jiakaojl.utils.media;

import android.content.Intent;

import com.dalvirex.jiakaojl.JKapp;

public class MediaReceiveUtils {

    /**
     * Receivers must register for this action string to get either broadcast.
     */
    public final static String flag = "com.app.jkjl";

    public static void mediaComplete(int id) {
        Intent intent = new Intent();
        intent.putExtra("data", 17);//语音播放完成
        intent.putExtra("id",id);
        intent.setAction(flag);

        // Sent through the application context, so it works from the service without an activity.
        JKapp.getApplication().sendBroadcast(intent);
    }

    public static void mediaError(int id) {
        Intent intent = new Intent();
        intent.putExtra("data", 18);//语音播放出错
        intent.putExtra("id",id);
        intent.setAction(flag);

        JKapp.getApplication().sendBroadcast(intent);
    }


}
