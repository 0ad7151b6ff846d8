/*
 * Keeps one shared handle on a local SQLite database of image rows and reads those rows into Image
 * beans. ImgHelper opens the database and calls back into createTable and dropTable when the
 * database is created or upgraded. The query methods open the helper lazily from the application
 * context on first use. findList builds its SQL by joining caller-supplied condition strings, and
 * readEntity maps each cursor row through column names that are looked up case-insensitively and
 * cached in static fields for all later rows.
 */
package com.dalvirex.jiakaojl.sqlite.img;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.jiakaojl.sqlite.bean.Image;
import com.dalvirex.jiakaojl.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageDb {
    /**
     * get() uses double-checked creation, which relies on this field being volatile so another
     * thread never sees a half-built instance.
     */
    private static volatile ImageDb Instance;
    /**
     * Static, so one helper serves the singleton; init replaces it on each call.
     */
    private static ImgHelper helper;
    private static final String tableName = "INDEXIMAGE";

    public static ImageDb get() {
        if (Instance == null) {
            synchronized (ImageDb.class) {
                if (Instance == null) {
                    Instance = new ImageDb();
                }
            }
        }
        return Instance;
    }

    public boolean init(Context context) {
        helper = new ImgHelper(context);
        return true;
    }

    public void createTable(SQLiteDatabase db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + tableName + " (EXAMTYPE TEXT,SCHOOLID TEXT,MD5 TEXT,IMAGE TEXT);");
    }

    public void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + tableName);
    }


    /**
     * Counts rows by running a full select and taking the cursor's count; returns 0 if the
     * database is not open.
     */
    public synchronized int getListSize() {
        if (helper == null) {
            init(BaseApp.getApplication());
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        if (!db.isOpen()) {
            return 0;
        }
        String sql = "select * from " + tableName;
        Cursor c = db.rawQuery(sql, null);
        int size = c.getCount();
        c.close();
        return size;
    }

    /**
     * Each string in lists is a ready SQL condition. The first is joined with where and the rest
     * with and, so ["EXAMTYPE='1'","SCHOOLID='2'"] gives "select * from INDEXIMAGE where
     * EXAMTYPE='1' and SCHOOLID='2'". An empty list selects every row.
     */
    public synchronized List<Image> findList(List<String> lists) {
        if (helper == null) {
            init(BaseApp.getApplication());
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        List<Image> list = new ArrayList<>();
        if (!db.isOpen()) {
            return list;
        }
        String sql = "select * from " + tableName;
        for (int i = 0; i < lists.size(); i++) {
            if (i == 0) {
                sql += (" where " + lists.get(i));
            } else {
                sql += (" and " + lists.get(i));
            }
        }
        Cursor c = db.rawQuery(sql, null);
        while (c.moveToNext()) {
            list.add(readEntity(c));
        }
        c.close();
        return list;
    }


    /**
     * Reads the two id columns as ints and the md5 and image columns as strings, in the order the
     * Image constructor takes them.
     */
    public synchronized Image readEntity(Cursor c) {
        Image e = new Image(
                c.getInt(c.getColumnIndex(examType(c))),
                c.getInt(c.getColumnIndex(schoolId(c))),
                c.getString(c.getColumnIndex(md5(c))),
                c.getString(c.getColumnIndex(image(c))));
        return e;
    }

    /**
     * Returns the cursor's own spelling of the column that matches key ignoring case, so
     * "examType" finds EXAMTYPE; returns an empty string when no column matches.
     */
    private static String getColumnName(Cursor c, String key) {
        for (int i = 0; i < c.getColumnCount(); i++) {
            if (key.equalsIgnoreCase(c.getColumnName(i))) {
                return c.getColumnName(i);
            }
        }
        return "";
    }

    /**
     * Cached column name, filled from the first cursor passed to examType(Cursor) and reused for
     * every later cursor; schoolId, md5 and image below work the same way.
     */
    public static String examType = "";

    public static String examType(Cursor c) {
        if (LjUtils.isNull(examType)) {
            examType = getColumnName(c, "examType");
        }
        return examType;
    }

    public static String schoolId = "";

    public static String schoolId(Cursor c) {
        if (LjUtils.isNull(schoolId)) {
            schoolId = getColumnName(c, "schoolId");
        }
        return schoolId;
    }

    public static String md5 = "";

    public static String md5(Cursor c) {
        if (LjUtils.isNull(md5)) {
            md5 = getColumnName(c, "md5");
        }
        return md5;
    }

    public static String image = "";

    public static String image(Cursor c) {
        if (LjUtils.isNull(image)) {
            image = getColumnName(c, "image");
        }
        return image;
    }
}
