/*
 * Creates the quiz schema through greenDAO and fills a newly created database from a JSON question
 * bank in the app assets. OpenHelper.onCreate creates all three tables and then calls fill, which
 * inserts the quizsort rows and then the quiz rows. DevOpenHelper.onUpgrade drops every table and
 * reruns onCreate, so an upgrade discards stored data and reloads the bank. The DaoMaster
 * constructor registers the three DAO classes, and newSession shares their configs with each
 * DaoSession.
 */
package com.dalvirex.dblib.quiz;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Master of DAO (schema version 1): knows all DAOs. A new database is filled with the chapters
 * and questions of the question bank shipped in the assets (BANK).
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to both SQLiteOpenHelper and AbstractDaoMaster; raising it makes onUpgrade run on
     * existing databases.
     */
    public static final int SCHEMA_VERSION = 1;

    /** The question bank: {"quizsort": [...], "quiz": [...]} among others. */
    public static final String BANK = "tiku.json";

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        QuizDao.createTable(db, ifNotExists);
        QuizsortDao.createTable(db, ifNotExists);
        ExamqueDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        QuizDao.dropTable(db, ifExists);
        QuizsortDao.dropTable(db, ifExists);
        ExamqueDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends SQLiteOpenHelper {
        private final Context context;

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
            fill(db);
        }

        private void fill(SQLiteDatabase db) {
            JSONObject bank;
            // Any failure opening, reading or parsing the asset is logged and returns early,
            // leaving the new tables empty rather than failing creation.
            try (InputStream in = context.getAssets().open(BANK)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                // The whole asset is buffered before decoding, so a multi-byte UTF-8 character
                // split across two reads is still decoded intact.
                bank = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                Log.w("greenDAO", "no question bank: " + e);
                return;
            }
            // Built over the db that onCreate received, so the inserts land in the database being
            // created.
            DaoSession session = new DaoMaster(db).newSession();
            session.getQuizsortDao().insertOrReplaceInTx(JSON.parseArray(bank.getString("quizsort"), Quizsort.class));
            // A new bank's questions start with their counts and states at 0 (not done, not collected).
            JSONArray quiz = bank.getJSONArray("quiz");
            for (int i = 0; i < quiz.size(); i++) {
                // Each question object gets 0 for every Integer property from Easy_error (ordinal
                // 18) on that its JSON lacks. For example, a question without collect is stored
                // with collect 0, while one with collect 1 keeps it; the String per at 34 is
                // untouched.
                for (Property p : session.getQuizDao().getProperties()) {
                    if (p.ordinal >= QuizDao.Properties.Easy_error.ordinal && p.type == Integer.class) {
                        quiz.getJSONObject(i).putIfAbsent(p.name, 0);
                    }
                }
            }
            // The patched array is serialised again so the added zeros reach the Quiz entities,
            // and insertOrReplace lets a repeated sub_id overwrite the earlier row.
            session.getQuizDao().insertOrReplaceInTx(JSON.parseArray(quiz.toJSONString(), Quiz.class));
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(QuizDao.class);
        registerDaoClass(QuizsortDao.class);
        registerDaoClass(ExamqueDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
