/*
 * Opens one shared encrypted WCDB database file named use_db, at schema version 3, for the DAO
 * classes. getInstance builds the helper once with double-checked locking, and destroy closes it
 * and clears the field so the next getInstance builds a new one. On first creation both the STATUS
 * and ExamDao tables are created and repair master info is saved beside the file; an upgrade to
 * version 3 drops and rebuilds only STATUS.
 */
package com.dalvirex.jiakaojl.sqlite.db;

import android.content.Context;

import com.dalvirex.jiakaojl.utils.Logs;
import com.tencent.wcdb.database.SQLiteChangeListener;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;
import com.tencent.wcdb.repair.RepairKit;

public class UseHelper extends SQLiteOpenHelper {

    //单例模式
    private static volatile UseHelper Instance;

    /**
     * The volatile field plus the second null check inside the lock keep two threads from both
     * constructing a helper; the context passed by the first caller is the one used.
     */
    public static UseHelper getInstance(Context context) {
        if (Instance == null) {
            synchronized (UseHelper.class) {
                if (Instance == null) {
                    Instance = new UseHelper(context);
                }
            }
        }
        return Instance;
    }

    /**
     * Must follow a getInstance call, since it closes the current instance before clearing the
     * field.
     */
    public static void destroy() {
        Instance.close();
        Instance = null;
    }

    private final static int DB_VERSION = 3;

    private final static SQLiteCipherSpec CIPHER_SPEC = new SQLiteCipherSpec()
            .setPageSize(1024);

    private final static byte[] PASSWORD = "YOUR_DB_PASSWORD".getBytes();

    public UseHelper(Context context) {
        // Arguments are the file name, key bytes, cipher spec, a null cursor factory, the schema
        // version and a null error handler.
        super(context, "use_db", PASSWORD, CIPHER_SPEC, null, DB_VERSION, null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createAllTables(db, true);
        // The master backup goes to the database path with -mbak appended, using the same key
        // bytes, so RepairKit can read the schema when recovering a damaged file.
        RepairKit.MasterInfo.save(db, db.getPath() + "-mbak", PASSWORD);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logs.e("oldVersion = " + oldVersion + ", newVersion = " + newVersion);
        //版本3重建STATUS表
        if (newVersion == 3) {
            StatusDao.dropTable(db, true);
            StatusDao.createTable(db, true);
        }
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        db.setAsyncCheckpointEnabled(true);
        db.setChangeListener(new SQLiteChangeListener() {
            private StringBuilder mSB = new StringBuilder();
            // Each id list is appended to mSB and the buffer is then cleared, so nothing builds up
            // between changes.
            private void printIds(String label, long[] ids) {
                mSB.append(label).append(": ");
                for (long rowId : ids) {
                    mSB.append(rowId).append(", ");
                }
                mSB.setLength(0);
            }

            @Override
            public void onChange(SQLiteDatabase sqLiteDatabase, String schema, String table,
                                 long[] insertIds, long[] updateIds, long[] deleteIds) {
                printIds("INSERT", insertIds);
                printIds("UPDATE", updateIds);
                printIds("DELETE", deleteIds);
            }
        }, true);
    }

    /** Create all tables. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        StatusDao.createTable(db, ifNotExists);
        ExamDao.createTable(db, ifNotExists);

    }

    /** Drop all tables. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        StatusDao.dropTable(db, ifExists);
        ExamDao.dropTable(db, ifExists);

    }

}
