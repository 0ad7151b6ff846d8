/*
 * Opens the encrypted image database through WCDB and hands out one lazily built helper tied to
 * the application context. A new file gets ImageDao's table. When QuizUtils.IMG_VERSION rises, the
 * table is dropped and built again, so stored images are discarded rather than migrated.
 */
package com.dalvirex.jiakaojl.sqlite.img;

import android.content.Context;

import com.dalvirex.jiakaojl.sqlite.QuizUtils;
import com.dalvirex.jiakaojl.sqlite.dao.ImageDao;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;

/**
 * The image database (QuizUtils.DBIMG, table INDEXIMAGE through ImageDao), one shared instance.
 * ImgHelper opened the older unencrypted file (QuizUtils.INIMG), which QuizUtils.updateImageNew
 * copies into this one.
 */
public class OpenImgHelper extends SQLiteOpenHelper {

    /**
     * The field is volatile so that the double-checked lock in getInstance never hands out a
     * half-built helper.
     */
    private static volatile OpenImgHelper Instance;

    public static OpenImgHelper getInstance(Context context) {
        if (Instance == null) {
            synchronized (OpenImgHelper.class) {
                if (Instance == null) {
                    // The application context is kept, so the shared helper does not hold on to
                    // the caller's activity.
                    Instance = new OpenImgHelper(context.getApplicationContext());
                }
            }
        }
        return Instance;
    }

    /**
     * Passed to WCDB as the cipher key. The same bytes must be used every time this file is
     * opened.
     */
    private final static byte[] PASSWORD = "YOUR_DB_PASSWORD".getBytes();

    public OpenImgHelper(Context context) {
        super(context, QuizUtils.DBIMG, PASSWORD, null, null, QuizUtils.IMG_VERSION, null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        ImageDao.createTable(db, true);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        ImageDao.dropTable(db, true);
        onCreate(db);
    }
}
