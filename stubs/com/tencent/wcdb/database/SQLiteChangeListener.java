// Stand-in for WCDB's com.tencent.wcdb.database.SQLiteChangeListener: told the row ids that each
// write inserted, updated or deleted.
package com.tencent.wcdb.database;

public interface SQLiteChangeListener {
    void onChange(SQLiteDatabase db, String schema, String table,
                  long[] insertIds, long[] updateIds, long[] deleteIds);
}
