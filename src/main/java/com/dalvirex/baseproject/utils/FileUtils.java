package com.dalvirex.baseproject.utils;

import com.dalvirex.baseproject.BaseApp;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Files the app keeps for a URL (downloaded videos) under DATA_DIR, named by the URL's hash.
 */
public class FileUtils {
    public static final String DATA_DIR = new File(BaseApp.getApplication().getFilesDir(), "download").getPath();

    /**
     * The local path kept for this URL.
     */
    public static String getHashPath(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(String.valueOf(url).getBytes("UTF-8"));
            return DATA_DIR + File.separator + String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            return DATA_DIR + File.separator + String.valueOf(url).hashCode();
        }
    }

    /**
     * Whether the file for this URL has been kept.
     */
    public static boolean isFileExist(String url) {
        return new File(getHashPath(url)).exists();
    }
}
