// Stand-in for Flutter's io.flutter.plugin.common.BinaryMessenger. The Dart side is played from
// outside (the Start script, the tests): call() is a Dart call on a channel and gives the reply;
// the calls Android sends to Dart are kept in order, and Dart answers each from dartAnswers
// (method -> value), on the main thread as the engine does; a method it has no answer for is
// not implemented on the Dart side.
package io.flutter.plugin.common;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    public final Map<String, Object> dartAnswers = new HashMap<>();
    public final List<MethodCall> sentToDart = new ArrayList<>();

    void setHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    void toDart(String channel, MethodCall call, MethodChannel.Result callback) {
        sentToDart.add(call);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (dartAnswers.containsKey(call.method)) {
                callback.success(dartAnswers.get(call.method));
            } else {
                callback.notImplemented();
            }
        });
    }

    /** A call from Dart on the channel; with no handler set it is not implemented. */
    public Reply call(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(new MethodCall(method, arguments), reply);
        }
        return reply;
    }

    /** The reply as Dart gets it. */
    public static class Reply implements MethodChannel.Result {
        public boolean answered;
        public boolean notImplemented;
        public Object value;
        public String error;

        @Override
        public void success(Object result) {
            answered = true;
            value = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            answered = true;
            error = errorCode + ": " + errorMessage;
        }

        @Override
        public void notImplemented() {
            answered = true;
            notImplemented = true;
        }

        @Override
        public String toString() {
            return !answered ? "(no reply)" : notImplemented ? "notImplemented" : error != null ? "error " + error : String.valueOf(value);
        }
    }
}
