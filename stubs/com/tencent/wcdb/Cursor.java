// Stand-in for WCDB's com.tencent.wcdb.Cursor (com.tencent.wcdb:wcdb-android): WCDB's native code
// can't load on the JVM, so its cursors are Android's own (android.database.sqlite).
package com.tencent.wcdb;

public interface Cursor extends android.database.Cursor {
}
