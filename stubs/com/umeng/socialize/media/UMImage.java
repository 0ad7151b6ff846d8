/* Stand-in for the umeng share SDK (com.umeng.socialize), which is not served: no sharing or sign-in app is installed, so every request ends in the listener's onError. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap asBitmap() {
        return bitmap;
    }
}
