/*
 * Writes and reads the chapter rows. insertLists merges each chapter by SORT_ID through
 * insertOrUpdate, which queries for the id and then updates or inserts. findList returns Quizsort
 * objects with only the id and name filled, leaving their counters at 0.
 */
package com.dalvirex.jiakaojl.sqlite.dao;

import android.content.ContentValues;

import com.dalvirex.jiakaojl.sqlite.OpenHelper;
import com.dalvirex.jiakaojl.sqlite.bean.Quizsort;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for the QUIZSORT table (the chapters), keyed by SORT_ID. Conditions are complete SQL
 * fragments joined with AND; rows come in SORT_ID order.
 */
public class QuizsortDao {
    public static final String tableName = "QUIZSORT";

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + tableName
                + " (SORT_ID INTEGER PRIMARY KEY NOT NULL ,SORT_NAME TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + tableName);
    }

    public synchronized static List<Quizsort> findList(OpenHelper helper, List<String> args) {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<Quizsort> lists = new ArrayList<>();
        if (!db.isOpen())
            return lists;
        String s = "select * from " + tableName;
        for (int i = 0; i < args.size(); i++) {
            s += (i == 0 ? " where " : " and ") + args.get(i);
        }
        // The fixed order clause follows the conditions, so each fragment must be a plain
        // condition, with no order by or limit of its own.
        Cursor cursor = db.rawQuery(s + " order by SORT_ID asc", null);
        while (cursor.moveToNext()) {
            lists.add(new Quizsort(cursor.getLong(cursor.getColumnIndex("SORT_ID")),
                    cursor.getString(cursor.getColumnIndex("SORT_NAME"))));
        }
        cursor.close();
        return lists;
    }

    public synchronized static void insertLists(OpenHelper helper, List<Quizsort> lists) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen())
            return;
        for (int i = 0; i < lists.size(); i++) {
            insertOrUpdate(db, lists.get(i));
        }
    }

    //合并更新
    private static void insertOrUpdate(SQLiteDatabase db, Quizsort data) {
        ContentValues values = getContentValues(data);
        // This helper is private and called only from the synchronized insertLists, so the check
        // and the write both run under the QuizsortDao.class lock.
        Cursor cursor = db.rawQuery("select SORT_ID from " + tableName + " where SORT_ID = ? ", new String[]{String.valueOf(data.getSort_id())});
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        if (exists) {
            // An existing chapter gets its name replaced, and SORT_ID is rewritten with the same
            // value.
            db.update(tableName, values, "SORT_ID=?", new String[]{String.valueOf(data.getSort_id())});
        } else {
            db.insert(tableName, null, values);
        }
    }

    public static ContentValues getContentValues(Quizsort data) {
        ContentValues values = new ContentValues();
        values.put("SORT_ID", data.getSort_id());
        values.put("SORT_NAME", data.getSort_name());
        return values;
    }
}
