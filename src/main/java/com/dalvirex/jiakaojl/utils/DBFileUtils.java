package com.dalvirex.jiakaojl.utils;

import android.content.Context;

import com.dalvirex.jiakaojl.JKapp;

import java.io.File;

/**
 * The database files of the app, in its databases folder (APK_DB_PATH), by name.
 */
public class DBFileUtils {
    /** The databases folder, ending in "/". */
    public static final String APK_DB_PATH = JKapp.app() != null
            ? JKapp.app().getDatabasePath("x").getParent() + "/"
            : "/data/data/com.dalvirex.jiakaojl/databases/";

    public static boolean exists(Context context, String name) {
        return context.getDatabasePath(name).exists();
    }

    /** Deletes the database and its journal files. */
    public static boolean deleteFile(Context context, String name) {
        return context.deleteDatabase(name);
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.exists() && file.delete();
    }
}
