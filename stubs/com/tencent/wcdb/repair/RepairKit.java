// Stand-in for WCDB's com.tencent.wcdb.repair.RepairKit: MasterInfo.save backs up the schema
// (sqlite_master) of a database beside it, for a later repair. Android's SQLite has no cipher, so
// the backup is written as plain "type|name|tbl_name|sql" lines; the key is not applied.
package com.tencent.wcdb.repair;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

public class RepairKit {
    public static class MasterInfo {
        public static boolean save(SQLiteDatabase db, String path, byte[] key) {
            StringBuilder sb = new StringBuilder();
            Cursor c = db.rawQuery("select type, name, tbl_name, sql from sqlite_master", null);
            while (c.moveToNext()) {
                sb.append(c.getString(0)).append('|').append(c.getString(1)).append('|')
                        .append(c.getString(2)).append('|').append(c.getString(3)).append('\n');
            }
            c.close();
            try (FileOutputStream out = new FileOutputStream(path)) {
                out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }
}
