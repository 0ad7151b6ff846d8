// Stand-in for WCDB's com.tencent.wcdb.database.SQLiteCipherSpec: the cipher settings of a
// database. The stand-in hands on to android.database.sqlite, which has no cipher, so the settings
// are kept and not applied.
package com.tencent.wcdb.database;

public class SQLiteCipherSpec {
    public int pageSize = 4096;

    public SQLiteCipherSpec setPageSize(int size) {
        pageSize = size;
        return this;
    }
}
