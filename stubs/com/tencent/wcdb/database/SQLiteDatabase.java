// Stand-in for WCDB's com.tencent.wcdb.database.SQLiteDatabase: WCDB's native code can't load on
// the JVM, so each call hands on to an android.database.sqlite.SQLiteDatabase. A change listener
// is told the row id of each insert and the count of rows each update or delete touched (as ids
// are not known there, -1 for each).
package com.tencent.wcdb.database;

import android.content.ContentValues;
import android.database.CursorWrapper;

import java.util.Arrays;

public class SQLiteDatabase {
    private final android.database.sqlite.SQLiteDatabase db;
    private SQLiteChangeListener listener;

    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    private static class WrappedCursor extends CursorWrapper implements com.tencent.wcdb.Cursor {
        WrappedCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] args) {
        db.execSQL(sql, args);
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public String getPath() {
        return db.getPath();
    }

    public com.tencent.wcdb.Cursor rawQuery(String sql, String[] args) {
        return new WrappedCursor(db.rawQuery(sql, args));
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        long id = db.insert(table, nullColumnHack, values);
        if (listener != null && id != -1) {
            listener.onChange(this, "main", table, new long[]{id}, new long[0], new long[0]);
        }
        return id;
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        int n = db.update(table, values, whereClause, whereArgs);
        if (listener != null && n > 0) {
            listener.onChange(this, "main", table, new long[0], ids(n), new long[0]);
        }
        return n;
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        int n = db.delete(table, whereClause, whereArgs);
        if (listener != null && n > 0) {
            listener.onChange(this, "main", table, new long[0], new long[0], ids(n));
        }
        return n;
    }

    private static long[] ids(int n) {
        long[] ids = new long[n];
        Arrays.fill(ids, -1);
        return ids;
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    /** The android database checkpoints on its own; nothing to switch. */
    public void setAsyncCheckpointEnabled(boolean enabled) {
    }

    public void setChangeListener(SQLiteChangeListener listener, boolean advanced) {
        this.listener = listener;
    }

    public void close() {
        db.close();
    }
}
