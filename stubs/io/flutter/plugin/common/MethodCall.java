// Stand-in for Flutter's io.flutter.plugin.common.MethodCall: a method name and its arguments
// (a Map for Dart's named arguments, as the standard codec gives them).
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        return null;
    }

    @Override
    public String toString() {
        return method + " " + arguments;
    }
}
