/*
 * Keeps index images in the INDEXIMAGE table of the database reached through OpenImgHelper, one
 * row per exam type and school pair, each holding an MD5 string and the image text. insertLists
 * upserts beans keyed on that pair, and findList and findObj read rows back through readEntity.
 * Column names used for reading are cached in static fields the first time a cursor is seen. The
 * database methods are static synchronized and so run one at a time under this class's lock.
 */
package com.dalvirex.jiakaojl.sqlite.dao;

import android.content.ContentValues;
import android.content.Context;

import com.dalvirex.jiakaojl.sqlite.bean.Image;
import com.dalvirex.jiakaojl.sqlite.img.OpenImgHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class ImageDao {

    private static final String tableName = "INDEXIMAGE";
    /**
     * Cached cursor column names, each "" until its accessor below sets it from a cursor; shared
     * by all later reads.
     */
    public static String examType = "";
    public static String schoolId = "";
    public static String md5 = "";
    public static String image = "";

    public ImageDao(Context context) {
    }

    /**
     * The table declares no primary key or unique constraint. One row per EXAMTYPE and SCHOOLID
     * pair holds only because writes go through insertOrUpdate.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL(
                "CREATE TABLE " +
                        constraint + tableName + " (" +
                        "EXAMTYPE TEXT," +
                        "SCHOOLID TEXT," +
                        "MD5 TEXT," +
                        "IMAGE TEXT" +
                        ");");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + tableName;
        db.execSQL(sql);
    }


    public synchronized static void insertLists(OpenImgHelper helper, List<Image> lists) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen())
            return;
        for (int i = 0; i < lists.size(); i++) {
            insertOrUpdate(db, lists.get(i));
        }
    }

    public synchronized static int getListSize(OpenImgHelper helper) {
        int size = 0;
        SQLiteDatabase db = helper.getReadableDatabase();
        if (!db.isOpen())
            return size;

        String s = "select * from " + tableName;
        Cursor cursor = db.rawQuery(s, null);
        size = cursor.getCount();
        cursor.close();
        return size;
    }

    /**
     * Runs the same condition query as findList but keeps only the last row the cursor visits,
     * overwriting earlier ones. Returns null when no row matches or the database is not open. For
     * example, a condition on EXAMTYPE alone that matches three schools returns whichever of the
     * three rows comes last.
     */
    public synchronized static Image findObj(OpenImgHelper helper, List<String> args) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Image lists = null;
        if (!db.isOpen())
            return lists;

        String s = "select * from " + tableName;
        for (int i = 0; i < args.size(); i++) {
            if (i == 0) {
                s = s + " where " + args.get(i);
            } else {
                s = s + " and " + args.get(i);
            }
        }

        Cursor cursor = db.rawQuery(s, null);
        while (cursor.moveToNext()) {
            lists = readEntity(cursor);
        }
        cursor.close();
        return lists;
    }

    /**
     * Each args element is a full SQL condition, joined with "and" after "where"; an empty list
     * returns every row.
     */
    public synchronized static List<Image> findList(OpenImgHelper helper, List<String> args) {
        SQLiteDatabase db = helper.getReadableDatabase();

        List<Image> lists = new ArrayList<Image>();
        if (!db.isOpen())
            return lists;

        String s = "select * from " + tableName;
        for (int i = 0; i < args.size(); i++) {
            if (i == 0) {
                s = s + " where " + args.get(i);
            } else {
                s = s + " and " + args.get(i);
            }
        }

        Cursor cursor = db.rawQuery(s, null);
        Image item;
        while (cursor.moveToNext()) {
            item = readEntity(cursor);
            lists.add(item);
        }
        cursor.close();
        return lists;

    }

    //合并更新
    private synchronized static void insertOrUpdate(SQLiteDatabase db, Image data) {
        // Existence is checked on the EXAMTYPE and SCHOOLID pair, bound as the string forms of the
        // bean's values. A match rewrites every column of the matching rows; otherwise a new row
        // is added.
        ContentValues values = getContentValues(data);
        String s = "select * from " + tableName + " where EXAMTYPE = ? and SCHOOLID = ? ";
        Cursor cursor = db.rawQuery(s, new String[]{String.valueOf(data.getExamType()), String.valueOf(data.getSchoolId())});
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        if (exists) {
            String whereClause = "EXAMTYPE = ? and SCHOOLID = ?";
            db.update(tableName, values, whereClause, new String[]{String.valueOf(data.getExamType()), String.valueOf(data.getSchoolId())});
        } else {
            db.insert(tableName, null, values);
        }
    }

    /**
     * readEntity reads the two ids back with getInt and the MD5 and image with getString.
     */
    public static ContentValues getContentValues(Image data) {
        ContentValues values = new ContentValues();
        values.put("EXAMTYPE", Integer.valueOf(data.getExamType()));
        values.put("SCHOOLID", Integer.valueOf(data.getSchoolId()));
        values.put("MD5", data.getMd5());
        values.put("IMAGE", data.getImg());
        return values;
    }

    /**
     * Reads the current row, so the cursor must already be positioned on one. Columns are found by
     * name, not by position.
     */
    public synchronized static Image readEntity(Cursor cursor) {
        Image entity = new Image(
                cursor.getInt(cursor.getColumnIndex(examType(cursor))),
                cursor.getInt(cursor.getColumnIndex(schoolId(cursor))),
                cursor.getString(cursor.getColumnIndex(md5(cursor))),
                cursor.getString(cursor.getColumnIndex(image(cursor)))
        );
        return entity;
    }

    /**
     * Returns the cursor's own spelling of the column matching name ignoring case, for example
     * "examType" finds "EXAMTYPE", or "" when none matches.
     */
    private static String getColumnName(Cursor cursor, String name) {
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            if (name.equalsIgnoreCase(cursor.getColumnName(i))) {
                return cursor.getColumnName(i);
            }
        }
        return "";
    }

    /**
     * The lookup runs only while LjUtils.isNull reports the cached field unset, so the first
     * cursor's names serve all later reads.
     */
    public static String examType(Cursor cursor) {
        if (LjUtils.isNull(examType))
            examType = getColumnName(cursor, "examType");
        return examType;
    }

    public static String schoolId(Cursor cursor) {
        if (LjUtils.isNull(schoolId))
            schoolId = getColumnName(cursor, "schoolId");
        return schoolId;
    }

    public static String md5(Cursor cursor) {
        if (LjUtils.isNull(md5))
            md5 = getColumnName(cursor, "md5");
        return md5;
    }

    public static String image(Cursor cursor) {
        if (LjUtils.isNull(image))
            image = getColumnName(cursor, "image");
        return image;
    }
}
