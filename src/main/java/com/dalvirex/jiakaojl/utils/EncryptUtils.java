package com.dalvirex.jiakaojl.utils;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where the app decodes its own question pictures (assets/quiz/*.t, *.g). The decoder is not part
 * of this build: both methods report the picture as unavailable with an IOException, which
 * ShowImagUtil turns into "no picture".
 */
public class EncryptUtils {

    public static Bitmap aesDecrypt(InputStream is) throws IOException {
        throw new IOException("no decoder for the question pictures in this build");
    }

    public static byte[] aesDecryptBytes(InputStream is) throws IOException {
        throw new IOException("no decoder for the question pictures in this build");
    }
}
