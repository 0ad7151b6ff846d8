/*
 * All three public entry points lead to load, which keeps each picture as a file in the "images"
 * folder of the app's cache directory and decodes it from there. The file name is the URL's
 * hashCode in hex, an underscore and the URL's length: a 30-character URL whose hashCode is 255
 * maps to "ff_30". A kept file is decoded on the calling thread.
 */
package com.dalvirex.baseproject.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dalvirex.baseproject.BaseApp;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

/**
 * Shows a picture from a URL in an ImageView: the placeholder (a resource id, 0 for none) at once,
 * then the picture once it is fetched (through x.http()) into the cache. Kept pictures are not
 * fetched again; a picture that can't be had leaves the placeholder.
 */
public class ImagLoaderUtils {

    public static void showImage(String url, ImageView imageView, int placeholder) {
        load(url, imageView, placeholder);
    }

    public static void showImage1(String url, ImageView imageView, int placeholder) {
        load(url, imageView, placeholder);
    }

    public static void showImageWithCache(String url, ImageView imageView, int placeholder) {
        load(url, imageView, placeholder);
    }

    private static void load(String url, final ImageView imageView, int placeholder) {
        if (placeholder != 0) {
            imageView.setImageResource(placeholder);
        }
        // Only URLs starting with "http" are fetched; an empty URL or a local path leaves just the
        // placeholder.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }
        File dir = new File(BaseApp.getApplication().getCacheDir(), "images");
        // Two URLs with the same hash and length share one file.
        final File file = new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
        if (file.isFile()) {
            show(file, imageView);
            return;
        }
        RequestParams params = new RequestParams(url);
        // xUtils writes the reply to this path, which is what lets later calls find it as a kept
        // file.
        params.setSaveFilePath(file.getPath());
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }

            @Override
            public void onSuccess(File result) {
                // A download that does not decode as a picture is deleted, so the next call
                // fetches again instead of failing on the kept file.
                if (!show(result, imageView)) {
                    result.delete();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Removes any partial file so that it is not taken for a kept picture.
                file.delete();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private static boolean show(File file, ImageView imageView) {
        // Decodes at full size; it returns null for a missing or non-image file, and the view then
        // keeps what it already shows.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        return bitmap != null;
    }
}
