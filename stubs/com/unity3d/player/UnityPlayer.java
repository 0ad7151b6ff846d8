// Stand-in for the Unity player's com.unity3d.player.UnityPlayer (the Unity engine does not run
// on the JVM): the view the scene would draw in. UnitySendMessage hands a message to a
// GameObject's method in the scene; with no scene here the messages are kept, in order. Keys go
// to the scene; its back key leaves the scene through the app's bridge, as the scene's script
// does (com.unity3d.utils.UnityUtils.m_instance.onBack()).
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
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

    public boolean injectEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            try {
                Class<?> bridge = Class.forName("com.unity3d.utils.UnityUtils");
                Object instance = bridge.getField("m_instance").get(null);
                bridge.getMethod("onBack").invoke(instance);
            } catch (ReflectiveOperationException e) {
                Log.e("Unity", "no bridge", e);
            }
        }
        return true;
    }
}
