package com.dalvirex.jiakaojl.view.imageviewex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The question picture view: setSource takes the bytes of a picture or an animated GIF and shows
 * it (a GIF shows its first frame).
 */
public class ImageViewEx extends AppCompatImageView {

    public ImageViewEx(Context context) {
        super(context);
    }

    public ImageViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSource(byte[] src) {
        if (src == null) {
            setImageDrawable(null);
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(src, 0, src.length);
        setImageBitmap(bitmap);
    }
}
