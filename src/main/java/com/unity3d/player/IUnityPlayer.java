/*
 * Unity player subclass whose constructor only passes the context through to UnityPlayer.
 */
package com.unity3d.player;

import android.content.Context;

public class IUnityPlayer extends UnityPlayer {
    public IUnityPlayer(Context context) {
        super(context);
    }
}
