/*
 * Stand-in for the Aliyun VOD player's interface (not served): only the PCM data listener that
 * the screens set.
 */
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {
    interface OnPcmDataListener {
        void onPcmData(byte[] data, int size);
    }
}
