/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, native only: it cannot load on the
 * JVM). A plain in-process IM that lets the live room run: it logs a user in, keeps who is in which
 * group, and delivers each group message that is sent to the listeners, as the IM server would.
 */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
