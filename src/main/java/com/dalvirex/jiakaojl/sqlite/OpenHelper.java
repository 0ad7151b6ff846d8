/*
 * Opens an encrypted WCDB database through one shared helper. The first open of a fresh database
 * runs onCreate, which creates five tables and loads the asset question bank into four of them
 * inside one transaction. A raised version runs onUpgrade, which drops those four tables and
 * rebuilds them the same way. destroy closes the helper, after which getInstance builds a new one.
 */
package com.dalvirex.jiakaojl.sqlite;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.sqlite.bean.BiLi;
import com.dalvirex.jiakaojl.sqlite.bean.Light;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.sqlite.bean.Quizsort;
import com.dalvirex.jiakaojl.sqlite.dao.BiLiDao;
import com.dalvirex.jiakaojl.sqlite.dao.ExamqueDao;
import com.dalvirex.jiakaojl.sqlite.dao.LightDao;
import com.dalvirex.jiakaojl.sqlite.dao.QuizDao;
import com.dalvirex.jiakaojl.sqlite.dao.QuizsortDao;
import com.dalvirex.jiakaojl.utils.Logs;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The question database (QuizUtils.DBQUIZ): questions (QUIZ), chapters (QUIZSORT), exam ratios
 * (BILI), light questions (LIGHT) and the old exam records (EXAMQUE). One shared instance. A new
 * database is filled from the question bank shipped in the assets (BANK); the progress is kept
 * in the use database (UseHelper).
 */
public class OpenHelper extends SQLiteOpenHelper {

    //单例模式
    private static volatile OpenHelper Instance;

    public static OpenHelper getInstance(Context context) {
        // Double-checked locking: the outer check keeps later calls free of the lock, the inner
        // check stops two threads that both saw null from building two helpers, and volatile makes
        // the finished instance visible to other threads.
        if (Instance == null) {
            synchronized (OpenHelper.class) {
                if (Instance == null) {
                    Instance = new OpenHelper(context);
                }
            }
        }
        return Instance;
    }

    /**
     * getInstance must be called first. After this, the next getInstance opens a new helper.
     */
    public static void destroy() {
        Instance.close();
        Instance = null;
    }

    /** The question bank: {"quizsort": [...], "quiz": [...], "bili": [...], "light": [...]}. */
    public static final String BANK = "tiku.json";

    /**
     * A cipher database has to be opened with the same page size it was created with, so changing
     * this would stop existing databases from opening.
     */
    private final static SQLiteCipherSpec CIPHER_SPEC = new SQLiteCipherSpec()
            .setPageSize(1024);

    private final static byte[] PASSWORD = "YOUR_DB_PASSWORD".getBytes();

    private final Context context;

    public OpenHelper(Context context) {
        // No cursor factory or error handler is passed. Raising QuizUtils.QUIZ_VERSION above the
        // stored version makes the next open call onUpgrade.
        super(context, QuizUtils.DBQUIZ, PASSWORD, CIPHER_SPEC, null, QuizUtils.QUIZ_VERSION, null);
        // Only the application context is kept, so the shared instance does not hold on to the
        // screen that created it.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        QuizDao.createTable(db, true);
        QuizsortDao.createTable(db, true);
        BiLiDao.createTable(db, true);
        LightDao.createTable(db, true);
        ExamqueDao.createTable(db, true);
        fill(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logs.e("oldVersion = " + oldVersion + ", newVersion = " + newVersion);
        // EXAMQUE is left out of these drops. onCreate below recreates the other four tables and
        // fills them again from the bank.
        QuizDao.dropTable(db, true);
        QuizsortDao.dropTable(db, true);
        BiLiDao.dropTable(db, true);
        LightDao.dropTable(db, true);
        onCreate(db);
    }

    private void fill(SQLiteDatabase db) {
        JSONObject bank;
        try (InputStream in = context.getAssets().open(BANK)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the asset, which ends the loop; the 8 KB buffer only
            // limits how much each pass copies.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            bank = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Logs.e("no question bank: " + e);
            return;
        }
        // All four sections share one transaction. If an exception is thrown in any section,
        // setTransactionSuccessful is skipped, endTransaction rolls back every row, and the
        // exception then leaves onCreate.
        db.beginTransaction();
        try {
            List<Quizsort> sorts = JSON.parseArray(bank.getString("quizsort"), Quizsort.class);
            for (Quizsort sort : sorts) {
                db.insert(QuizsortDao.tableName, null, QuizsortDao.getContentValues(sort));
            }
            List<Quiz> quizs = JSON.parseArray(bank.getString("quiz"), Quiz.class);
            for (Quiz quiz : quizs) {
                db.insert(QuizDao.tableName, null, QuizDao.getContentValues(quiz));
            }
            List<BiLi> bilis = JSON.parseArray(bank.getString("bili"), BiLi.class);
            for (BiLi bili : bilis) {
                db.insert(BiLiDao.tableName, null, BiLiDao.getContentValues(bili));
            }
            List<Light> lights = JSON.parseArray(bank.getString("light"), Light.class);
            for (Light light : lights) {
                db.insert("LIGHT", null, LightDao.getContentValues(light));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
