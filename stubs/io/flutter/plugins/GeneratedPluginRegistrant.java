// Stand-in for the io.flutter.plugins.GeneratedPluginRegistrant that Flutter's build writes from
// the Dart side's plugin list; that side has no plugins here, so there is nothing to register.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
