/*
 * Maps Examque entities to the EXAMQUE table for greenDAO. createTable and dropTable run the DDL,
 * bindValues writes an entity into an insert or update statement, and readKey and the two
 * readEntity methods turn cursor rows back into entities. Property ordinal n, column n in
 * createTable, bind index n+1 and cursor column offset+n must stay aligned across those methods.
 * The _id key is a nullable Long on an AUTOINCREMENT column, so an entity inserted with a null id
 * gets one from SQLite, which updateKeyAfterInsert writes back.
 */
package com.dalvirex.dblib.quiz;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "EXAMQUE".
 */
public class ExamqueDao extends AbstractDao<Examque, Long> {

    public static final String TABLENAME = "EXAMQUE";

    /**
     * Properties of entity Examque.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property and maps to column _id; the ordinals below fix each
         * column's place in every read and bind.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Custtime = new Property(2, String.class, "custtime", false, "CUSTTIME");
        public final static Property Exam_type = new Property(3, Integer.class, "exam_type", false, "EXAM_TYPE");
        public final static Property Scroe = new Property(4, Integer.class, "scroe", false, "SCROE");
        public final static Property Quizdata = new Property(5, String.class, "quizdata", false, "QUIZDATA");
        /**
         * Isupload is a Boolean held in an INTEGER column as 1 or 0.
         */
        public final static Property Isupload = new Property(6, Boolean.class, "isupload", false, "ISUPLOAD");
        public final static Property Uid = new Property(7, String.class, "uid", false, "UID");
        public final static Property Errorexam = new Property(8, String.class, "errorexam", false, "ERROREXAM");
        public final static Property Rightexam = new Property(9, String.class, "rightexam", false, "RIGHTEXAM");
        public final static Property Notdoneexam = new Property(10, String.class, "notdoneexam", false, "NOTDONEEXAM");
    }


    public ExamqueDao(DaoConfig config) {
        super(config);
    }

    public ExamqueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, creating over an existing table makes execSQL throw; DaoMaster's
        // onCreate passes false because its database is new.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from handing out the ids of deleted rows again.
        db.execSQL("CREATE TABLE " + constraint + "'EXAMQUE' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'TIME' TEXT," + // 1: time
                "'CUSTTIME' TEXT," + // 2: custtime
                "'EXAM_TYPE' INTEGER," + // 3: exam_type
                "'SCROE' INTEGER," + // 4: scroe
                "'QUIZDATA' TEXT," + // 5: quizdata
                "'ISUPLOAD' INTEGER," + // 6: isupload
                "'UID' TEXT," + // 7: uid
                "'ERROREXAM' TEXT," + // 8: errorexam
                "'RIGHTEXAM' TEXT," + // 9: rightexam
                "'NOTDONEEXAM' TEXT);"); // 10: notdoneexam
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false a missing table makes execSQL throw; the development upgrade passes
        // true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EXAMQUE'";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, Examque entity) {
        // Clearing first leaves every field skipped below as NULL instead of a value left over
        // from the statement's previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so the insert stores NULL in _id and SQLite assigns the next
        // autoincrement value.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }

        String custtime = entity.getCusttime();
        if (custtime != null) {
            stmt.bindString(3, custtime);
        }

        Integer exam_type = entity.getExam_type();
        if (exam_type != null) {
            stmt.bindLong(4, exam_type);
        }

        Integer scroe = entity.getScroe();
        if (scroe != null) {
            stmt.bindLong(5, scroe);
        }

        String quizdata = entity.getQuizdata();
        if (quizdata != null) {
            stmt.bindString(6, quizdata);
        }

        Boolean isupload = entity.getIsupload();
        if (isupload != null) {
            // true is stored as 1 and false as 0; readEntity turns any nonzero value back into
            // true.
            stmt.bindLong(7, isupload ? 1L: 0L);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(8, uid);
        }

        String errorexam = entity.getErrorexam();
        if (errorexam != null) {
            stmt.bindString(9, errorexam);
        }

        String rightexam = entity.getRightexam();
        if (rightexam != null) {
            stmt.bindString(10, rightexam);
        }

        String notdoneexam = entity.getNotdoneexam();
        if (notdoneexam != null) {
            stmt.bindString(11, notdoneexam);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin; a NULL _id reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Examque readEntity(Cursor cursor, int offset) {
        // Every column is read as null on SQL NULL, so unset fields come back null rather than 0
        // or false.
        Examque entity = new Examque( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // custtime
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // exam_type
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // scroe
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // quizdata
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // isupload
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // uid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // errorexam
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // rightexam
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // notdoneexam
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Examque entity, int offset) {
        // Overwrites every field of an existing entity, using the same column mapping as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCusttime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExam_type(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setScroe(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setQuizdata(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsupload(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setUid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setErrorexam(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRightexam(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNotdoneexam(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(Examque entity, long rowId) {
        // rowId is the _id SQLite stored, since an INTEGER PRIMARY KEY column is the rowid;
        // writing it back lets later updates and deletes find the row by key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Examque entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update and refresh stored Examque rows.
        return true;
    }
}
