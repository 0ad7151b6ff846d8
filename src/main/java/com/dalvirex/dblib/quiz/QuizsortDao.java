/*
 * Maps Quizsort beans to and from the QUIZSORT SQLite table through the hooks that greenDAO's
 * AbstractDao calls when it inserts, updates or loads rows. Column positions are fixed: 0 is
 * SORT_ID, 1 is SORT_NAME and 2 is COUNT. The Properties ordinals, the CREATE TABLE order, the
 * 1-based statement bindings and the cursor offsets all follow that order. Name and count pass as
 * SQL NULL in both directions, while the id is a primitive long that is always written.
 */
package com.dalvirex.dblib.quiz;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "QUIZSORT".
 */
public class QuizsortDao extends AbstractDao<Quizsort, Long> {

    public static final String TABLENAME = "QUIZSORT";

    /**
     * Properties of entity Quizsort.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark the primary key, and the ordinals must match the column
         * order that the cursor offsets in readEntity assume.
         */
        public final static Property Sort_id = new Property(0, long.class, "sort_id", true, "SORT_ID");
        public final static Property Sort_name = new Property(1, String.class, "sort_name", false, "SORT_NAME");
        public final static Property Count = new Property(2, Integer.class, "count", false, "COUNT");
    }


    public QuizsortDao(DaoConfig config) {
        super(config);
    }

    public QuizsortDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With true, the statement does nothing when the table already exists, so repeated calls
        // do not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'QUIZSORT' (" + //
                "'SORT_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: sort_id
                "'SORT_NAME' TEXT," + // 1: sort_name
                "'COUNT' INTEGER);"); // 2: count
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'QUIZSORT'";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, Quizsort entity) {
        // Clearing first keeps a reused statement from carrying a name or count over from the
        // previous entity when the current one holds null, because cleared parameters bind as
        // NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSort_id());

        String sort_name = entity.getSort_name();
        if (sort_name != null) {
            stmt.bindString(2, sort_name);
        }

        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(3, count);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Quizsort readEntity(Cursor cursor, int offset) {
        Quizsort entity = new Quizsort( //
                cursor.getLong(offset + 0), // sort_id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sort_name
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // count
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Quizsort entity, int offset) {
        entity.setSort_id(cursor.getLong(offset + 0));
        entity.setSort_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(Quizsort entity, long rowId) {
        // SORT_ID is an INTEGER PRIMARY KEY, which SQLite uses as the rowid, so the row id
        // returned by the insert is the entity's key and is copied back into it.
        entity.setSort_id(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Quizsort entity) {
        // A non-null entity always yields a key, because sort_id is a primitive long that stays 0
        // if it is never set.
        if (entity != null) {
            return entity.getSort_id();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
