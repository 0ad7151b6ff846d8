/*
 * Loads quiz images and GIF data from the assets folder "quiz/". It rewrites a .jpg or .png name
 * to .t and a .gif name to .g, then passes the opened stream to EncryptUtils, whose result is
 * returned. showWebImg also scales the bitmap to fit a box sized from UIUtils.width, while
 * showWebImgNoSize returns it unscaled. Any IOException is printed and yields null.
 */
package com.dalvirex.jiakaojl.utils;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;

import java.io.IOException;
import java.io.InputStream;

/**
 * ShowImagUtil  描述：从assets中加载加密的题目图片，加载之前先将路径后缀转换，然后再解密加载
 * 比如：11.jpg  转成  11.t
 */


public class ShowImagUtil {
    public static Bitmap showWebImg(String source) {
        source = source.trim();
        // Only a final .jpg or .png suffix is replaced, so "11.jpg" becomes "11.t". Any other name
        // is opened unchanged.
        if (source != null && source.endsWith(".jpg")) {
            int index = source.lastIndexOf(".jpg");
            source = source.substring(0, index) + ".t";
        } else if (source != null && source.endsWith(".png")) {
            int index = source.lastIndexOf(".png");
            source = source.substring(0, index) + ".t";
        }

        Bitmap bitmap = getImageFromAssetsFile(source);
        if (bitmap == null) {
            return bitmap;
        }
        int tw = bitmap.getWidth();
        int th = bitmap.getHeight();
        // The box is 14/15 of UIUtils.width wide and 8/15 of it tall, and the smaller ratio keeps
        // the aspect ratio while fitting both sides. With width 1080 the box is 1008 by 576. A 400
        // by 300 image gives p1 = 1.92 and p2 = 2.52, so p = 1.92 and the result is 768 by 576.
        // Small images are enlarged as well as large ones shrunk.
        int bw = UIUtils.width * 8 / 15;
        int h = UIUtils.width * 14 / 15;
        float p1 = bw * 1.0f / th;
        float p2 = h * 1.0f / tw;
        float p = p1 < p2 ? p1 : p2;
        // The compound multiply truncates the float product back to int.
        tw *= p;
        th *= p;
        // A scale that rounds a side down to 0 returns null, because createScaledBitmap needs
        // positive sizes.
        if (tw > 0 && th > 0) {
            Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, tw, th, true);
            return bitmap1;
        } else {
            return null;
        }
    }

    private static Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        AssetManager am = JKapp.getInstance().getResources().getAssets();
        InputStream is = null;
        try {
            is = am.open("quiz/" + fileName);
            // The returned Bitmap is whatever EncryptUtils.aesDecrypt produces from the stream.
            // The stream is closed in finally, whether or not that call succeeds.
            image = EncryptUtils.aesDecrypt(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return image;
    }


    /**
     * Works like getImageFromAssetsFile but maps .gif to .g and returns raw bytes from
     * EncryptUtils.aesDecryptBytes, or null when the asset cannot be opened.
     */
    public static byte[] getGifFromAssetsFile(String source) {
        source = source.trim();
        if (source != null && source.endsWith(".gif")) {
            int index = source.lastIndexOf(".gif");
            source = source.substring(0, index) + ".g";
        }
        byte[] gif = null;
        AssetManager am = JKapp.getInstance().getResources().getAssets();
        InputStream is = null;
        try {
            is = am.open("quiz/" + source);
            gif = EncryptUtils.aesDecryptBytes(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return gif;
    }

    public static Bitmap showWebImgNoSize(String source) {
        source = source.trim();
        if (source != null && source.endsWith(".jpg")) {
            int index = source.lastIndexOf(".jpg");
            source = source.substring(0, index) + ".t";
        } else if (source != null && source.endsWith(".png")) {
            int index = source.lastIndexOf(".png");
            source = source.substring(0, index) + ".t";
        }

        Bitmap bitmap = getImageFromAssetsFile(source);
        return bitmap;
    }
}
