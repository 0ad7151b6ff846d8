/*
 * Stores and reads per-question status rows in the STATUS table of the database opened by
 * UseHelper, mapping each Status object to eleven integer columns keyed by SUB_ID. Callers build
 * WHERE conditions as strings with Eq and notEq, then pass the list to findList or findListMap,
 * which join them with "and" and turn each result row into a Status through readEntity. Writes go
 * through insertLists, which updates or inserts row by row, and the delete methods remove rows by
 * SUB_ID. Every database method is static synchronized, so they share one lock on the class, and
 * each returns early or returns an empty result when the database is not open.
 */
package com.dalvirex.jiakaojl.sqlite.db;

import android.content.ContentValues;
import android.content.Context;

import com.dalvirex.jiakaojl.sqlite.bean.Status;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatusDao {
    private static final String tableName = "STATUS";

    /**
     * The context is not stored; every operation is static and takes a UseHelper instead.
     */
    public StatusDao(Context context) {
    }

    /**
     * SUB_ID is the primary key, so there is at most one row per question id; with ifNotExists
     * true the call does nothing when the table already exists, as used by UseHelper.onCreate and
     * onUpgrade.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + tableName + " (SUB_ID INTEGER PRIMARY KEY NOT NULL ,SORT_ID INTEGER,SUB_TYPE INTEGER,EXAM_TYPE INTEGER,ERRORSTATE INTEGER,CORRECTCOUNT INTEGER,ERRORCOUNT INTEGER,COLLECT INTEGER,ISERROR INTEGER,RANSTATEREC INTEGER,CITYID INTEGER)");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + tableName);
    }

    /**
     * Each entry goes through insertOrUpdate, so a Status whose SUB_ID already exists overwrites
     * that row instead of failing on the primary key; an empty list writes nothing.
     */
    public synchronized static void insertLists(UseHelper helper, List<Status> lists){
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen()) {
            return ;
        }
        for(int i = 0;i<lists.size();i++){
            insertOrUpdate(db, lists.get(i));
        }
    }

    public synchronized static List<Status> findList(UseHelper helper,List<String> lists,boolean excludeType3) {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<Status> lt = new ArrayList<Status>();
        if (!db.isOpen()) {
            return lt;
        }
        // The exclusion condition is added to the caller's own list, so it stays in that list
        // afterwards and is added again on each call made with excludeType3 true.
        if(excludeType3) notEq(lists, "RANSTATEREC", "2");
        // Conditions are joined in list order, the first after where and the rest after and; for
        // ["SUB_TYPE = 1", "COLLECT = 1"] the query is select * from STATUS where SUB_TYPE = 1 and
        // COLLECT = 1, and an empty list selects every row.
        String sql="select * from "+tableName;
        for(int i = 0;i<lists.size();i++){
            if (i == 0) sql = sql + " where " + lists.get(i);
            else  sql = sql +" and "+ lists.get(i);
        }
        // The conditions are pasted into the SQL text with no bound arguments, so each one must
        // already be valid SQL.
        Cursor cursor = db.rawQuery(sql, null);
        while(cursor.moveToNext()) {
            Status q = readEntity(cursor);
            lt.add(q);
        }
        cursor.close();
        return lt;
    }

    /**
     * Results are keyed by SUB_ID as decimal text, so a row with SUB_ID 42 is stored under "42";
     * since SUB_ID is the primary key each key holds one row. Unlike findList, no RANSTATEREC
     * condition is ever added here.
     */
    public synchronized static Map<String,Status> findListMap(UseHelper helper,List<String> lists) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Map<String,Status> map = new HashMap<String,Status>();
        if (!db.isOpen()) {
            return map;
        }
        String sql="select * from "+tableName;
        for(int i = 0;i<lists.size();i++){
            if (i == 0) sql = sql + " where " + lists.get(i);
            else  sql = sql +" and "+ lists.get(i);
        }
        Cursor cursor = db.rawQuery(sql, null);
        while(cursor.moveToNext()) {
            Status q = readEntity(cursor);
            map.put(q.getSub_id()+"",q);
        }
        cursor.close();
        return map;
    }

    public synchronized static List<Status> findList(UseHelper helper,List<String> lists, String order,boolean excludeType3) {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<Status> lt = new ArrayList<Status>();
        if (!db.isOpen()) {
            return lt;
        }
        if(excludeType3) {
            notEq(lists, "RANSTATEREC", "2");
        }
        String sql="select * from "+tableName;
        for(int i = 0;i<lists.size();i++){
            if (i == 0) sql = sql + " where " + lists.get(i);
            else  sql = sql +" and "+ lists.get(i);
        }
        // order is appended after a single space, so "order by SORT_ID" yields select * from
        // STATUS where ... order by SORT_ID; any clause valid after WHERE can be passed.
        Cursor cursor = db.rawQuery(sql + " " + order, null);
        while(cursor.moveToNext()) {
            Status q = readEntity(cursor);
            lt.add(q);
        }
        cursor.close();
        return lt;
    }

    /**
     * The value is inserted unquoted, so Eq(lt, "CITYID", "5") adds CITYID = 5; a text value needs
     * its own quotes from the caller.
     */
    public static void Eq(List<String> lt, String key, String value) {
        lt.add(key + " = " + value);
    }

    public static void notEq(List<String> lt, String key, String value) {
        lt.add(key + " != " + value);
    }

    public synchronized static void delete(UseHelper helper, Status quiz) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen()) {
            return;
        }
        // Only the SUB_ID of quiz is used; its other fields need not match, and an id with no row
        // deletes nothing.
        db.delete(tableName,"SUB_ID=?", new String[]{String.valueOf(quiz.getSub_id())});
    }



    public synchronized static void delete(UseHelper helper, List<Status> list) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen()) {
            return ;
        }
        // One delete statement runs per entry, with no surrounding transaction in this method.
        for(int i = 0;i<list.size();i++){
            db.delete(tableName,"SUB_ID=?", new String[]{String.valueOf(list.get(i).getSub_id())});
        }
    }

    public synchronized static void deleteAll(UseHelper helper){
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen()) {
            return ;
        }
        // Removes every row but keeps the table and its schema.
        db.execSQL("delete from STATUS");
    }

    /**
     * Called from insertLists while the class lock is held. A SELECT by SUB_ID decides between
     * UPDATE and INSERT; the update writes all eleven columns, so every field of entity replaces
     * the stored value.
     */
    private synchronized static void insertOrUpdate(SQLiteDatabase db, Status entity) {
        ContentValues values = getContentValues(entity);
        Cursor cursor = db.rawQuery("select * from " + tableName + " where SUB_ID = ? ", new String[]{String.valueOf(entity.getSub_id())});
        int count = cursor.getCount();
        cursor.close();
        if (count > 0) {
            db.update(tableName, values, "SUB_ID=?", new String[]{String.valueOf(entity.getSub_id())});
        } else {
            db.insert(tableName, null, values);
        }
    }


    public static ContentValues getContentValues(Status entity) {
        final ContentValues values = new ContentValues();
        // SUB_ID and SORT_ID are put as Long, the other columns as their getters return them.
        values.put("SUB_ID",Long.valueOf(entity.getSub_id()));
        values.put("SORT_ID",Long.valueOf(entity.getSort_id()));
        values.put("SUB_TYPE",entity.getSub_type());
        values.put("EXAM_TYPE",entity.getExam_type());
        values.put("ERRORSTATE",entity.getErrorstate());
        values.put("CORRECTCOUNT",entity.getCorrectcount());
        values.put("ERRORCOUNT",entity.getErrorcount());
        values.put("COLLECT",entity.getCollect());
        values.put("ISERROR",entity.getIserror());
        values.put("RANSTATEREC",entity.getRanstaterec());
        values.put("CITYID",entity.getCityid());
        return values;
    }

    /**
     * Column names come from the cached lookups below, so each column is found by name regardless
     * of its position or letter case in the cursor; all eleven values are read as int.
     */
    public static synchronized Status readEntity(Cursor cursor) {
        int sub_id= cursor.getInt(cursor.getColumnIndex(sub_id(cursor)));
        int sort_id= cursor.getInt(cursor.getColumnIndex(sort_id(cursor)));
        int sub_type= cursor.getInt(cursor.getColumnIndex(sub_type(cursor)));
        int exam_type= cursor.getInt(cursor.getColumnIndex(exam_type(cursor)));
        int errorstate= cursor.getInt(cursor.getColumnIndex(errorstate(cursor)));
        int correctcount= cursor.getInt(cursor.getColumnIndex(correctcount(cursor)));
        int errorcount= cursor.getInt(cursor.getColumnIndex(errorcount(cursor)));
        int collect= cursor.getInt(cursor.getColumnIndex(collect(cursor)));
        int iserror= cursor.getInt(cursor.getColumnIndex(iserror(cursor)));
        int ranstaterec= cursor.getInt(cursor.getColumnIndex(ranstaterec(cursor)));
        int cityid= cursor.getInt(cursor.getColumnIndex(cityid(cursor)));
        return new Status(sub_id,sort_id,sub_type,exam_type,errorstate,correctcount,errorcount,collect,iserror,ranstaterec,cityid);
    }

    /**
     * Returns the cursor's own spelling of the first column whose name matches ignoring case, or
     * an empty string when none matches.
     */
    private static String getColumnName(Cursor cursor, String columnName) {
        for (int index = 0; index < cursor.getColumnCount(); index++) {
            if ((columnName).equalsIgnoreCase(cursor.getColumnName(index))) {
                return cursor.getColumnName(index);
            }
        }
        return "";
    }

    /**
     * Cached column names shared by all callers; each starts as an empty string and is filled the
     * first time its method below finds it unset through LjUtils.isNull.
     */
    public static String sub_id="";
    public static String sort_id="";
    public static String sub_type="";
    public static String exam_type="";
    public static String errorstate="";
    public static String correctcount="";
    public static String errorcount="";
    public static String collect="";
    public static String iserror="";
    public static String ranstaterec="";
    public static String cityid="";

    /**
     * Once set, the cached name is reused for later cursors without scanning their columns again.
     */
    public static String sub_id(Cursor cursor) {
        if(LjUtils.isNull(sub_id))sub_id = getColumnName(cursor, "sub_id");
        return sub_id;
    }

    public static String sort_id(Cursor cursor) {
        if(LjUtils.isNull(sort_id))sort_id = getColumnName(cursor, "sort_id");
        return sort_id;
    }

    public static String sub_type(Cursor cursor) {
        if(LjUtils.isNull(sub_type))sub_type = getColumnName(cursor, "sub_type");
        return sub_type;
    }

    public static String exam_type(Cursor cursor) {
        if(LjUtils.isNull(exam_type))exam_type = getColumnName(cursor, "exam_type");
        return exam_type;
    }

    public static String errorstate(Cursor cursor) {
        if(LjUtils.isNull(errorstate))errorstate = getColumnName(cursor, "errorstate");
        return errorstate;
    }

    public static String correctcount(Cursor cursor) {
        if(LjUtils.isNull(correctcount))correctcount = getColumnName(cursor, "correctcount");
        return correctcount;
    }

    public static String errorcount(Cursor cursor) {
        if(LjUtils.isNull(errorcount))errorcount = getColumnName(cursor, "errorcount");
        return errorcount;
    }

    public static String collect(Cursor cursor) {
        if(LjUtils.isNull(collect))collect = getColumnName(cursor, "collect");
        return collect;
    }

    public static String iserror(Cursor cursor) {
        if(LjUtils.isNull(iserror))iserror = getColumnName(cursor, "iserror");
        return iserror;
    }

    public static String ranstaterec(Cursor cursor) {
        if(LjUtils.isNull(ranstaterec))ranstaterec = getColumnName(cursor, "ranstaterec");
        return ranstaterec;
    }

    public static String cityid(Cursor cursor) {
        if(LjUtils.isNull(cityid))cityid = getColumnName(cursor, "cityid");
        return cityid;
    }
}
