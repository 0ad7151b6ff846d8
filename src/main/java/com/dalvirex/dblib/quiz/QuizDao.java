/*
 * Maps Quiz entities to the 35-column QUIZ table keyed by SUB_ID for greenDAO. createTable and
 * dropTable run the DDL, bindValues copies an entity into an insert or update statement, and
 * readKey and both readEntity methods rebuild entities from cursor rows. Property ordinal n,
 * column n in createTable, bind index n+1 and cursor column offset+n stay aligned, so adding or
 * moving a column means editing each list. The key is a long.class property on a NOT NULL column
 * and is bound and read without null checks. DaoMaster.fill relies on the Integer properties from
 * ordinal 18 on.
 */
package com.dalvirex.dblib.quiz;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "QUIZ".
 */
public class QuizDao extends AbstractDao<Quiz, Long> {

    public static final String TABLENAME = "QUIZ";

    /**
     * Properties of entity Quiz.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Declared with long.class, so the key has no null state; the column has no AUTOINCREMENT,
         * so ids are whatever the inserted entities carry.
         */
        public final static Property Sub_id = new Property(0, long.class, "sub_id", true, "SUB_ID");
        public final static Property Sort_id = new Property(1, Long.class, "sort_id", false, "SORT_ID");
        public final static Property Sub_titles = new Property(2, String.class, "sub_titles", false, "SUB_TITLES");
        public final static Property Infos = new Property(3, String.class, "infos", false, "INFOS");
        /**
         * Integer properties below ordinal 18, here Error_times, Sub_type, Exam_type and
         * Errornumber, are not defaulted by DaoMaster.fill, so they stay null when the bank omits
         * them.
         */
        public final static Property Error_times = new Property(4, Integer.class, "error_times", false, "ERROR_TIMES");
        public final static Property Error_sign = new Property(5, String.class, "error_sign", false, "ERROR_SIGN");
        public final static Property Opta = new Property(6, String.class, "opta", false, "OPTA");
        public final static Property Optb = new Property(7, String.class, "optb", false, "OPTB");
        public final static Property Optc = new Property(8, String.class, "optc", false, "OPTC");
        public final static Property Optd = new Property(9, String.class, "optd", false, "OPTD");
        public final static Property Sub_type = new Property(10, Integer.class, "sub_type", false, "SUB_TYPE");
        public final static Property Answer = new Property(11, String.class, "answer", false, "ANSWER");
        public final static Property Exam_type = new Property(12, Integer.class, "exam_type", false, "EXAM_TYPE");
        public final static Property Errornumber = new Property(13, Integer.class, "errornumber", false, "ERRORNUMBER");
        public final static Property Sub_pic = new Property(14, String.class, "sub_pic", false, "SUB_PIC");
        public final static Property Dhlj = new Property(15, String.class, "dhlj", false, "DHLJ");
        public final static Property Jqtp = new Property(16, String.class, "jqtp", false, "JQTP");
        public final static Property Dtjq = new Property(17, String.class, "dtjq", false, "DTJQ");
        /**
         * Easy_error's ordinal is the threshold DaoMaster.fill compares against: Integer
         * properties with ordinal 18 or more get 0 when missing from the bank, so inserting or
         * moving a property here changes which columns are defaulted.
         */
        public final static Property Easy_error = new Property(18, Integer.class, "easy_error", false, "EASY_ERROR");
        public final static Property Correctcount = new Property(19, Integer.class, "correctcount", false, "CORRECTCOUNT");
        public final static Property Errorcount = new Property(20, Integer.class, "errorcount", false, "ERRORCOUNT");
        public final static Property Collect = new Property(21, Integer.class, "collect", false, "COLLECT");
        public final static Property Ranstate = new Property(22, Integer.class, "ranstate", false, "RANSTATE");
        public final static Property Chapterstate = new Property(23, Integer.class, "chapterstate", false, "CHAPTERSTATE");
        public final static Property Errorstate = new Property(24, Integer.class, "errorstate", false, "ERRORSTATE");
        public final static Property Collectstate = new Property(25, Integer.class, "collectstate", false, "COLLECTSTATE");
        /**
         * The seven rec properties at 26 to 32 each sit seven ordinals after the property with the
         * same stem, for example Correctcount at 19 and Correctcountrec at 26.
         */
        public final static Property Correctcountrec = new Property(26, Integer.class, "correctcountrec", false, "CORRECTCOUNTREC");
        public final static Property Errorcountrec = new Property(27, Integer.class, "errorcountrec", false, "ERRORCOUNTREC");
        public final static Property Collectrec = new Property(28, Integer.class, "collectrec", false, "COLLECTREC");
        public final static Property Ranstaterec = new Property(29, Integer.class, "ranstaterec", false, "RANSTATEREC");
        public final static Property Chapterstaterec = new Property(30, Integer.class, "chapterstaterec", false, "CHAPTERSTATEREC");
        public final static Property Errorstaterec = new Property(31, Integer.class, "errorstaterec", false, "ERRORSTATEREC");
        public final static Property Collectstaterec = new Property(32, Integer.class, "collectstaterec", false, "COLLECTSTATEREC");
        /**
         * Type at 33 is an Integer past 18, so fill zeroes it too; Per at 34 is a String and stays
         * null when absent.
         */
        public final static Property Type = new Property(33, Integer.class, "type", false, "TYPE");
        public final static Property Per = new Property(34, String.class, "per", false, "PER");
    }


    public QuizDao(DaoConfig config) {
        super(config);
    }

    public QuizDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false an existing QUIZ table makes execSQL throw; onCreate uses false
        // on a fresh database.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SUB_ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the rowid and takes the
        // explicit id each inserted Quiz carries; insertOrReplace on an equal id replaces the
        // whole row.
        db.execSQL("CREATE TABLE " + constraint + "'QUIZ' (" + //
                "'SUB_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: sub_id
                "'SORT_ID' INTEGER," + // 1: sort_id
                "'SUB_TITLES' TEXT," + // 2: sub_titles
                "'INFOS' TEXT," + // 3: infos
                "'ERROR_TIMES' INTEGER," + // 4: error_times
                "'ERROR_SIGN' TEXT," + // 5: error_sign
                "'OPTA' TEXT," + // 6: opta
                "'OPTB' TEXT," + // 7: optb
                "'OPTC' TEXT," + // 8: optc
                "'OPTD' TEXT," + // 9: optd
                "'SUB_TYPE' INTEGER," + // 10: sub_type
                "'ANSWER' TEXT," + // 11: answer
                "'EXAM_TYPE' INTEGER," + // 12: exam_type
                "'ERRORNUMBER' INTEGER," + // 13: errornumber
                "'SUB_PIC' TEXT," + // 14: sub_pic
                "'DHLJ' TEXT," + // 15: dhlj
                "'JQTP' TEXT," + // 16: jqtp
                "'DTJQ' TEXT," + // 17: dtjq
                "'EASY_ERROR' INTEGER," + // 18: easy_error
                "'CORRECTCOUNT' INTEGER," + // 19: correctcount
                "'ERRORCOUNT' INTEGER," + // 20: errorcount
                "'COLLECT' INTEGER," + // 21: collect
                "'RANSTATE' INTEGER," + // 22: ranstate
                "'CHAPTERSTATE' INTEGER," + // 23: chapterstate
                "'ERRORSTATE' INTEGER," + // 24: errorstate
                "'COLLECTSTATE' INTEGER," + // 25: collectstate
                "'CORRECTCOUNTREC' INTEGER," + // 26: correctcountrec
                "'ERRORCOUNTREC' INTEGER," + // 27: errorcountrec
                "'COLLECTREC' INTEGER," + // 28: collectrec
                "'RANSTATEREC' INTEGER," + // 29: ranstaterec
                "'CHAPTERSTATEREC' INTEGER," + // 30: chapterstaterec
                "'ERRORSTATEREC' INTEGER," + // 31: errorstaterec
                "'COLLECTSTATEREC' INTEGER," + // 32: collectstaterec
                "'TYPE' INTEGER," + // 33: type
                "'PER' TEXT);"); // 34: per
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true a missing table is ignored; the development upgrade passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'QUIZ'";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, Quiz entity) {
        // Clearing first makes each field skipped below NULL instead of the value bound for the
        // previous entity.
        stmt.clearBindings();
        // The key is bound without a null check, matching the long.class key property; index 1 is
        // ordinal 0.
        stmt.bindLong(1, entity.getSub_id());

        // From here on every field is read and then bound only when non-null, at index ordinal+1;
        // for example sort_id has ordinal 1 and binds at 2.
        Long sort_id = entity.getSort_id();
        if (sort_id != null) {
            stmt.bindLong(2, sort_id);
        }

        String sub_titles = entity.getSub_titles();
        if (sub_titles != null) {
            stmt.bindString(3, sub_titles);
        }

        String infos = entity.getInfos();
        if (infos != null) {
            stmt.bindString(4, infos);
        }

        // Integer values go through bindLong, which widens int to long; SQLite stores them as
        // INTEGER.
        Integer error_times = entity.getError_times();
        if (error_times != null) {
            stmt.bindLong(5, error_times);
        }

        // error_sign is text, unlike the Integer error_times just before it, and binds at 6.
        String error_sign = entity.getError_sign();
        if (error_sign != null) {
            stmt.bindString(6, error_sign);
        }

        // The four options bind at consecutive indexes 7 to 10, one for each column from OPTA to
        // OPTD.
        String opta = entity.getOpta();
        if (opta != null) {
            stmt.bindString(7, opta);
        }

        String optb = entity.getOptb();
        if (optb != null) {
            stmt.bindString(8, optb);
        }

        String optc = entity.getOptc();
        if (optc != null) {
            stmt.bindString(9, optc);
        }

        String optd = entity.getOptd();
        if (optd != null) {
            stmt.bindString(10, optd);
        }

        // sub_type has ordinal 10 and binds at 11; this offset of one holds for every field
        // because SQLite parameters count from 1.
        Integer sub_type = entity.getSub_type();
        if (sub_type != null) {
            stmt.bindLong(11, sub_type);
        }

        // answer is text bound at 12; the DAO stores it as given without checking it against the
        // options.
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(12, answer);
        }

        Integer exam_type = entity.getExam_type();
        if (exam_type != null) {
            stmt.bindLong(13, exam_type);
        }

        Integer errornumber = entity.getErrornumber();
        // errornumber, ordinal 13, is an Integer below the fill threshold, so bank questions
        // without it bind nothing here and store NULL.
        if (errornumber != null) {
            stmt.bindLong(14, errornumber);
        }

        String sub_pic = entity.getSub_pic();
        if (sub_pic != null) {
            stmt.bindString(15, sub_pic);
        }

        // dhlj, jqtp and dtjq are text columns bound at 16, 17 and 18, just before the Integer run
        // that fill defaults.
        String dhlj = entity.getDhlj();
        if (dhlj != null) {
            stmt.bindString(16, dhlj);
        }

        String jqtp = entity.getJqtp();
        if (jqtp != null) {
            stmt.bindString(17, jqtp);
        }

        String dtjq = entity.getDtjq();
        if (dtjq != null) {
            stmt.bindString(18, dtjq);
        }

        // From easy_error through type, every bound value is an Integer column that DaoMaster.fill
        // sets to 0 when the bank omits it, so questions loaded from the bank normally bind 0 here
        // rather than leaving NULL.
        Integer easy_error = entity.getEasy_error();
        if (easy_error != null) {
            stmt.bindLong(19, easy_error);
        }

        Integer correctcount = entity.getCorrectcount();
        if (correctcount != null) {
            stmt.bindLong(20, correctcount);
        }

        Integer errorcount = entity.getErrorcount();
        if (errorcount != null) {
            stmt.bindLong(21, errorcount);
        }

        Integer collect = entity.getCollect();
        if (collect != null) {
            stmt.bindLong(22, collect);
        }

        Integer ranstate = entity.getRanstate();
        if (ranstate != null) {
            stmt.bindLong(23, ranstate);
        }

        Integer chapterstate = entity.getChapterstate();
        if (chapterstate != null) {
            stmt.bindLong(24, chapterstate);
        }

        Integer errorstate = entity.getErrorstate();
        if (errorstate != null) {
            stmt.bindLong(25, errorstate);
        }

        Integer collectstate = entity.getCollectstate();
        if (collectstate != null) {
            stmt.bindLong(26, collectstate);
        }

        // The rec fields bind at 27 to 33, seven indexes after their same-stem fields at 20 to 26.
        Integer correctcountrec = entity.getCorrectcountrec();
        if (correctcountrec != null) {
            stmt.bindLong(27, correctcountrec);
        }

        Integer errorcountrec = entity.getErrorcountrec();
        if (errorcountrec != null) {
            stmt.bindLong(28, errorcountrec);
        }

        Integer collectrec = entity.getCollectrec();
        if (collectrec != null) {
            stmt.bindLong(29, collectrec);
        }

        // ranstaterec binds at 30; like all the rec fields, it falls in fill's defaulted range.
        Integer ranstaterec = entity.getRanstaterec();
        if (ranstaterec != null) {
            stmt.bindLong(30, ranstaterec);
        }

        Integer chapterstaterec = entity.getChapterstaterec();
        if (chapterstaterec != null) {
            stmt.bindLong(31, chapterstaterec);
        }

        Integer errorstaterec = entity.getErrorstaterec();
        if (errorstaterec != null) {
            stmt.bindLong(32, errorstaterec);
        }

        Integer collectstaterec = entity.getCollectstaterec();
        if (collectstaterec != null) {
            stmt.bindLong(33, collectstaterec);
        }

        // type binds at 34 and is the last Integer column.
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(34, type);
        }

        // per binds at 35, the last parameter, matching the 35th column in createTable.
        String per = entity.getPer();
        if (per != null) {
            stmt.bindString(35, per);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check is needed since SUB_ID is NOT NULL; offset is where this entity's columns
        // begin in the cursor.
        return cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Quiz readEntity(Cursor cursor, int offset) {
        // Arguments are read in ordinal order from offset; every column except the key becomes
        // null on SQL NULL, so a counter stored as NULL comes back null, not 0.
        Quiz entity = new Quiz( //
            cursor.getLong(offset + 0), // sub_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // sort_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sub_titles
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // infos
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // error_times
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // error_sign
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // opta
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // optb
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // optc
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // optd
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // sub_type
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // answer
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // exam_type
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // errornumber
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // sub_pic
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // dhlj
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // jqtp
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // dtjq
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // easy_error
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // correctcount
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // errorcount
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // collect
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // ranstate
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // chapterstate
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // errorstate
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // collectstate
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // correctcountrec
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // errorcountrec
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // collectrec
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // ranstaterec
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // chapterstaterec
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // errorstaterec
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // collectstaterec
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // type
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34) // per
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Quiz entity, int offset) {
        // Refills an existing entity in place with the same mapping as the constructing
        // readEntity; the key is again read without a null check.
        entity.setSub_id(cursor.getLong(offset + 0));
        // sort_id is read as a nullable Long, unlike the key above it.
        entity.setSort_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSub_titles(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInfos(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setError_times(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setError_sign(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOpta(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOptb(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOptc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOptd(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSub_type(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setAnswer(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExam_type(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setErrornumber(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setSub_pic(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDhlj(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setJqtp(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDtjq(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // These setters receive null for NULL counter and state columns, so a NULL column leaves
        // the field null rather than 0.
        entity.setEasy_error(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setCorrectcount(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setErrorcount(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setCollect(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setRanstate(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setChapterstate(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setErrorstate(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setCollectstate(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setCorrectcountrec(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setErrorcountrec(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setCollectrec(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setRanstaterec(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setChapterstaterec(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setErrorstaterec(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setCollectstaterec(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        // type and per close the row at offsets 33 and 34; adding a column means a new offset
        // here, in the constructor call and in bindValues.
        entity.setType(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setPer(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(Quiz entity, long rowId) {
        // Since SUB_ID is the rowid, rowId equals the id SQLite stored, which for a Quiz inserted
        // with an explicit id is that same id.
        entity.setSub_id(rowId);
        // Returning rowId hands the stored key back to the base class.
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Quiz entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getSub_id();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update and refresh stored Quiz rows.
        return true;
    }
}
