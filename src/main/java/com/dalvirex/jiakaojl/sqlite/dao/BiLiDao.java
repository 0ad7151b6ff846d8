/*
 * Creates the BILI table and reads and merges its rows. findList builds its query by joining the
 * caller's condition strings with where and and, then maps each row into a BiLi. insertLists
 * updates the row that matches car type, subject and chapter, and inserts only when no row
 * matched. Every column is TEXT, so the counts and error numbers come back as strings.
 */
package com.dalvirex.jiakaojl.sqlite.dao;

import android.content.ContentValues;

import com.dalvirex.jiakaojl.sqlite.OpenHelper;
import com.dalvirex.jiakaojl.sqlite.bean.BiLi;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for the BILI table: per car type (CHEXING) and subject (KEMU), how many judge (PDT),
 * single (XZT) and multiple (DXT) choice questions an exam draws from a chapter (SORTID), and the
 * error number (CUOWULV) from which a question counts as often missed. One row per CHEXING, KEMU
 * and SORTID.
 */
public class BiLiDao {
    public static final String tableName = "BILI";

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The table has no primary key or unique constraint, so the one-row-per-key rule rests on
        // insertLists updating before it inserts.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + tableName
                + " (CHEXING TEXT,KEMU TEXT,SORTID TEXT,CUOWULV TEXT,PDT TEXT,XZT TEXT,DXT TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + tableName);
    }

    public synchronized static List<BiLi> findList(OpenHelper helper, List<String> args) {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<BiLi> lists = new ArrayList<>();
        if (!db.isOpen())
            return lists;
        String s = "select * from " + tableName;
        // Each condition is pasted in as written. For example, ["KEMU='1'", "SORTID='3'"] gives
        // "select * from BILI where KEMU='1' and SORTID='3'", and an empty list selects every row.
        for (int i = 0; i < args.size(); i++) {
            s += (i == 0 ? " where " : " and ") + args.get(i);
        }
        // There is no order by, so rows come back in whatever order SQLite returns them.
        Cursor cursor = db.rawQuery(s, null);
        while (cursor.moveToNext()) {
            lists.add(new BiLi(cursor.getString(cursor.getColumnIndex("CHEXING")),
                    cursor.getString(cursor.getColumnIndex("KEMU")),
                    cursor.getString(cursor.getColumnIndex("SORTID")),
                    cursor.getString(cursor.getColumnIndex("CUOWULV")),
                    cursor.getString(cursor.getColumnIndex("PDT")),
                    cursor.getString(cursor.getColumnIndex("XZT")),
                    cursor.getString(cursor.getColumnIndex("DXT"))));
        }
        cursor.close();
        return lists;
    }

    public synchronized static void insertLists(OpenHelper helper, List<BiLi> lists) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen())
            return;
        for (int i = 0; i < lists.size(); i++) {
            BiLi data = lists.get(i);
            String[] key = {data.getChexing(), data.getKemu(), data.getSortID()};
            String where = "CHEXING = ? and KEMU = ? and SORTID = ?";
            // update returns the number of rows it changed. 0 means no row has this key yet, so
            // the row is inserted. If several rows already share the key, all of them are
            // overwritten.
            if (db.update(tableName, getContentValues(data), where, key) == 0) {
                db.insert(tableName, null, getContentValues(data));
            }
        }
    }

    /**
     * All seven columns are put, the key columns included, so an update rewrites the key with the
     * same values.
     */
    public static ContentValues getContentValues(BiLi data) {
        ContentValues values = new ContentValues();
        values.put("CHEXING", data.getChexing());
        values.put("KEMU", data.getKemu());
        values.put("SORTID", data.getSortID());
        values.put("CUOWULV", data.getCuowulv());
        values.put("PDT", data.getPdt());
        values.put("XZT", data.getXzt());
        values.put("DXT", data.getDxt());
        return values;
    }
}
