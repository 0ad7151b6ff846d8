// Stand-in for the AIDL event bus net.fx.ieventbus (not served), which joins the app's process to
// the Unity player's. The host's side starts the bus with init(context) and posts to the bound
// side; the other side binds with init(context, listener, hostPackage) and sends to the host.
// Here both sides live in this process: each side has one listener (a later init replaces it),
// and an event reaches the other side's listener on the main thread, as a binder call would.
package net.fx.ieventbus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AidlEventBus {
    private static AidlEventBus instance;
    private OnEventListener host;
    private OnEventListener client;

    public static synchronized AidlEventBus get() {
        if (instance == null) {
            instance = new AidlEventBus();
        }
        return instance;
    }

    public void init(Context context) {
        host = context instanceof OnEventListener ? (OnEventListener) context : null;
    }

    public void init(Context context, OnEventListener listener, String hostPackage) {
        client = listener;
    }

    /** From the host to the bound side. */
    public void post(AidlEvent event) {
        deliver(client, event);
    }

    /** From the bound side to the host. */
    public void send(AidlEvent event) {
        deliver(host, event);
    }

    private void deliver(OnEventListener listener, AidlEvent event) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAidlEvent(event));
        }
    }

    public interface OnEventListener {
        void onAidlEvent(AidlEvent event);
    }
}
