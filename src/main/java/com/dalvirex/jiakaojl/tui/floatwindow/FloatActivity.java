/*
 * Runs the overlay permission request for callers that need not be activities. request answers at
 * once when the permission is not needed or is already granted. Otherwise it stores the listener
 * in a static field and starts this activity. The activity opens the overlay settings and, when
 * they return, checks the permission again, reports to the listener and finishes.
 */
package com.dalvirex.jiakaojl.tui.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

/**
 * A screen with no view of its own that asks for the overlay permission in the system settings and
 * tells the listener whether it was given.
 */
public class FloatActivity extends Activity {

    private static final int REQUEST_OVERLAY = 1001;
    /**
     * Only one pending listener is held, so a second request made before the first returns
     * replaces it.
     */
    private static PermissionListener sListener;

    public static void request(Context context, PermissionListener listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {
            listener.onSuccess();
            return;
        }
        sListener = listener;
        Intent intent = new Intent(context, FloatActivity.class);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_OVERLAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OVERLAY && sListener != null) {
            PermissionListener listener = sListener;
            // The field is cleared before the call, so the listener is told at most once and is
            // not kept alive.
            sListener = null;
            // resultCode is not used; the permission itself is checked instead.
            if (Settings.canDrawOverlays(this)) {
                listener.onSuccess();
            } else {
                listener.onFail();
            }
        }
        // The activity finishes whatever the outcome, since it has no view of its own.
        finish();
    }
}
