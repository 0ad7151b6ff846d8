// Stand-in for the Unity player's com.unity3d.player.UnityPlayer (the Unity engine does not run
// on the JVM): the view the scene would draw in. UnitySendMessage hands a message to a
// GameObject's method in the scene; with no scene here the messages are kept, in order.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    public static final List<String> messages = new ArrayList<>();

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
        messages.add(gameObject + "." + method + "(" + message + ")");
    }
}
