/*
 * Sends playback commands to MediaService. Each method starts the service with an "action" code,
 * and its onStartCommand runs the command on the shared MediaUtils. The first call also creates
 * the service, raising the volume in its onCreate.
 */
package com.dalvirex.jiakaojl.utils.media;

import android.content.Context;
import android.content.Intent;

public class PlayUtils {

    public static  void play(Context context,String url){

        Intent service = new Intent(context, MediaService.class);
        service.putExtra("url",url);
        service.putExtra("action",11);
        context.startService(service);

    }

    /**
     * The url argument is not sent; code 12 releases whatever is loaded, the same as stopID's code
     * 14.
     */
    public static  void stop(Context context,String url){

        Intent service = new Intent(context, MediaService.class);
        service.putExtra("action",12);
        context.startService(service);

    }

    public static  void playID(Context context,int id){

        Intent service = new Intent(context, MediaService.class);
        service.putExtra("id",id);
        service.putExtra("action",13);
        context.startService(service);

    }

    /**
     * Pausing keeps the player, so a later play of the same URL resumes it.
     */
    public static  void pauseID(Context context){

        Intent service = new Intent(context, MediaService.class);
        service.putExtra("action",15);
        context.startService(service);

    }

    public static  void stopID(Context context){

        Intent service = new Intent(context, MediaService.class);
        service.putExtra("action",14);
        context.startService(service);

    }


}
