/*
 * Reads and writes the QUIZ table, where each row is one question together with the user's
 * progress on it. Readers build their SQL through where() and map rows through read() and
 * readEntity. updateLists and updateList go through insertOrUpdate, which checks for the SUB_ID
 * first. For a row that already exists, it writes only the parts chosen by the PART_QUESTION and
 * PART_STATE bits. STATE lists the progress columns: insertOrUpdate uses it to split the two
 * parts, and initLists uses it for the reset. RANSTATEREC, the column the excludeType3 filter
 * reads, is not in STATE, so it is written with the question part and initLists leaves it alone.
 */
package com.dalvirex.jiakaojl.sqlite.dao;

import android.content.ContentValues;

import com.dalvirex.jiakaojl.sqlite.OpenHelper;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO for the QUIZ table of the question database, keyed by SUB_ID. Like the other DAOs, the
 * conditions are complete SQL fragments joined with AND, and every data method is static
 * synchronized on QuizDao.class. The boolean excludeType3 of the readers adds "RANSTATEREC != 2",
 * as StatusDao does: rows marked 2 are kept out of practice.
 */
public class QuizDao {
    public static final String tableName = "QUIZ";

    /** The progress columns; the question columns are all the others. */
    private static final String[] STATE = {"CORRECTCOUNT", "ERRORCOUNT", "COLLECT", "RANSTATE", "CHAPTERSTATE", "ERRORSTATE", "COLLECTSTATE", "CORRECTCOUNTREC", "ERRORCOUNTREC", "COLLECTREC", "CHAPTERSTATEREC", "ERRORSTATEREC", "COLLECTSTATEREC", "ISERROR", "ISERRORREC"};

    /** updateList parts: 1 the question columns, 2 the progress columns, 3 both. */
    public static final int PART_QUESTION = 1;
    /**
     * The parts are separate bits, so PART_QUESTION | PART_STATE is 3 and each part is tested with
     * &.
     */
    public static final int PART_STATE = 2;

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A column added here is only stored and read once getContentValues and readEntity name it
        // too. It is treated as progress only if it is also listed in STATE.
        db.execSQL(
                "CREATE TABLE " +
                        constraint + tableName + " (" +
                        "SUB_ID INTEGER PRIMARY KEY NOT NULL," +
                        "SORT_ID INTEGER," +
                        "SUB_TITLES TEXT," +
                        "INFOS TEXT," +
                        "ERROR_TIMES INTEGER," +
                        "ERROR_SIGN TEXT," +
                        "OPTA TEXT," +
                        "OPTB TEXT," +
                        "OPTC TEXT," +
                        "OPTD TEXT," +
                        "SUB_TYPE INTEGER," +
                        "ANSWER TEXT," +
                        "EXAM_TYPE INTEGER," +
                        "ERRORNUMBER INTEGER," +
                        "SUB_PIC TEXT," +
                        "DHLJ TEXT," +
                        "JQTP TEXT," +
                        "DTJQ TEXT," +
                        "EASY_ERROR INTEGER," +
                        "CORRECTCOUNT INTEGER," +
                        "ERRORCOUNT INTEGER," +
                        "COLLECT INTEGER," +
                        "RANSTATE INTEGER," +
                        "CHAPTERSTATE INTEGER," +
                        "ERRORSTATE INTEGER," +
                        "COLLECTSTATE INTEGER," +
                        "CORRECTCOUNTREC INTEGER," +
                        "ERRORCOUNTREC INTEGER," +
                        "COLLECTREC INTEGER," +
                        "RANSTATEREC INTEGER," +
                        "CHAPTERSTATEREC INTEGER," +
                        "ERRORSTATEREC INTEGER," +
                        "COLLECTSTATEREC INTEGER," +
                        "CITYID INTEGER," +
                        "PER TEXT," +
                        "ISERROR INTEGER," +
                        "ISERRORREC INTEGER," +
                        "TITLE_WORDS TEXT," +
                        "JQ_WORDS TEXT," +
                        "OPTA_WORDS TEXT," +
                        "OPTB_WORDS TEXT," +
                        "OPTC_WORDS TEXT," +
                        "OPTD_WORDS TEXT" +
                        ");");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + tableName);
    }

    private static String where(String sql, List<String> args, boolean excludeType3) {
        // where() copies args, so adding the RANSTATEREC filter never changes the caller's list.
        List<String> all = new ArrayList<>(args);
        if (excludeType3) {
            // Example: args ["SORT_ID = 3"] with excludeType3 gives "... where SORT_ID = 3 and
            // RANSTATEREC != 2". Under SQL's rules a NULL RANSTATEREC also fails this test, so
            // such rows are left out as well.
            all.add("RANSTATEREC != 2");
        }
        for (int i = 0; i < all.size(); i++) {
            sql += (i == 0 ? " where " : " and ") + all.get(i);
        }
        return sql;
    }

    private static List<Quiz> read(SQLiteDatabase db, String sql) {
        List<Quiz> lists = new ArrayList<>();
        // The query runs with no bind arguments, so every value must already be inside the
        // fragments. The cursor is closed after every row is mapped.
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            lists.add(readEntity(cursor));
        }
        cursor.close();
        return lists;
    }

    public synchronized static List<Quiz> findList(OpenHelper helper, List<String> args, boolean excludeType3) {
        // An empty order leaves only a trailing space at the end of the SQL, which SQLite ignores.
        return findList(helper, args, "", excludeType3);
    }

    /**
     * The order text is appended after one space and must carry its own keywords, e.g.
     * " order by RANDOM() limit 5" from QuizUtils.orderRow.
     */
    public synchronized static List<Quiz> findList(OpenHelper helper, List<String> args, String order, boolean excludeType3) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // A closed database gives an empty list, the same result as no match.
        if (!db.isOpen())
            return new ArrayList<>();
        return read(db, where("select * from " + tableName, args, excludeType3) + " " + order);
    }

    public synchronized static int findListSize(OpenHelper helper, List<String> args, String order, boolean excludeType3) {
        SQLiteDatabase db = helper.getReadableDatabase();
        if (!db.isOpen())
            return 0;
        // Only SUB_ID is selected and the cursor's rows are counted, so a limit in order caps the
        // count. For example, " limit 5" over 12 matches gives 5.
        Cursor cursor = db.rawQuery(where("select SUB_ID from " + tableName, args, excludeType3) + " " + order, null);
        int size = cursor.getCount();
        cursor.close();
        return size;
    }

    /** Rows by SUB_ID as a decimal string, read in SUB_ID order (ascending or descending). */
    public synchronized static Map<String, Quiz> findListMap(OpenHelper helper, List<String> args, boolean isAsc) {
        Map<String, Quiz> map = new HashMap<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        if (!db.isOpen())
            return map;
        // excludeType3 is always false here, so rows with RANSTATEREC 2 are included. The HashMap
        // keeps no iteration order of its own, whatever the sort.
        List<Quiz> list = read(db, where("select * from " + tableName, args, false) + " order by SUB_ID " + (isAsc ? "asc" : "desc"));
        for (int i = 0; i < list.size(); i++) {
            // Keys are the id as decimal text: 1024 becomes "1024". SUB_ID is the primary key, so
            // no key repeats.
            map.put(list.get(i).getSub_id() + "", list.get(i));
        }
        return map;
    }

    /** The rows that carry progress of the old layout (counts, collect or error flags set). */
    public synchronized static List<Quiz> findListState(OpenHelper helper) {
        SQLiteDatabase db = helper.getReadableDatabase();
        if (!db.isOpen())
            return new ArrayList<>();
        // A nonzero value in any one of these five columns selects the row, and the REC columns
        // are not tested. A row with NULL in all five makes every test unknown, so it is skipped.
        return read(db, "select * from " + tableName + " where CORRECTCOUNT != 0 or ERRORCOUNT != 0 or COLLECT != 0 or ERRORSTATE != 0 or ISERROR != 0");
    }

    public synchronized static List<Integer> findAllId(OpenHelper helper, boolean excludeType3) {
        List<Integer> ids = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        if (!db.isOpen())
            return ids;
        // An empty condition list means where() adds at most the RANSTATEREC filter. Ids come back
        // ascending.
        Cursor cursor = db.rawQuery(where("select SUB_ID from " + tableName, new ArrayList<String>(), excludeType3) + " order by SUB_ID asc", null);
        while (cursor.moveToNext()) {
            ids.add(cursor.getInt(0));
        }
        cursor.close();
        return ids;
    }

    public synchronized static int getListSize(OpenHelper helper, boolean excludeType3) {
        // Counts all questions, less those marked 2 when excludeType3 is set.
        return findListSize(helper, new ArrayList<String>(), "", excludeType3);
    }

    /**
     * Writes the questions: a row that is there is updated, else inserted. With keepState the
     * progress columns of a row that is there stay as they are (a new bank keeps the progress).
     */
    public synchronized static void updateLists(OpenHelper helper, List<Quiz> lists, boolean keepState) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen())
            return;
        for (int i = 0; i < lists.size(); i++) {
            // With keepState false both parts are written (3), so an existing row's progress is
            // overwritten by the values held in the Quiz. With true only part 1 is written.
            insertOrUpdate(db, lists.get(i), keepState ? PART_QUESTION : PART_QUESTION | PART_STATE);
        }
    }

    /** Writes the given parts (PART_QUESTION, PART_STATE or both) of each question. */
    public synchronized static void updateList(OpenHelper helper, List<Quiz> lists, int parts) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen())
            return;
        for (int i = 0; i < lists.size(); i++) {
            insertOrUpdate(db, lists.get(i), parts);
        }
    }

    /** Sets the progress columns of these questions back to 0 (their progress moved elsewhere). */
    public synchronized static void initLists(OpenHelper helper, List<Quiz> lists) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen())
            return;
        // One ContentValues holding 0 for each of the 15 STATE columns is reused for every row.
        // The question columns and RANSTATEREC stay as they are.
        ContentValues values = new ContentValues();
        for (String column : STATE) {
            values.put(column, 0);
        }
        for (int i = 0; i < lists.size(); i++) {
            // A Quiz whose SUB_ID is not in the table updates no row.
            db.update(tableName, values, "SUB_ID=?", new String[]{String.valueOf(lists.get(i).getSub_id())});
        }
    }

    public synchronized static void delete(OpenHelper helper, Quiz quiz) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen())
            return;
        // Only the SUB_ID of quiz is used.
        db.delete(tableName, "SUB_ID=?", new String[]{String.valueOf(quiz.getSub_id())});
    }

    //合并更新
    private synchronized static void insertOrUpdate(SQLiteDatabase db, Quiz data, int parts) {
        // values holds all 43 columns, SUB_ID included, and is built before it is known whether
        // the row exists.
        ContentValues values = getContentValues(data);
        // Callers hold the QuizDao.class lock, so no other QuizDao writer runs between this check
        // and the write below.
        Cursor cursor = db.rawQuery("select SUB_ID from " + tableName + " where SUB_ID = ? ", new String[]{String.valueOf(data.getSub_id())});
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        if (!exists) {
            // A new row is inserted whole, whatever parts says, so it gets both the question and
            // the progress values of the Quiz.
            db.insert(tableName, null, values);
            return;
        }
        for (String column : STATE) {
            // Without the PART_STATE bit, the 15 progress columns are dropped, so the update
            // leaves the row's progress as it is.
            if ((parts & PART_STATE) == 0) {
                values.remove(column);
            }
        }
        if ((parts & PART_QUESTION) == 0) {
            // Without the PART_QUESTION bit, only the STATE columns are kept. For example, with
            // parts 2, values still holds all 43 columns, state copies the 15 progress ones, and
            // the row's question columns and RANSTATEREC stay unchanged.
            ContentValues state = new ContentValues();
            for (String column : STATE) {
                state.put(column, values.getAsInteger(column));
            }
            values = state;
        }
        // When the question part is written, SUB_ID is among the values, but it equals the id in
        // the where clause, so the key does not change.
        db.update(tableName, values, "SUB_ID=?", new String[]{String.valueOf(data.getSub_id())});
    }

    public static ContentValues getContentValues(Quiz data) {
        // Every STATE name is put here. insertOrUpdate relies on that when it copies the progress
        // values with getAsInteger.
        ContentValues values = new ContentValues();
        values.put("SUB_ID", data.getSub_id());
        values.put("SORT_ID", data.getSort_id());
        values.put("SUB_TITLES", data.getSub_titles());
        values.put("INFOS", data.getInfos());
        values.put("ERROR_TIMES", data.getError_times());
        values.put("ERROR_SIGN", data.getError_sign());
        values.put("OPTA", data.getOpta());
        values.put("OPTB", data.getOptb());
        values.put("OPTC", data.getOptc());
        values.put("OPTD", data.getOptd());
        values.put("SUB_TYPE", data.getSub_type());
        values.put("ANSWER", data.getAnswer());
        values.put("EXAM_TYPE", data.getExam_type());
        values.put("ERRORNUMBER", data.getErrornumber());
        values.put("SUB_PIC", data.getSub_pic());
        values.put("DHLJ", data.getDhlj());
        values.put("JQTP", data.getJqtp());
        values.put("DTJQ", data.getDtjq());
        values.put("EASY_ERROR", data.getEasy_error());
        values.put("CORRECTCOUNT", data.getCorrectcount());
        values.put("ERRORCOUNT", data.getErrorcount());
        values.put("COLLECT", data.getCollect());
        values.put("RANSTATE", data.getRanstate());
        values.put("CHAPTERSTATE", data.getChapterstate());
        values.put("ERRORSTATE", data.getErrorstate());
        values.put("COLLECTSTATE", data.getCollectstate());
        values.put("CORRECTCOUNTREC", data.getCorrectcountrec());
        values.put("ERRORCOUNTREC", data.getErrorcountrec());
        values.put("COLLECTREC", data.getCollectrec());
        values.put("RANSTATEREC", data.getRanstaterec());
        values.put("CHAPTERSTATEREC", data.getChapterstaterec());
        values.put("ERRORSTATEREC", data.getErrorstaterec());
        values.put("COLLECTSTATEREC", data.getCollectstaterec());
        values.put("CITYID", data.getCityid());
        values.put("PER", data.getPer());
        values.put("ISERROR", data.getIserror());
        values.put("ISERRORREC", data.getIserrorrec());
        values.put("TITLE_WORDS", data.getTitle_words());
        values.put("JQ_WORDS", data.getJq_words());
        values.put("OPTA_WORDS", data.getOpta_words());
        values.put("OPTB_WORDS", data.getOptb_words());
        values.put("OPTC_WORDS", data.getOptc_words());
        values.put("OPTD_WORDS", data.getOptd_words());
        return values;
    }

    public static Quiz readEntity(Cursor cursor) {
        // The order follows the Quiz constructor.
        return new Quiz(
                cursor.getLong(cursor.getColumnIndex("SUB_ID")),
                cursor.getLong(cursor.getColumnIndex("SORT_ID")),
                cursor.getString(cursor.getColumnIndex("SUB_TITLES")),
                cursor.getString(cursor.getColumnIndex("INFOS")),
                cursor.getInt(cursor.getColumnIndex("ERROR_TIMES")),
                cursor.getString(cursor.getColumnIndex("ERROR_SIGN")),
                cursor.getString(cursor.getColumnIndex("OPTA")),
                cursor.getString(cursor.getColumnIndex("OPTB")),
                cursor.getString(cursor.getColumnIndex("OPTC")),
                cursor.getString(cursor.getColumnIndex("OPTD")),
                cursor.getInt(cursor.getColumnIndex("SUB_TYPE")),
                cursor.getString(cursor.getColumnIndex("ANSWER")),
                cursor.getInt(cursor.getColumnIndex("EXAM_TYPE")),
                cursor.getInt(cursor.getColumnIndex("ERRORNUMBER")),
                cursor.getString(cursor.getColumnIndex("SUB_PIC")),
                cursor.getString(cursor.getColumnIndex("DHLJ")),
                cursor.getString(cursor.getColumnIndex("JQTP")),
                cursor.getString(cursor.getColumnIndex("DTJQ")),
                cursor.getInt(cursor.getColumnIndex("EASY_ERROR")),
                cursor.getInt(cursor.getColumnIndex("CORRECTCOUNT")),
                cursor.getInt(cursor.getColumnIndex("ERRORCOUNT")),
                cursor.getInt(cursor.getColumnIndex("COLLECT")),
                cursor.getInt(cursor.getColumnIndex("RANSTATE")),
                cursor.getInt(cursor.getColumnIndex("CHAPTERSTATE")),
                cursor.getInt(cursor.getColumnIndex("ERRORSTATE")),
                cursor.getInt(cursor.getColumnIndex("COLLECTSTATE")),
                cursor.getInt(cursor.getColumnIndex("CORRECTCOUNTREC")),
                cursor.getInt(cursor.getColumnIndex("ERRORCOUNTREC")),
                cursor.getInt(cursor.getColumnIndex("COLLECTREC")),
                cursor.getInt(cursor.getColumnIndex("RANSTATEREC")),
                cursor.getInt(cursor.getColumnIndex("CHAPTERSTATEREC")),
                cursor.getInt(cursor.getColumnIndex("ERRORSTATEREC")),
                cursor.getInt(cursor.getColumnIndex("COLLECTSTATEREC")),
                cursor.getInt(cursor.getColumnIndex("CITYID")),
                cursor.getString(cursor.getColumnIndex("PER")),
                cursor.getInt(cursor.getColumnIndex("ISERROR")),
                cursor.getInt(cursor.getColumnIndex("ISERRORREC")),
                cursor.getString(cursor.getColumnIndex("TITLE_WORDS")),
                cursor.getString(cursor.getColumnIndex("JQ_WORDS")),
                cursor.getString(cursor.getColumnIndex("OPTA_WORDS")),
                cursor.getString(cursor.getColumnIndex("OPTB_WORDS")),
                cursor.getString(cursor.getColumnIndex("OPTC_WORDS")),
                cursor.getString(cursor.getColumnIndex("OPTD_WORDS")));
    }
}
