/*
 * Opens the image database and builds its schema by delegating to ImageDb. On any version change
 * it drops the table and recreates it, so stored rows are discarded rather than migrated.
 */
package com.dalvirex.jiakaojl.sqlite.img;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ImgHelper extends SQLiteOpenHelper {
    public ImgHelper(Context context) {
        super(context, "jkjlimg", null, 14);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        this.createAllTables(db, true);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.dropAllTables(db, true);
        onCreate(db);
    }

    public void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        ImageDb.get().createTable(db, ifNotExists);
    }

    /**
     * The flag is passed on as ImageDb's ifExists, which adds IF EXISTS to the DROP.
     */
    public void dropAllTables(SQLiteDatabase db, boolean ifNotExists) {
        ImageDb.get().dropTable(db, ifNotExists);
    }
}
