package com.dalvirex.jiakaojl.tui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture into an image view, with a picture for when it cannot be loaded.
 */
public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url, int errorResId) {
        Glide.with(context).load(url).error(errorResId).into(imageView);
    }
}
