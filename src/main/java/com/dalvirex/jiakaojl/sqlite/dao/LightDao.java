/*
 * Stores question entries in the LIGHT table of the database reached through OpenHelper. Each
 * entry is keyed by SUB_ID and holds a sort id, a title, info text, four options, an answer and a
 * JQTP field. insertLists upserts beans by SUB_ID, and findList turns rows matching
 * caller-supplied SQL conditions into Light beans via readEntity. readEntity finds columns through
 * static name fields filled from the first cursor it reads. All database methods are static
 * synchronized and share the class lock.
 */
package com.dalvirex.jiakaojl.sqlite.dao;

import android.content.ContentValues;
import android.content.Context;

import com.dalvirex.jiakaojl.sqlite.OpenHelper;
import com.dalvirex.jiakaojl.sqlite.bean.Light;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class LightDao {
    private static final String tableName = "LIGHT";
    /**
     * Cached column names as the cursor spells them; each starts as "" and is set by its accessor,
     * then reused by every later readEntity.
     */
    public static String sub_id = "";
    public static String sort_id = "";
    public static String sub_titles = "";
    public static String infos = "";
    public static String opta = "";
    public static String optb = "";
    public static String optc = "";
    public static String optd = "";
    public static String answer = "";
    public static String jqtp = "";

    public LightDao(Context context) {
    }


    /**
     * SUB_ID is an INTEGER PRIMARY KEY NOT NULL, so it is the rowid and the value from
     * getContentValues becomes each row's key. Two rows cannot share a SUB_ID, which is why
     * insertOrUpdate checks for an existing row before inserting.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL(
                "CREATE TABLE " +
                        constraint + tableName + " (" +
                        "SUB_ID INTEGER PRIMARY KEY NOT NULL ," +// 主键ID
                        "SORT_ID INTEGER," +
                        "SUB_TITLES TEXT," +
                        "INFOS TEXT," +
                        "OPTA TEXT," +
                        "OPTB TEXT," +
                        "OPTC TEXT," +
                        "OPTD TEXT," +
                        "ANSWER TEXT," +
                        "JQTP TEXT" +
                        ");");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + tableName;
        db.execSQL(sql);
    }


    /**
     * Upserts the beans in list order; nothing is written if the database is not open.
     */
    public synchronized static void insertLists(OpenHelper helper, List<Light> lists) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen())
            return;
        for (int i = 0; i < lists.size(); i++) {
            insertOrUpdate(db, lists.get(i));
        }
    }

    /**
     * Counts all rows through the cursor of a select * query, and returns 0 when the database is
     * not open.
     */
    public synchronized static int getListSize(OpenHelper helper) {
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
     * Each args element is a complete SQL condition, inserted as is and joined as "where a and b".
     * For example ["SORT_ID = 3"] gives "select * from LIGHT where SORT_ID = 3". An empty list
     * returns all rows, with no ORDER BY, so no order is guaranteed.
     */
    public synchronized static List<Light> findList(OpenHelper helper, List<String> args) {
        SQLiteDatabase db = helper.getReadableDatabase();

        List<Light> lists = new ArrayList<Light>();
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
        Light item;
        while (cursor.moveToNext()) {
            item = readEntity(cursor);
            lists.add(item);
        }
        cursor.close();
        return lists;

    }

    //合并更新
    private synchronized static void insertOrUpdate(SQLiteDatabase db, Light data) {
        // The lookup by SUB_ID picks update or insert. The update writes all columns, SUB_ID
        // included with its same value.
        ContentValues values = getContentValues(data);
        String s = "select * from " + tableName + " where SUB_ID = ? ";
        Cursor cursor = db.rawQuery(s, new String[]{String.valueOf(data.getSub_id())});
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        if (exists) {
            db.update(tableName, values, "SUB_ID=?", new String[]{String.valueOf(data.getSub_id())});
        } else {
            db.insert(tableName, null, values);
        }
    }

    /**
     * SUB_ID and SORT_ID are stored as longs from the bean's getters; the other eight fields are
     * stored as the strings given.
     */
    public static ContentValues getContentValues(Light data) {
        ContentValues values = new ContentValues();
        values.put("SUB_ID", Long.valueOf(data.getSub_id()));
        values.put("SORT_ID", Long.valueOf(data.getSort_id()));
        values.put("SUB_TITLES", data.getSub_titles());
        values.put("INFOS", data.getInfos());
        values.put("OPTA", data.getOpta());
        values.put("OPTB", data.getOptb());
        values.put("OPTC", data.getOptc());
        values.put("OPTD", data.getOptd());
        values.put("ANSWER", data.getAnswer());
        values.put("JQTP", data.getJqtp());
        return values;
    }

    /**
     * The caller must already have moved the cursor onto a row. The arguments follow the Light
     * constructor's parameter order, which places infos after answer rather than in the table's
     * column order. Each column is fetched by name, so keep the two orders apart when editing.
     */
    public synchronized static Light readEntity(Cursor cursor) {
        Light entity = new Light(
                cursor.getInt(cursor.getColumnIndex(sub_id(cursor))),
                cursor.getInt(cursor.getColumnIndex(sort_id(cursor))),
                cursor.getString(cursor.getColumnIndex(sub_titles(cursor))),
                cursor.getString(cursor.getColumnIndex(opta(cursor))),
                cursor.getString(cursor.getColumnIndex(optb(cursor))),
                cursor.getString(cursor.getColumnIndex(optc(cursor))),
                cursor.getString(cursor.getColumnIndex(optd(cursor))),
                cursor.getString(cursor.getColumnIndex(answer(cursor))),
                cursor.getString(cursor.getColumnIndex(infos(cursor))),
                cursor.getString(cursor.getColumnIndex(jqtp(cursor)))
        );
        return entity;
    }

    /**
     * Returns the cursor's own spelling of the column matching name ignoring case, for example
     * "sub_id" finds "SUB_ID", or "" when nothing matches.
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
     * The lookup runs only while LjUtils.isNull reports the cached field unset. The first cursor's
     * column names then serve all later reads.
     */
    public static String sub_id(Cursor cursor) {
        if (LjUtils.isNull(sub_id))
            sub_id = getColumnName(cursor, "sub_id");
        return sub_id;
    }

    public static String sort_id(Cursor cursor) {
        if (LjUtils.isNull(sort_id))
            sort_id = getColumnName(cursor, "sort_id");
        return sort_id;
    }

    public static String sub_titles(Cursor cursor) {
        if (LjUtils.isNull(sub_titles))
            sub_titles = getColumnName(cursor, "sub_titles");
        return sub_titles;
    }

    public static String opta(Cursor cursor) {
        if (LjUtils.isNull(opta))
            opta = getColumnName(cursor, "opta");
        return opta;
    }

    public static String optb(Cursor cursor) {
        if (LjUtils.isNull(optb))
            optb = getColumnName(cursor, "optb");
        return optb;
    }

    public static String optc(Cursor cursor) {
        if (LjUtils.isNull(optc))
            optc = getColumnName(cursor, "optc");
        return optc;
    }

    public static String optd(Cursor cursor) {
        if (LjUtils.isNull(optd))
            optd = getColumnName(cursor, "optd");
        return optd;
    }

    public static String answer(Cursor cursor) {
        if (LjUtils.isNull(answer))
            answer = getColumnName(cursor, "answer");
        return answer;
    }

    public static String infos(Cursor cursor) {
        if (LjUtils.isNull(infos))
            infos = getColumnName(cursor, "infos");
        return infos;
    }

    public static String jqtp(Cursor cursor) {
        if (LjUtils.isNull(jqtp))
            jqtp = getColumnName(cursor, "jqtp");
        return jqtp;
    }

}
