/*
 * Stores exam records in the EXAMQUE table of the database reached through OpenHelper, mapping
 * each Examque bean to a row and back. Writes go through insertLists, which upserts each bean by
 * its _id. Reads build a select * query from caller-supplied condition strings and turn each
 * cursor row into a bean with readEntity. readEntity finds columns through static name fields that
 * are filled from the first cursor it sees and reused after that. Every database method is static
 * synchronized, so calls on this class run one at a time under the class lock.
 */
package com.dalvirex.jiakaojl.sqlite.dao;

import android.content.ContentValues;
import android.content.Context;

import com.dalvirex.jiakaojl.sqlite.OpenHelper;
import com.dalvirex.jiakaojl.sqlite.bean.Examque;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class ExamqueDao {
    /**
     * 考试试题
     */
    public static final String tableName = "EXAMQUE";
    /**
     * Each of these fields caches the exact column name a cursor reports for one table column. It
     * starts as "" and is set by its accessor below, then shared by every later readEntity call.
     */
    public static String time = "";
    public static String custtime = "";
    public static String exam_type = "";
    public static String scroe = "";
    public static String quizdata = "";
    public static String isupload = "";
    public static String uid = "";
    public static String errorexam = "";
    public static String rightexam = "";
    public static String notdoneexam = "";
    public static String _id = "";
    public static String recordType = "";
    public static String recordTypeEnum = "";
    public ExamqueDao(Context context) {
    }


    /**
     * With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS EXAMQUE, so running it
     * on an existing database does nothing. _id is an INTEGER PRIMARY KEY and so is the rowid;
     * getContentValues always supplies it, so the stored ids come from the beans.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL(
                "CREATE TABLE " +
                        constraint + tableName + " (" +
                        "_id INTEGER PRIMARY KEY ASC ," +// 主键ID
                        "TIME TEXT," +
                        "CUSTTIME TEXT," +
                        "EXAM_TYPE INTEGER," +
                        "SCROE INTEGER," +
                        "QUIZDATA TEXT," +
                        "ISUPLOAD INTEGER," +
                        "UID TEXT," +
                        "ERROREXAM TEXT," +
                        "RIGHTEXAM TEXT," +
                        "NOTDONEEXAM TEXT," +
                        "RECORDTYPE INTEGER," +
                        "RECORDTYPEENUM TEXT" +
                        ");");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + tableName;
        db.execSQL(sql);
    }


    /**
     * Upserts the beans one at a time in list order through insertOrUpdate. If the database is not
     * open, nothing is written and no error is raised.
     */
    public synchronized static void insertLists(OpenHelper helper, List<Examque> lists) {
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
     * Each element of args must be a complete SQL condition, inserted as is. The elements are
     * joined with "and" after a single "where". For example ["UID = '7'", "ISUPLOAD = 0"] yields
     * "select * from EXAMQUE where UID = '7' and ISUPLOAD = 0", and an empty list returns every
     * row in whatever order SQLite gives.
     */
    public synchronized static List<Examque> findList(OpenHelper helper, List<String> args) {
        SQLiteDatabase db = helper.getReadableDatabase();

        List<Examque> lists = new ArrayList<Examque>();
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
        Examque item;
        while (cursor.moveToNext()) {
            item = readEntity(cursor);
            lists.add(item);
        }
        cursor.close();
        return lists;
    }


    /**
     * Builds the same query as the other findList, then appends order after one space exactly as
     * given. It must therefore be a whole clause such as "order by _id desc".
     */
    public synchronized static List<Examque> findList(OpenHelper helper, List<String> args, String order) {
        SQLiteDatabase db = helper.getReadableDatabase();

        List<Examque> lists = new ArrayList<Examque>();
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
        s += " " + order;
        Cursor cursor = db.rawQuery(s, null);
        Examque item;
        while (cursor.moveToNext()) {
            item = readEntity(cursor);
            lists.add(item);
        }
        cursor.close();
        return lists;
    }

    //删除全部
    public synchronized static void delete(OpenHelper helper) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen())
            return;
        db.execSQL("delete from " + tableName);
    }

    //根据uid删除未上传的数据
    public synchronized static void deleteUpload(OpenHelper helper, String uidx) {
        // ISUPLOAD holds 1 or 0 as written by getContentValues. The "0" is bound as text, but
        // SQLite converts it to the integer 0 because the column has INTEGER affinity. Only rows
        // whose flag is false and whose UID equals uidx are removed.
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen())
            return;
        db.delete(tableName, "ISUPLOAD = ? and UID = ?", new String[]{"0", uidx});
    }


    //合并更新
    private synchronized static void insertOrUpdate(SQLiteDatabase db, Examque data) {
        // Looks up the bean's id first and then chooses update or insert; the update rewrites
        // every column, _id included with its same value. The class lock is already held when
        // insertLists calls this, and Java's synchronized locks are reentrant.
        ContentValues values = getContentValues(data);
        String s = "select * from " + tableName + " where _id = ? ";
        Cursor cursor = db.rawQuery(s, new String[]{String.valueOf(data.getId())});
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        if (exists) {
            db.update(tableName, values, "_id=?", new String[]{String.valueOf(data.getId())});
        } else {
            db.insert(tableName, null, values);
        }
    }

    /**
     * The boolean upload flag is stored as 1 or 0, and readEntity turns only 1 back into true.
     * Keys are the upper-case column names from createTable.
     */
    public static ContentValues getContentValues(Examque data) {
        ContentValues values = new ContentValues();
        values.put("_id", Long.valueOf(data.getId()));
        values.put("TIME", data.getTime());
        values.put("CUSTTIME", data.getCusttime());
        values.put("EXAM_TYPE", Integer.valueOf(data.getExam_type()));
        values.put("SCROE", Integer.valueOf(data.getScroe()));
        values.put("QUIZDATA", data.getQuizdata());
        values.put("ISUPLOAD", data.getIsupload() ? 1 : 0);
        values.put("UID", data.getUid());
        values.put("ERROREXAM", data.getErrorexam());
        values.put("RIGHTEXAM", data.getRightexam());
        values.put("NOTDONEEXAM", data.getNotdoneexam());
        values.put("RECORDTYPE", Integer.valueOf(data.getRecordType()));
        values.put("RECORDTYPEENUM", data.getRecordTypeEnum());
        return values;
    }

    /**
     * Builds a bean from the cursor's current row, so the caller must already have moved the
     * cursor onto a row. Columns are found by name through the cached accessors rather than by
     * position, and the arguments follow the Examque constructor's parameter order.
     */
    public synchronized static Examque readEntity(Cursor cursor) {
        Examque entity = new Examque(
                cursor.getInt(cursor.getColumnIndex(_id(cursor))),
                cursor.getString(cursor.getColumnIndex(time(cursor))),
                cursor.getString(cursor.getColumnIndex(custtime(cursor))),
                cursor.getInt(cursor.getColumnIndex(exam_type(cursor))),
                cursor.getInt(cursor.getColumnIndex(scroe(cursor))),
                cursor.getString(cursor.getColumnIndex(quizdata(cursor))),
                cursor.getInt(cursor.getColumnIndex(isupload(cursor))) == 1 ? true : false,
                cursor.getString(cursor.getColumnIndex(uid(cursor))),
                cursor.getString(cursor.getColumnIndex(errorexam(cursor))),
                cursor.getString(cursor.getColumnIndex(rightexam(cursor))),
                cursor.getString(cursor.getColumnIndex(notdoneexam(cursor))),
                cursor.getInt(cursor.getColumnIndex(recordType(cursor))),
                cursor.getString(cursor.getColumnIndex(recordTypeEnum(cursor)))
        );
        return entity;
    }

    /**
     * Returns the cursor's own spelling of the column whose name matches ignoring case, so "time"
     * finds "TIME". Returns "" when no column matches.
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
     * The lookup runs only while LjUtils.isNull reports the field unset. The name taken from the
     * first cursor is then reused for every later cursor of any query.
     */
    public static String _id(Cursor cursor) {
        if (LjUtils.isNull(_id))
            _id = getColumnName(cursor, "_id");
        return _id;
    }

    public static String time(Cursor cursor) {
        if (LjUtils.isNull(time))
            time = getColumnName(cursor, "time");
        return time;
    }

    public static String custtime(Cursor cursor) {
        if (LjUtils.isNull(custtime))
            custtime = getColumnName(cursor, "custtime");
        return custtime;
    }

    public static String exam_type(Cursor cursor) {
        if (LjUtils.isNull(exam_type))
            exam_type = getColumnName(cursor, "exam_type");
        return exam_type;
    }

    public static String scroe(Cursor cursor) {
        if (LjUtils.isNull(scroe))
            scroe = getColumnName(cursor, "scroe");
        return scroe;
    }

    public static String quizdata(Cursor cursor) {
        if (LjUtils.isNull(quizdata))
            quizdata = getColumnName(cursor, "quizdata");
        return quizdata;
    }

    public static String isupload(Cursor cursor) {
        if (LjUtils.isNull(isupload))
            isupload = getColumnName(cursor, "isupload");
        return isupload;
    }

    public static String uid(Cursor cursor) {
        if (LjUtils.isNull(uid))
            uid = getColumnName(cursor, "uid");
        return uid;
    }

    public static String errorexam(Cursor cursor) {
        if (LjUtils.isNull(errorexam))
            errorexam = getColumnName(cursor, "errorexam");
        return errorexam;
    }

    public static String rightexam(Cursor cursor) {
        if (LjUtils.isNull(rightexam))
            rightexam = getColumnName(cursor, "rightexam");
        return rightexam;
    }

    public static String notdoneexam(Cursor cursor) {
        if (LjUtils.isNull(notdoneexam))
            notdoneexam = getColumnName(cursor, "notdoneexam");
        return notdoneexam;
    }

    public static String recordType(Cursor cursor) {
        if (LjUtils.isNull(recordType))
            recordType = getColumnName(cursor, "recordType");
        return recordType;
    }

    public static String recordTypeEnum(Cursor cursor) {
        if (LjUtils.isNull(recordTypeEnum))
            recordTypeEnum = getColumnName(cursor, "recordTypeEnum");
        return recordTypeEnum;
    }
}
