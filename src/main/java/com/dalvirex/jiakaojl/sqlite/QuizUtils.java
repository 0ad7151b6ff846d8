/*
 * Keeps one shared instance that holds three database helpers: the quiz store (getHelper), the
 * usage store (getUseHelper) and an image store (getImgHelper). It answers the app's question,
 * chapter, count and exam-record queries against them. Queries are written as lists of SQL
 * condition fragments by small private builders, and question results are passed through
 * checkStatus, which overlays the per-user progress kept in the usage store. A one-time migration
 * is gated on a cached string flag: init backs up rows from the old quiz database and deletes it,
 * update writes that backup into the usage store, and updateQuizNew stores the flag so later runs
 * skip both steps. Vehicle-type strings and exam types select fixed SORT_ID sets, and a sort whose
 * rows carry a CITYID is added only when checkCityId finds rows for the caller's city list.
 */
package com.dalvirex.jiakaojl.sqlite;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.dblib.SubTestBean;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.sqlite.bean.BiLi;
import com.dalvirex.jiakaojl.sqlite.bean.Examque;
import com.dalvirex.jiakaojl.sqlite.bean.Image;
import com.dalvirex.jiakaojl.sqlite.bean.Light;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.sqlite.bean.Quizsort;
import com.dalvirex.jiakaojl.sqlite.bean.Status;
import com.dalvirex.jiakaojl.sqlite.dao.BiLiDao;
import com.dalvirex.jiakaojl.sqlite.dao.ExamqueDao;
import com.dalvirex.jiakaojl.sqlite.dao.ImageDao;
import com.dalvirex.jiakaojl.sqlite.dao.LightDao;
import com.dalvirex.jiakaojl.sqlite.dao.QuizDao;
import com.dalvirex.jiakaojl.sqlite.dao.QuizsortDao;
import com.dalvirex.jiakaojl.sqlite.db.ExamDao;
import com.dalvirex.jiakaojl.sqlite.db.StatusDao;
import com.dalvirex.jiakaojl.sqlite.db.UseHelper;
import com.dalvirex.jiakaojl.sqlite.img.ImageDb;
import com.dalvirex.jiakaojl.sqlite.img.OpenImgHelper;
import com.dalvirex.jiakaojl.utils.DBFileUtils;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.Logs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Query and save helpers for sort, question, status and exam records. Quiz and Quizsort rows go
 * through getHelper; Status and Examque rows go through getUseHelper. Most methods are
 * synchronized on the instance. Reads return an empty list or 0 when they catch an exception.
 *
 * Builds condition lists of column names and values and hands them to the DAOs. Methods that read
 * or refill listBiLi, or join status rows, are synchronized on the instance; Java monitors are
 * reentrant, so the nested synchronized calls do not block.
 *
 * Builds quiz selections for a given exam type and vehicle type, and collects
 * favourite quizzes by sort.
 *
 * Counts quiz rows for a carstyle, an exam type and a list of city ids. getAllSize is
 * synchronized, so calls on one instance run one at a time.
 *
 * Builds question lists from the local quiz database. Each query adds column conditions to a
 * string list and passes it to QuizDao.findList, sorted by SORT_ID ascending.
 *
 * Each count here is done in two passes. Pass one reads the done question ids from the status
 * store (getUseHelper). Pass two counts the matching questions in the quiz store (getHelper),
 * leaving out those ids. Both methods lock on the same instance, and getDoneIds is called while
 * that lock is held, which Java allows because the lock is reentrant.
 *
 * Builds the question lists for a vehicle type and exam type. For each selection it first looks up
 * the done IDs, then queries the same selection with those IDs excluded.
 *
 * 笔试题目操作类，获取每个章节
 */
public class QuizUtils {
    /**
     * The one shared instance. It is created on the first call to get and nothing in the class
     * resets it, so the helpers, the init backup and listBiLi stored in it outlive any single
     * screen or caller.
     */
    private static QuizUtils Instance;

    /**
     * Creates the instance on first use and returns the same object afterwards. Because of this,
     * every caller shares the instance fields, including the ratio list that the random-paper
     * builders clear and refill on each call.
     */
    public static QuizUtils get() {
        if (Instance == null) {
            Instance = new QuizUtils();
        }
        return Instance;
    }

    public static final int QUIZ_VERSION = 19;
    public static final int IMG_VERSION = 1;
    public static final int SCHEMA_VERSION = 14;

    /**
     * Quiz-store helper. clearHelper sets it to null and getHelper reopens it on the next use, so
     * code should go through getHelper instead of reading this field directly.
     */
    private OpenHelper helper;
    /**
     * Image-store helper. It stays null until getImgHelper or initImgHelper runs, and only the
     * image lookups and savers use it.
     */
    private OpenImgHelper imghelper;
    /**
     * Usage-store helper that every Status and Examque query uses. init sets it with the
     * application context, and getUseHelper opens it if init has not run.
     */
    private UseHelper usehelper;
    /**
     * Quiz rows that QuizDao.findListState read from the old database during init. update turns
     * each of them into a Status row. The field stays null until init runs with the migration flag
     * unset.
     */
    private List<Quiz> quizs;
    /**
     * Exam records read from the old database during init. update copies them into the usage store
     * and then deletes them from the quiz store. The field is null under the same conditions as
     * quizs.
     */
    private List<Examque> examque;

    private QuizUtils() {
    }

    /**
     * First half of the migration. Both helpers are fetched with the application context, so the
     * stored singletons do not keep a short-lived context alive. The backup runs only while
     * updateQuiz() reports the flag unset. If the DBQUIZ file exists, its rows are read, the
     * helper is released, the file is deleted and a new helper is obtained. The method returns
     * true only in that case.
     */
    public boolean init(Context context) {

        Log.e("eee", "初始化");
        initHelper(context.getApplicationContext());
        initUseHelper(context.getApplicationContext());
        if (updateQuiz()) {
            // The file is looked up under DBQUIZ, which is INQUIZ plus "_db". updateQuizNew later
            // checks INQUIZ itself, so the two steps look at different file names.
            boolean exists = DBFileUtils.exists(context, DBQUIZ);
            Log.e("eee", "初始化 exists = " + exists);
            if (exists) {
                // Both reads go through the helper that initHelper opened just above, so they see
                // the old database before it is released and deleted.
                quizs = QuizDao.findListState(getHelper(context));
                examque = ExamqueDao.findList(getHelper(context), new ArrayList<String>());
                // Releases the OpenHelper singleton before its file is removed. The getInstance
                // call that follows then builds a new helper instead of reusing the one that
                // pointed at the deleted file.
                clearHelper();
                DBFileUtils.deleteFile(context, DBQUIZ);
                helper = OpenHelper.getInstance(context.getApplicationContext());
            } else {
                // With no old file, empty lists are stored so that a later update finds size 0 and
                // writes nothing, instead of failing on null.
                quizs = new ArrayList<>();
                examque = new ArrayList<>();
            }
            Log.e("eee", "备份完毕 quizs.size() = " + quizs.size() + ", examque.size() = " + examque.size());
            return exists;
        }
        // The flag is already set, so nothing is backed up and quizs and examque keep their
        // earlier values, which are null in a new process.
        return false;
    }

    /**
     * Second half of the migration; init must have run first to fill the fields. Each backed-up
     * quiz becomes a Status row in the usage store. The same rows then go to QuizDao.initLists on
     * the quiz store, and an "event_refresh_error_quiz" IEvent is posted on the default EventBus.
     * The exam records are then moved. The two blocks have separate try statements, so a failure
     * in the first one, including quizs being null, does not skip the second.
     */
    public void update(Context context) {
        try {
            Logs.e("xxx quizs.size() = " + quizs.size());
            if (quizs.size() > 0) {
                List<Status> status = new ArrayList<>();
                for (int i = 0; i < quizs.size(); i++) {
                    Quiz tmp = quizs.get(i);
                    // getExamType receives the sort id as its second argument. A row with exam
                    // type 0 and sort 302 gets 4, a row with exam type 0 and sort 5 gets 1, and
                    // any nonzero exam type is kept as it is.
                    status.add(new Status(tmp.getSub_id(), tmp.getSort_id(), tmp.getSub_type(), getExamType(tmp.getExamType(), tmp.getSort_id()), tmp.getErrorstate(), tmp.getCorrectcount(), tmp.getErrorcount(), tmp.getCollect(), tmp.getIserror(), tmp.getRanstaterec(), tmp.getCityid()));
                }
                // Status rows are inserted before the quiz store is touched. If this insert
                // throws, initLists and the event are skipped and the catch returns quietly.
                StatusDao.insertLists(getUseHelper(context), status);
                QuizDao.initLists(getHelper(context), quizs);
                // The event is posted only when at least one quiz was backed up and both writes
                // above completed without throwing.
                EventBus.getDefault().post(new IEvent("event_refresh_error_quiz", ""));
            }
        } catch (Exception e) {
        }
        try {
            Logs.e("xxx examque.size() = " + examque.size());
            if (examque.size() > 0) {
                // The records are inserted before they are deleted. If the insert throws, the
                // delete is skipped and the records stay in the quiz store.
                ExamDao.insertLists(getUseHelper(context), examque);
                ExamqueDao.delete(getHelper(context));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Size of the init backup. It is 0 both before init and when init found the flag already set,
     * because it checks for null instead of reading the field directly.
     */
    public int quizSize() {
        if (quizs != null) {
            return quizs.size();
        }
        return 0;
    }

    public static final String INQUIZ = "jkjlem";

    public static final String INIMG = "jkjlimg";

    /**
     * Resolves to INQUIZ followed by "_db". init checks and deletes a file under this name, while
     * updateQuizNew and its cleanup use INQUIZ.
     */
    public static final String DBQUIZ = "jkjlem" + "_db";
    public static final String FILE_QUIZ = "jkjlem" + ".f";

    public static final String DBIMG = "jkjlimg" + "_db";
    public static final String FILE_IMG = "jkjlimg" + ".f";

    public static final String DBUSE = "use" + "_db";

    /**
     * Stores the OpenHelper singleton for the given context. It always returns true.
     */
    public boolean initHelper(Context context) {
        helper = OpenHelper.getInstance(context);
        return true;
    }

    /**
     * Destroys the OpenHelper singleton and drops the reference. A second call does nothing
     * because helper is already null, and the next getHelper call builds a new helper.
     */
    public void clearHelper() {
        if (helper != null) {
            OpenHelper.destroy();
            helper = null;
        }
    }

    public boolean initUseHelper(Context context) {
        usehelper = UseHelper.getInstance(context);
        return true;
    }

    public boolean initImgHelper(Context context) {
        imghelper = OpenImgHelper.getInstance(context);
        return true;
    }

    /**
     * Reopens the quiz helper when it is null, for example after clearHelper. The context is used
     * only in that case; otherwise the existing helper is returned whatever context is passed.
     */
    public OpenHelper getHelper(Context context) {
        if (helper == null) {
            initHelper(context);
        }
        return helper;
    }

    /**
     * Same lazy pattern for the usage store. Callers that never ran init still get a helper here.
     */
    public UseHelper getUseHelper(Context context) {
        if (usehelper == null) {
            initUseHelper(context);
        }
        return usehelper;
    }

    /**
     * Same lazy pattern for the image store. The image methods pass JKapp's application object as
     * the context.
     */
    public OpenImgHelper getImgHelper(Context context) {
        if (imghelper == null) {
            initImgHelper(context);
        }
        return imghelper;
    }

    /**
     * The condition builders below each append one SQL fragment to args. Values are concatenated
     * as given, without quoting, so numeric columns receive bare numbers. For example, notEq(args,
     * "SORT_ID", "401") adds "SORT_ID != 401". The DAOs receive the list and combine the
     * fragments.
     */
    private void notEq(List<String> args, String field, String value) {
        args.add(field + " != " + value);
    }

    private void Eq(List<String> args, String field, String value) {
        args.add(field + " = " + value);
    }

    /**
     * Builds an equality test with the value in single quotes, not a pattern match: like(args,
     * "UID", "u1") adds "UID = 'u1'". It is the only builder that quotes, so text columns such as
     * UID, MD5, CHEXING and KEMU go through it.
     */
    private void like(List<String> args, String field, String value) {
        args.add(field + " = " + "'" + value + "'");
    }

    /**
     * Adds "field >= value". The random-paper builders use it with the error-rate threshold read
     * from each BiLi row.
     */
    private void ge(List<String> args, String field, String value) {
        args.add(field + " >= " + value);
    }

    /**
     * Joins the list elements with commas through their toString, so ids [3, 7] give "SUB_ID
     * IN(3,7)". String elements are not quoted. An empty list yields "IN()", which SQLite treats
     * as false for every row, so a query limited this way returns nothing.
     */
    private void in(List<String> args, String field, List ids) {
        String newids = " IN(";
        for (int i = 0; i < ids.size(); i++) {
            if (i == 0) {
                newids += ids.get(i);
            } else {
                newids += "," + ids.get(i);
            }
        }
        newids += ")";
        args.add(field + newids);
    }

    /**
     * Same comma join for a String array, again without quoting each element.
     */
    private void in(List<String> args, String field, String ids[]) {
        String newids = " IN(";
        for (int i = 0; i < ids.length; i++) {
            if (i == 0) {
                newids += ids[i];
            } else {
                newids += "," + ids[i];
            }
        }
        newids += ")";
        args.add(field + newids);
    }

    /**
     * Same join for int arrays, the form used for the fixed SORT_ID sets: {1, 2, 3} gives "SORT_ID
     * IN(1,2,3)".
     */
    private void in(List<String> args, String field, int ids[]) {
        String newids = " IN(";
        for (int i = 0; i < ids.length; i++) {
            if (i == 0) {
                newids += ids[i];
            } else {
                newids += "," + ids[i];
            }
        }
        newids += ")";
        args.add(field + newids);
    }

    /**
     * Takes text that is already formatted and places it inside the parentheses: "10" gives
     * "SORT_ID IN(10)", and "1,2" would give "IN(1,2)".
     */
    private void in(List<String> args, String field, String ids) {
        args.add(field + " IN(" + ids + ")");
    }

    /**
     * Exclusion counterpart of the list builder. With an empty list it yields "NOT IN()", which
     * SQLite treats as true for every row, so an empty done-id or picked-id list leaves the query
     * unfiltered on that column.
     */
    public void notIn(List<String> args, String field, List ids) {
        String newids = " NOT IN(";
        for (int i = 0; i < ids.size(); i++) {
            if (i == 0) {
                newids += ids.get(i);
            } else {
                newids += "," + ids.get(i);
            }
        }
        newids += ")";
        args.add(field + newids);
    }

    /**
     * Int-array exclusion, used with {10, 309} and {401, 308, 7}. For example, {10, 309} gives
     * "SORT_ID NOT IN(10,309)".
     */
    private void notIn(List<String> args, String field, int ids[]) {
        String newids = " NOT IN(";
        for (int i = 0; i < ids.length; i++) {
            if (i == 0) {
                newids += ids[i];
            } else {
                newids += "," + ids[i];
            }
        }
        newids += ")";
        args.add(field + newids);
    }

    /**
     * Text exclusion: the given ids string is placed inside "NOT IN(...)" without any change.
     */
    private void notIn(List<String> args, String field, String ids) {
        args.add(field + " NOT IN(" + ids + ")");
    }

    /**
     * 取行
     */
    private String orderRow(String row, String type) {
        // Builds the clause that is appended to a query. For "random", row is a row count, not a
        // column: orderRow("5", "random") gives " order by RANDOM() limit 5", and a count of 0
        // gives "limit 0", which returns no rows. For "asc" and "desc", row is a column name. Any
        // other type gives an empty string.
        if ("random".equals(type)) {
            //取row行
            return " order by RANDOM() limit " + row;
        } else if ("desc".equals(type)) {
            return " order by " + row + " desc";
        } else if ("asc".equals(type)) {
            return " order by " + row + " asc";
        }
        return "";
    }

    /** 比例类对象 **/
    List<BiLi> listBiLi = new ArrayList<>();
    /**
     * Ratio entries for the sort-99 paper, rebuilt by getSanLiMoNiList with a single entry.
     * listBiLi above is cleared and refilled from the quiz store by both random-paper builders, so
     * it holds the ratios of whichever call ran last.
     */
    List<BiLi> sanliBiLi = new ArrayList<>();

    /**
     * No conditions are added, so every ratio row the DAO returns comes back. Unlike most readers
     * in this class, an exception here is not caught and reaches the caller.
     */
    public List<BiLi> getBiLiList(Context context) {

        List<String> args = new ArrayList<>();
        return BiLiDao.findList(getHelper(context), args);
    }

    /**
     * A null quiz is ignored. Otherwise it is wrapped in a one-element list so that the single-row
     * and batch paths share quizUpdateList.
     */
    public synchronized void quizUpdate(Context context, Quiz quiz) {
        if (quiz == null) {
            return;
        }
        List<Quiz> list = new ArrayList<>();
        list.add(quiz);
        quizUpdateList(context, list);
    }

    /**
     * Writes to the quiz store only; the Status rows in the usage store are not touched. Any
     * failure is caught and dropped, so the caller gets no result either way.
     */
    public synchronized void quizUpdateList(Context context, List<Quiz> list) {
        try {
            QuizDao.updateList(getHelper(context), list, 3);
        } catch (Exception e) {
        }
    }

    /**
     * A null entry is ignored. Otherwise it is wrapped in a one-element list for the batch insert.
     */
    public synchronized void quizBiLiUpdate(Context context, BiLi bilis) {
        if (bilis == null) {
            return;
        }
        List<BiLi> list = new ArrayList<>();
        list.add(bilis);
        quizBiLiUpdateLists(context, list);
    }

    /**
     * Inserts ratio rows into the quiz store. The random-paper builders read these same rows back
     * by CHEXING and KEMU.
     */
    public synchronized void quizBiLiUpdateLists(Context context, List<BiLi> lists) {
        try {
            BiLiDao.insertLists(getHelper(context), lists);
        } catch (Exception e) {
        }
    }

    /**
     * Reads Light rows whose SORT_ID equals type plus 11. For example, type 1 queries "SORT_ID
     * IN(12)". An exception returns an empty list.
     */
    public synchronized List<Light> getYuYinList(Context context, int type) {
        List<String> args = new ArrayList<>();
        try {
            in(args, "SORT_ID", "" + (type + 11));
            return LightDao.findList(getHelper(context), args);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * A synchronized wrapper around saveYuYinLists. That method is not synchronized itself, so
     * calling it directly does not take the instance lock.
     */
    public synchronized void saveYuYin(Context context, Light light) {
        List<Light> list = new ArrayList<>();
        list.add(light);
        saveYuYinLists(context, list);
    }

    public void saveYuYinLists(Context context, List<Light> lights) {
        try {
            LightDao.insertLists(getHelper(context), lights);
        } catch (Exception e) {
        }
    }

    /**
     * True while the "updateQuizNew19" cache entry is null or empty. updateQuizNew writes a
     * non-empty marker into that entry, after which init skips its backup and updateQuizNew skips
     * calling update.
     */
    public boolean updateQuiz() {
        String str = SharePreUtils.getUtils().getStringCache("updateQuizNew19");
        Logs.e("xxx updateQuizNew = " + str);
        return TextUtils.isEmpty(str);
    }

    /**
     * Finishes the migration and installs new quiz rows. The parameter quizs hides the field:
     * update reads the field that init backed up, while the finally block writes the parameter.
     * The finally block runs on every call, so the rows are written, the INQUIZ file is removed if
     * present, and the marker is stored even when the migration was already done or update threw.
     */
    public synchronized void updateQuizNew(Context context, List<Quiz> quizs) {
        try {
            if (updateQuiz()) {
                boolean exists = DBFileUtils.exists(context, INQUIZ);
                Logs.e("xxx exists = " + exists);
                if (exists) {
                    // update is called only when the INQUIZ file exists. Without that file, the
                    // rows backed up by init are not written anywhere by this method.
                    update(context);
                }
                Logs.e("xxx 数据库更新   " + QuizDao.getListSize(getHelper(context), false));
            }
        } catch (Exception e) {
        } finally {
            Logs.e("xxx update.size() = " + quizs.size());
            try {
                // Runs after update, and also when update or the size lookup threw, because it
                // sits in the finally block.
                QuizDao.updateLists(getHelper(context), quizs, true);
            } catch (Exception e) {
            }
            // The existence check goes through the context-based helper, but the deletion uses the
            // absolute path formed from APK_DB_PATH and INQUIZ.
            if (DBFileUtils.exists(context, INQUIZ)) {
                DBFileUtils.deleteFile(DBFileUtils.APK_DB_PATH + INQUIZ);
            }
            Logs.e("xxx 更新完成   " + QuizDao.getListSize(getHelper(context), false));

            // The marker is stored last. From then on updateQuiz() returns false, so a later init
            // skips its backup and later calls here skip update.
            SharePreUtils.getUtils().putStringCache("updateQuizNew19", "isUpdateQuized");
        }
    }

    /**
     * Writes quiz rows without touching the migration marker or the INQUIZ file. Failures are
     * caught and dropped.
     */
    public synchronized void updateQuiz(Context context, List<Quiz> quizs) {
        try {
            QuizDao.updateLists(getHelper(context), quizs, true);
        } catch (Exception e) {
        }
    }

    /**
     * One-time copy of every image row read through ImageDb into the image store, gated on the
     * "updateImageNew1" cache entry as judged by LjUtils.isNull. If the INIMG file is absent, the
     * marker is not written, so the whole check runs again on the next call.
     */
    public synchronized void updateImageNew(Context context) {
        String str = SharePreUtils.getUtils().getStringCache("updateImageNew1");
        Logs.e("xxx updateImageNew = " + str);
        if (LjUtils.isNull(str)) {
            boolean exists = DBFileUtils.exists(context, INIMG);
            Logs.e("xxx exists = " + exists);
            if (exists) {
                try {
                    List<String> args = new ArrayList<>();
                    List<Image> quizs = ImageDb.get().findList(args);
                    Logs.e("xxx imgs imgs.size() = " + quizs.size());
                    ImageDao.insertLists(getImgHelper(context), quizs);
                    Logs.e("xxx imgs 更新完成   " + ImageDao.getListSize(getImgHelper(context)));
                } catch (Exception e) {
                }
                // The marker and the file deletion come after the try block, so they happen even
                // when the copy threw. A failed copy is therefore not attempted again.
                SharePreUtils.getUtils().putStringCache("updateImageNew1", "isUpdateImged");
                DBFileUtils.deleteFile(DBFileUtils.APK_DB_PATH + INIMG);
            }
        } else {
            try {
                // The marker is already set, so this branch only logs the current image count, and
                // a failure while counting is ignored.
                Logs.e("xxx imgs 已是最新库   " + ImageDao.getListSize(getImgHelper(context)));
            } catch (Exception e) {
            }
        }
    }

    /**
     * A logged-in user gets their own id from UserData. Otherwise the fixed id "jkjl" is returned,
     * so every user who is not logged in shares one id.
     */
    public String getUid() {
        if (UserData.isLogin()) {
            return UserData.getUid();
        }
        return "jkjl";
    }

    /**
     * Counts rows in the image store using JKapp's application object as the context. It returns 0
     * when the lookup throws.
     */
    public int getImageSize() {
        try {
            return ImageDao.getListSize(getImgHelper(JKapp.getApplication()));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Wraps one image for the batch saver. The outer try matters only if building the list throws,
     * since saveFilterImgList catches its own failures.
     */
    public void saveFilterImg(Image image) {
        try {
            List<Image> list = new ArrayList<>();
            list.add(image);
            saveFilterImgList(list);
        } catch (Exception e) {

        }
    }

    /**
     * Inserts image rows through the image helper. Failures are caught and dropped.
     */
    public void saveFilterImgList(List<Image> image) {
        try {
            ImageDao.insertLists(getImgHelper(JKapp.getApplication()), image);
        } catch (Exception e) {

        }
    }

    /**
     * Looks up one image by EXAMTYPE and SCHOOLID, both compared as bare numbers. It returns null
     * when the lookup throws, and otherwise whatever ImageDao.findObj yields.
     */
    public Image getFilterImg(int examType, int schoolId) {
        try {
            List<String> args = new ArrayList<>();
            Eq(args, "EXAMTYPE", "" + examType);
            Eq(args, "SCHOOLID", "" + schoolId);
            return ImageDao.findObj(getImgHelper(JKapp.getApplication()), args);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Matches MD5 exactly; like quotes the value as text. It returns null when the lookup throws.
     */
    public Image getFilterImg(String md5) {
        try {
            List<String> args = new ArrayList<>();
            like(args, "MD5", md5);
            return ImageDao.findObj(getImgHelper(JKapp.getApplication()), args);
        } catch (Exception e) {
            return null;
        }
    }

    //取大小
    public int getQuizSize(Context context) {
        try {
            // Row count of the quiz store as reported by QuizDao.getListSize. It returns 0 when
            // the call throws.
            return QuizDao.getListSize(getHelper(context), true);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Sub ids of the quiz store as QuizDao.findAllId returns them. It returns an empty list when
     * the call throws.
     */
    public List<Integer> getAllQuizId(Context context) {
        try {
            return QuizDao.findAllId(getHelper(context), true);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Loads quizzes by id and returns them in the order of the error list rather than the database
     * order. Ids without a row are skipped, and an id that repeats yields the same Quiz object
     * twice. For example, [7, 3, 9] with rows only for 3 and 7 returns [7, 3]. A null list returns
     * an empty list.
     */
    public synchronized List<Quiz> getFilterQuiz(Context context, ArrayList<Integer> error, boolean isAsc) {
        if (error == null) {
            return new ArrayList<>();
        }
        try {

            List<String> args = new ArrayList<>();
            in(args, "SUB_ID", error);
            // The map is keyed by the sub id as a string, which is why each id is turned into text
            // before the lookup below.
            Map<String, Quiz> quizMap = QuizDao.findListMap(getHelper(context), args, isAsc);
            List<Quiz> quizs = new ArrayList<>();
            for (int i = 0; i < error.size(); i++) {
                Quiz obj = quizMap.get("" + error.get(i));
                if (obj != null) {
                    quizs.add(obj);
                }
            }
            // checkStatus resets and refills the progress fields on the ordered list, and it keeps
            // the order.
            return checkStatus(context, quizs);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Same as getFilterQuiz for string ids. The strings are placed in IN() without quotes, so they
     * must be numeric text for the query to match SUB_ID values.
     */
    public synchronized List<Quiz> getFilterQuiz1(Context context, ArrayList<String> error, boolean isAsc) {
        if (error == null) {
            return new ArrayList<>();
        }
        try {
            List<String> args = new ArrayList<>();
            in(args, "SUB_ID", error);
            Map<String, Quiz> quizMap = QuizDao.findListMap(getHelper(context), args, isAsc);
            List<Quiz> quizs = new ArrayList<>();
            for (int i = 0; i < error.size(); i++) {
                Quiz obj = quizMap.get("" + error.get(i));
                if (obj != null) {
                    quizs.add(obj);
                }
            }
            return checkStatus(context, quizs);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Returns the ids of sort-8 rows whose RANSTATEREC is not 1, each long sub id narrowed to int.
     * The list stays empty when the query finds nothing or throws, because ids are added only
     * after the query succeeds.
     */
    public synchronized List<Integer> getKecheQuiz(Context context) {
        List<Integer> ids = new ArrayList<>();
        List<String> args = new ArrayList<>();
        try {
            Eq(args, "SORT_ID", "8");
            notEq(args, "RANSTATEREC", "1");
            List<Quiz> quizs = QuizDao.findList(getHelper(context), args, true);
            if (quizs == null || quizs.size() == 0) {
                return ids;
            }
            for (int i = 0; i < quizs.size(); i++) {
                ids.add((int) quizs.get(i).getSub_id());
            }
        } catch (Exception e) {
        }
        return ids;
    }

    /**
     * Same as getKecheQuiz for sort 7: the ids of its rows whose RANSTATEREC is not 1, narrowed to
     * int.
     */
    public synchronized List<Integer> getHuocheQuiz(Context context) {
        List<Integer> ids = new ArrayList<>();
        List<String> args = new ArrayList<>();
        try {
            Eq(args, "SORT_ID", "7");
            notEq(args, "RANSTATEREC", "1");
            List<Quiz> quizs = QuizDao.findList(getHelper(context), args, true);
            if (quizs == null || quizs.size() == 0) {
                return ids;
            }
            for (int i = 0; i < quizs.size(); i++) {
                ids.add((int) quizs.get(i).getSub_id());
            }
        } catch (Exception e) {
        }
        return ids;
    }

    /**
     * Fills in done and total counts for each chapter. It is not synchronized itself, but each
     * getChapterQuiz call takes the instance lock, so chapters are loaded one after another.
     * Questions are read with JKapp's application object as the context, not a context from the
     * caller.
     */
    public List<Quizsort> checkChaptersSize(List<Quizsort> quizsorts, String examType, List<String> cityid, boolean isCX) {
        List<Quizsort> quizsortsSys = new ArrayList<>();
        for (int i = 0; i < quizsorts.size(); i++) {
            // getChapterQuiz overlays the Status counts through checkStatus. The rec counters used
            // when isCX is true are not set by checkStatus, so they keep the values stored in the
            // quiz-store row.
            List<Quiz> quizes = getChapterQuiz(JKapp.getApplication(), quizsorts.get(i).getSort_id(), examType, cityid);
            int totalSys = 0;
            for (int j = 0; j < quizes.size(); j++) {
                // A question counts as done when either of the chosen pair of counters is nonzero.
                // For example, a question with 0 correct and 1 error is done.
                if (isCX) {
                    if (quizes.get(j).getCorrectcountrec() != 0 || quizes.get(j).getErrorcountrec() != 0) {
                        totalSys++;
                    }
                } else {
                    if (quizes.get(j).getCorrectcount() != 0 || quizes.get(j).getErrorcount() != 0) {
                        totalSys++;
                    }
                }
            }

            // Changes the caller's Quizsort objects in place. A chapter of 5 questions with 2
            // answered gets done 2 and total 5. The returned list holds these same objects.
            quizsorts.get(i).setDone(totalSys);
            quizsorts.get(i).setTotal(quizes.size());

            quizsortsSys.add(quizsorts.get(i));
        }
        return quizsortsSys;
    }

    /**
     * Chooses the Quizsort rows for a vehicle type; the examType parameter holds values such as
     * "C1" or "B2", not a number. The C and B sets start from sorts 1 to 6, and D uses sort 9.
     * Sort 10 joins the C1, C6, B2, A1 and D sets only when checkCityId finds rows of sort 10 for
     * cityid. The M types use fixed mixed sets without that check.
     */
    public synchronized List<Quizsort> getAllSB1Chapters(Context context, String examType, List<String> cityid) {
        List<String> args = new ArrayList<>();
        try {
            // C1 and C6 share one set, so both see the same chapter list for the same cities.
            if ("C1".equals(examType) || "C6".equals(examType)) {
                // checkCityId counts quiz rows, so a city list with no sort-10 rows leaves that
                // chapter out entirely. A null cityid also makes it return 0.
                if (checkCityId(context, cityid, "10") > 0) {
                    in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 10});
                    return QuizsortDao.findList(getHelper(context), args);
                } else {
                    in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6});
                    return QuizsortDao.findList(getHelper(context), args);
                }
            } else if ("B2".equals(examType)) {
                // B2 adds sort 7 to the base set, and sort 10 is still added only when rows exist
                // for the given cities.
                if (checkCityId(context, cityid, "10") > 0) {
                    in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 7, 10});
                    return QuizsortDao.findList(getHelper(context), args);
                } else {
                    in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 7});
                    return QuizsortDao.findList(getHelper(context), args);
                }
            } else if ("A1".equals(examType)) {
                // A1 adds sort 8 to the base set, under the same sort-10 rule as above.
                if (checkCityId(context, cityid, "10") > 0) {
                    in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 8, 10});
                    return QuizsortDao.findList(getHelper(context), args);
                } else {
                    in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 8});
                    return QuizsortDao.findList(getHelper(context), args);
                }
            } else if ("D".equals(examType)) {
                // D uses sort 9 instead of 1 to 6. Without local rows it is queried with an
                // equality test rather than an IN list.
                if (checkCityId(context, cityid, "10") > 0) {
                    in(args, "SORT_ID", new int[]{9, 10});
                    return QuizsortDao.findList(getHelper(context), args);
                } else {
                    Eq(args, "SORT_ID", "9");
                    return QuizsortDao.findList(getHelper(context), args);
                }
            } else if ("M1".equals(examType)) {
                // M1 mixes sorts 1 to 5 with a subset of 301 to 307. M2 and M3 add 7 or 8
                // respectively, and also 17.
                in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 301, 302, 304, 305, 307});
                return QuizsortDao.findList(getHelper(context), args);
            } else if ("M2".equals(examType)) {
                in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 7, 301, 302, 304, 305, 307, 17});
                return QuizsortDao.findList(getHelper(context), args);
            } else if ("M3".equals(examType)) {
                in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 8, 301, 302, 304, 305, 307, 17});
                return QuizsortDao.findList(getHelper(context), args);
            } else {
                // Any other value, including null, gets sorts 1 to 6 without the local sort.
                in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6});
                return QuizsortDao.findList(getHelper(context), args);
            }
        } catch (
                Exception e) {
            // Reached when the quiz-store query throws. Callers then receive an empty chapter list
            // instead of an exception.
            return new ArrayList<>();
        }
    }


    /**
     * Renames sorts 10 and 309 in place. The new name is the province or city name from UserData,
     * chosen by UserData.isProvince, followed by the fixed suffix. Other entries are untouched,
     * and the same list object is returned, so the return value and the argument are the same
     * list.
     */
    public List<Quizsort> checkAreaSubIds(List<Quizsort> quizsorts) {
        for (int i = 0; i < quizsorts.size(); i++) {
            if (quizsorts.get(i).getSort_id() == 10 || quizsorts.get(i).getSort_id() == 309) {
                if (UserData.isProvince()) {
                    quizsorts.get(i).setSort_name(UserData.getProvinceNameStr() + "本地专属题库");
                } else {
                    quizsorts.get(i).setSort_name(UserData.getCityNameStr() + "本地专属题库");
                }
            }
        }
        return quizsorts;
    }

    /**
     * Counterpart of getAllSB1Chapters for leibie 4. The base sorts are 301 to 307. Sort 309 is
     * added only when checkCityId finds rows of it for cityid, B2 adds 310, D uses 308, and the M
     * types use fixed mixed sets. Failures return an empty list.
     */
    public synchronized List<Quizsort> getAllSB4Chapters(Context context, String tit, List<String> cityid) {
        List<Quizsort> quizsorts = null;
        try {

            List<String> lists = new ArrayList<>();
            // A1 shares the C1 and C6 set here, unlike getAllSB1Chapters, where A1 has its own set
            // with sort 8.
            if ("C1".equals(tit) || "C6".equals(tit) || "A1".equals(tit)) {
                if (checkCityId(context, cityid, "309") > 0) {
                    in(lists, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 309});
                    quizsorts = QuizsortDao.findList(getHelper(context), lists);
                } else {
                    in(lists, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307});
                    quizsorts = QuizsortDao.findList(getHelper(context), lists);
                }
            } else if ("B2".equals(tit)) {
                // B2 always includes 310, and 309 is included only when local rows exist for
                // cityid.
                if (checkCityId(context, cityid, "309") > 0) {
                    in(lists, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 309, 310});
                    quizsorts = QuizsortDao.findList(getHelper(context), lists);
                } else {
                    in(lists, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 310});
                    quizsorts = QuizsortDao.findList(getHelper(context), lists);
                }
            } else if ("D".equals(tit)) {
                // D uses 308, plus 309 when local rows exist. Without them the query is a single
                // equality on 308.
                if (checkCityId(context, cityid, "309") > 0) {
                    in(lists, "SORT_ID", new int[]{308, 309});
                    quizsorts = QuizsortDao.findList(getHelper(context), lists);
                } else {
                    Eq(lists, "SORT_ID", "308");
                    quizsorts = QuizsortDao.findList(getHelper(context), lists);
                }
            } else if ("M1".equals(tit)) {
                // The M sets keep 1, 2 and 4 from the lower numbers and add 7 for M2 or 8 for M3.
                // There is no city check.
                in(lists, "SORT_ID", new int[]{1, 2, 4, 301, 302, 304, 305, 307});
                quizsorts = QuizsortDao.findList(getHelper(context), lists);
            } else if ("M2".equals(tit)) {
                in(lists, "SORT_ID", new int[]{1, 2, 4, 7, 301, 302, 304, 305, 307});
                quizsorts = QuizsortDao.findList(getHelper(context), lists);
            } else if ("M3".equals(tit)) {
                in(lists, "SORT_ID", new int[]{1, 2, 4, 8, 301, 302, 304, 305, 307});
                quizsorts = QuizsortDao.findList(getHelper(context), lists);
            } else {
                // For other values, both fragments must hold. Sort 401 is outside the IN set
                // anyway, so the result is the rows of sorts 301 to 307.
                notEq(lists, "SORT_ID", "401");
                in(lists, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307});
                quizsorts = QuizsortDao.findList(getHelper(context), lists);
            }

            return quizsorts;
        } catch (Exception e) {
            quizsorts = new ArrayList<>();
            return quizsorts;
        }
    }


    /**
     * Exam records from the usage store for one exam type and one UID, newest first, because
     * orderRow("TIME", "desc") is passed as the order clause.
     */
    public synchronized List<Examque> getAllExam(Context context, int type, String uid) {
        List<Examque> examques = null;
        try {
            List<String> lists = new ArrayList<>();

            Eq(lists, "EXAM_TYPE", type + "");
            like(lists, "UID", uid);

            // The type is compared as a bare number, and uid is quoted by like.
            examques = ExamDao.findList(getUseHelper(context), lists, orderRow("TIME", "desc"));
            return examques;
        } catch (Exception e) {
            examques = new ArrayList<>();
            return examques;
        }
    }


    /**
     * Records of uid whose ISUPLOAD is 0, in whatever order ExamDao returns them. It returns an
     * empty list on failure.
     */
    public synchronized List<Examque> getAllUpload(Context context, String uid) {
        List<Examque> examques = null;
        try {
            List<String> lists = new ArrayList<>();

            Eq(lists, "ISUPLOAD", "0");
            like(lists, "UID", uid);

            examques = ExamDao.findList(getUseHelper(context), lists);
            return examques;
        } catch (Exception e) {
            examques = new ArrayList<>();
            return examques;
        }
    }


    /**
     * Chooses a sort set from tit and from examType, where 1 and any other value pick different
     * sets, then hands it to getErrorQuiz. getErrorQuiz evaluates these conditions against Status
     * rows in the usage store, so SORT_ID and EXAM_TYPE are read from the stored Status columns. A
     * tit that matches no branch filters on EXAM_TYPE alone.
     */
    public synchronized List<Quiz> getAllErrorNew(Context context, int examType, String tit) {
        List<Quiz> quizs = null;
        try {
            List<String> lists = new ArrayList<>();
            // For C1 and C6, exam type 1 reads sorts 1 to 6 and 10, and any other exam type reads
            // 301 to 307 and 309. No CITYID filter is added; local questions of other cities are
            // dropped later by isPlaceQuiz.
            if ("C1".equals(tit) || "C6".equals(tit)) {
                if (examType == 1) {
                    in(lists, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 10});
                    quizs = getErrorQuiz(context, lists);
                } else {
                    in(lists, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 309});
                    quizs = getErrorQuiz(context, lists);
                }
            } else if ("B2".equals(tit)) {
                if (examType == 1) {
                    in(lists, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 7, 10});
                    quizs = getErrorQuiz(context, lists);
                } else {
                    in(lists, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 309, 310});
                    quizs = getErrorQuiz(context, lists);
                }
            } else if ("A1".equals(tit)) {
                if (examType == 1) {
                    in(lists, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 8, 10});
                    quizs = getErrorQuiz(context, lists);
                } else {
                    in(lists, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 309});
                    quizs = getErrorQuiz(context, lists);
                }
            } else if ("D".equals(tit)) {
                if (examType == 1) {
                    in(lists, "SORT_ID", new int[]{9, 10});
                    quizs = getErrorQuiz(context, lists);
                } else {
                    in(lists, "SORT_ID", new int[]{308, 309});
                    quizs = getErrorQuiz(context, lists);
                }
            } else if ("M1".equals(tit)) {
                if (examType == 1) {
                    in(lists, "SORT_ID", new int[]{1, 2, 3, 4, 5, 301, 302, 304, 305, 307});
                    quizs = getErrorQuiz(context, lists);
                } else {
                    in(lists, "SORT_ID", new int[]{1, 2, 4, 301, 302, 304, 305, 307});
                    quizs = getErrorQuiz(context, lists);
                }
            } else if ("M2".equals(tit)) {
                if (examType == 1) {
                    in(lists, "SORT_ID", new int[]{1, 2, 3, 4, 5, 7, 301, 302, 304, 305, 307, 17});
                    quizs = getErrorQuiz(context, lists);
                } else {
                    in(lists, "SORT_ID", new int[]{1, 2, 4, 7, 301, 302, 304, 305, 307});
                    quizs = getErrorQuiz(context, lists);
                }
            } else if ("M3".equals(tit)) {
                if (examType == 1) {
                    in(lists, "SORT_ID", new int[]{1, 2, 3, 4, 5, 8, 301, 302, 304, 305, 307, 17});
                    quizs = getErrorQuiz(context, lists);
                } else {
                    in(lists, "SORT_ID", new int[]{1, 2, 4, 8, 301, 302, 304, 305, 307});
                    quizs = getErrorQuiz(context, lists);
                }
            } else {
                // For other vehicle types, only the exam type and getErrorQuiz's own filters
                // apply.
                Eq(lists, "EXAM_TYPE", examType + "");
                quizs = getErrorQuiz(context, lists);
            }
            return quizs;
        } catch (Exception e) {
            quizs = new ArrayList<>();
            return quizs;
        }

    }

    /**
     * Returns every question marked as an error outside sort 0, with status overlaid. An empty
     * list is returned on failure.
     */
    public synchronized List<Quiz> getAllErrorNew2(Context context, String tit) {
        List<Quiz> quizs = null;
        try {
            List<String> lists = new ArrayList<>();
            if ("M1".equals(tit)) {
                // getErrorQuiz receives an empty condition list here, so only its own SORT_ID != 0
                // and ISERROR = 1 filters apply.
                quizs = getErrorQuiz(context, lists);
            } else if ("M2".equals(tit)) {
                quizs = getErrorQuiz(context, lists);
            } else if ("M3".equals(tit)) {
                quizs = getErrorQuiz(context, lists);
            } else {
                quizs = getErrorQuiz(context, lists);
            }
            return quizs;
        } catch (Exception e) {
            quizs = new ArrayList<>();
            return quizs;
        }

    }


    /**
     * Exam type 1 reads sort 7 and any other value reads sort 308.
     */
    public synchronized List<Quiz> getAllCollectrec(Context context, int examtype) {
        List<Quiz> quizs = null;
        try {
            List<String> lists = new ArrayList<>();
            // getCollectrecQuiz reads COLLECTREC from the quiz store and does not call
            // checkStatus, so the returned rows keep the status fields stored with them.
            if (examtype == 1) {
                Eq(lists, "SORT_ID", "7");
                quizs = getCollectrecQuiz(context, lists);
            } else {
                Eq(lists, "SORT_ID", "308");
                quizs = getCollectrecQuiz(context, lists);
            }
            return quizs;
        } catch (Exception e) {
            quizs = new ArrayList<>();
            return quizs;
        }

    }

    /**
     * Same query as getAllExam: one exam type and UID, newest TIME first, and an empty list on
     * failure.
     */
    public synchronized List<Examque> getAllExamrec(Context context, int type, String uid) {
        List<Examque> examques = null;
        try {
            List<String> lists = new ArrayList<>();

            Eq(lists, "EXAM_TYPE", type + "");
            like(lists, "UID", uid);

            examques = ExamDao.findList(getUseHelper(context), lists, orderRow("TIME", "desc"));
            return examques;
        } catch (Exception e) {
            examques = new ArrayList<>();
            return examques;
        }

    }


    /**
     * Removes exam records through ExamDao.delete. There is no try here, so a DAO exception
     * reaches the caller.
     */
    public synchronized void deleteAllExamrec(Context context) {
        ExamDao.delete(getUseHelper(context));
    }


    /**
     * Wraps one quiz for saveQuizList. A null quiz is passed on as a list element and fails there
     * inside that method's try.
     */
    public synchronized void saveQuiz(Context context, Quiz quiz) {
        List<Quiz> quizs = new ArrayList<>();
        quizs.add(quiz);
        saveQuizList(context, quizs);
    }

    /**
     * Saves progress only: each quiz becomes a Status row in the usage store, and the quiz-store
     * row is left unchanged. A later checkStatus call on the same question reads back these
     * values.
     */
    public synchronized void saveQuizList(Context context, List<Quiz> quizss) {
        try {
            List<Status> statuses = new ArrayList<>();
            for (int i = 0; i < quizss.size(); i++) {
                Quiz quiz = quizss.get(i);
                // The exam type falls back through getExamType, with the sort id as the second
                // argument, as in update.
                Status status = new Status(quiz.getSub_id(),
                        quiz.getSort_id(),
                        quiz.getSub_type(),
                        getExamType(quiz.getExamType(), quiz.getSort_id()),
                        quiz.getErrorstate(),
                        quiz.getCorrectcount(),
                        quiz.getErrorcount(),
                        quiz.getCollect(),
                        quiz.getIserror(),
                        quiz.getRanstaterec(),
                        quiz.getCityid());
                statuses.add(status);
            }
            // A single batch insert after the loop. If building any Status throws, nothing from
            // this call is inserted.
            StatusDao.insertLists(getUseHelper(context), statuses);

        } catch (Exception e) {

        }
    }


    /**
     * Inserts chapter rows into the quiz store. It is not synchronized, unlike the quiz and exam
     * savers.
     */
    public void saveQuizsortList(Context context, List<Quizsort> quizsorts) {
        try {
            QuizsortDao.insertLists(getHelper(context), quizsorts);

        } catch (Exception e) {

        }
    }


    /**
     * Deletes the given row from the quiz store only; its Status row in the usage store stays.
     */
    public synchronized void deleteQuiz(Context context, Quiz quiz) {
        try {
            QuizDao.delete(getHelper(context), quiz);
        } catch (Exception e) {

        }
    }


    /**
     * Wraps one record for the batch saver.
     */
    public synchronized void saveExam(Context context, Examque examque) {
        List<Examque> examques = new ArrayList<>();
        examques.add(examque);
        saveExamLists(context, examques);
    }


    /**
     * Inserts exam records into the usage store. Failures are caught and dropped.
     */
    public synchronized void saveExamLists(Context context, List<Examque> examques) {
        try {
            ExamDao.insertLists(getUseHelper(context), examques);
        } catch (Exception e) {

        }
    }


    /**
     * Calls ExamDao.deleteUpload for uid on the usage store. It is not synchronized, and failures
     * are ignored.
     */
    public void deleteUpload(Context context, String uid) {
        try {
            ExamDao.deleteUpload(getUseHelper(context), uid);
        } catch (Exception e) {

        }
    }

    /**
     * Builds a SubTestBean from one of four fixed tables: 1 uses getDD00, 2 uses getDD1, 3 uses
     * getDD2 and 4 uses getDD0. Any other type leaves the data list empty. The third newSubBean
     * arguments sum to 100 for types 1 to 3 and to 50 for type 4.
     */
    public SubTestBean getSubOneBean(int type) {
        SubTestBean bean = new SubTestBean();
        List<SubTestBean.SubBean> data = new ArrayList<>();
        switch (type) {
            case 1:
                getDD00(bean, data);
                break;
            case 2:
                getDD1(bean, data);
                break;
            case 3:
                getDD2(bean, data);
                break;
            case 4:
                getDD0(bean, data);
                break;
        }
        bean.setData(data);
        return bean;
    }

    /**
     * Types 1 to 4 all add the same two getDDArea entries. Any other value leaves the data list
     * empty.
     */
    public SubTestBean getSubAreaBean(int type) {
        SubTestBean bean = new SubTestBean();
        List<SubTestBean.SubBean> data = new ArrayList<>();
        switch (type) {
            case 1:
                getDDArea(bean, data);
                break;
            case 2:
                getDDArea(bean, data);
                break;
            case 3:
                getDDArea(bean, data);
                break;
            case 4:
                getDDArea(bean, data);
                break;
        }
        bean.setData(data);
        return bean;
    }

    /**
     * Types 1 to 4 all use getDD0WithArea, whose third arguments total 96. Other values give an
     * empty list.
     */
    public SubTestBean getSubOneBeanWithArea(int type) {
        SubTestBean bean = new SubTestBean();
        List<SubTestBean.SubBean> data = new ArrayList<>();
        switch (type) {
            case 1:
                getDD0WithArea(bean, data);
                break;
            case 2:
                getDD0WithArea(bean, data);
                break;
            case 3:
                getDD0WithArea(bean, data);
                break;
            case 4:
                getDD0WithArea(bean, data);
                break;
        }
        bean.setData(data);
        return bean;

    }

    /**
     * Two entries with 0 as the first argument and 2 as the third. Their third values add up to 4.
     */
    public void getDDArea(SubTestBean bean, List<SubTestBean.SubBean> data) {
        data.add(bean.newSubBean(0, 1, 2));
        data.add(bean.newSubBean(0, 2, 2));
    }

    /**
     * A bean that holds only the first getDDArea entry, (0, 1, 2).
     */
    public SubTestBean getAreaBean_1() {
        SubTestBean bean = new SubTestBean();
        List<SubTestBean.SubBean> data = new ArrayList<>();
        getDDArea_1(bean, data);
        bean.setData(data);
        return bean;
    }

    /**
     * The first of the two getDDArea entries on its own.
     */
    public void getDDArea_1(SubTestBean bean, List<SubTestBean.SubBean> data) {
        data.add(bean.newSubBean(0, 1, 2));
    }

    /**
     * A bean that holds only the second getDDArea entry, (0, 2, 2).
     */
    public SubTestBean getAreaBean_2() {
        SubTestBean bean = new SubTestBean();
        List<SubTestBean.SubBean> data = new ArrayList<>();
        getDDArea_2(bean, data);
        bean.setData(data);
        return bean;
    }

    public void getDDArea_2(SubTestBean bean, List<SubTestBean.SubBean> data) {
        data.add(bean.newSubBean(0, 2, 2));
    }

    /**
     * Same first and second arguments as getDD00 with smaller counts. The third values total 38
     * for second argument 1 and 58 for second argument 2, 96 in all against getDD00's 100. Adding
     * getDDArea's 4 would give 100.
     */
    public void getDD0WithArea(SubTestBean bean, List<SubTestBean.SubBean> data) {
        data.add(bean.newSubBean(1, 1, 20));
        data.add(bean.newSubBean(2, 1, 6));
        data.add(bean.newSubBean(3, 1, 7));
        data.add(bean.newSubBean(4, 1, 5));

        data.add(bean.newSubBean(1, 2, 26));
        data.add(bean.newSubBean(2, 2, 10));
        data.add(bean.newSubBean(3, 2, 12));
        data.add(bean.newSubBean(4, 2, 10));
    }

    /**
     * Eight entries. The third values total 40 for second argument 1 (20 + 8 + 7 + 5) and 60 for
     * second argument 2 (28 + 10 + 12 + 10).
     */
    public void getDD00(SubTestBean bean, List<SubTestBean.SubBean> data) {
        data.add(bean.newSubBean(1, 1, 20));
        data.add(bean.newSubBean(2, 1, 8));
        data.add(bean.newSubBean(3, 1, 7));
        data.add(bean.newSubBean(4, 1, 5));

        data.add(bean.newSubBean(1, 2, 28));
        data.add(bean.newSubBean(2, 2, 10));
        data.add(bean.newSubBean(3, 2, 12));
        data.add(bean.newSubBean(4, 2, 10));
    }

    /**
     * Two entries, both with 7 as the first argument. Their third values total 50.
     */
    public void getDD0(SubTestBean bean, List<SubTestBean.SubBean> data) {
        data.add(bean.newSubBean(7, 1, 20));
        data.add(bean.newSubBean(7, 2, 30));
    }

    /**
     * Returns a new bean of three entries, all with 308 as the first argument and second arguments
     * 1, 2 and 3. The third values are 20 + 20 + 10 = 50.
     */
    public SubTestBean getDD0_4() {
        SubTestBean bean = new SubTestBean();
        List<SubTestBean.SubBean> data = new ArrayList<>();
        data.add(bean.newSubBean(308, 1, 20));
        data.add(bean.newSubBean(308, 2, 20));
        data.add(bean.newSubBean(308, 3, 10));
        bean.setData(data);
        return bean;
    }

    /**
     * Same name as the builder above but a different table, filled into the caller's list: two
     * entries with 7 as the first argument, totalling 40 + 60 = 100.
     */
    public void getDD0_4(SubTestBean bean, List<SubTestBean.SubBean> data) {
        data.add(bean.newSubBean(7, 1, 40));
        data.add(bean.newSubBean(7, 2, 60));
    }

    //包含6本地专属
    public void getDD0WithArea1(SubTestBean bean, List<SubTestBean.SubBean> data) {
        // Like getDD1, except that the second-argument-2 rows total 56 (18 + 10 + 9 + 9 + 10)
        // instead of 60, so the table sums to 96.
        data.add(bean.newSubBean(1, 1, 15));
        data.add(bean.newSubBean(2, 1, 7));
        data.add(bean.newSubBean(3, 1, 8));
        data.add(bean.newSubBean(4, 1, 5));
        data.add(bean.newSubBean(6, 1, 5));
        data.add(bean.newSubBean(1, 2, 18));
        data.add(bean.newSubBean(2, 2, 10));
        data.add(bean.newSubBean(3, 2, 9));
        data.add(bean.newSubBean(4, 2, 9));
        data.add(bean.newSubBean(6, 2, 10));
    }

    /**
     * Ten entries over first arguments 1, 2, 3, 4 and 6. The third values total 40 for second
     * argument 1 and 60 for second argument 2.
     */
    public void getDD1(SubTestBean bean, List<SubTestBean.SubBean> data) {
        data.add(bean.newSubBean(1, 1, 15));
        data.add(bean.newSubBean(2, 1, 7));
        data.add(bean.newSubBean(3, 1, 8));
        data.add(bean.newSubBean(4, 1, 5));
        data.add(bean.newSubBean(6, 1, 5));
        data.add(bean.newSubBean(1, 2, 20));
        data.add(bean.newSubBean(2, 2, 10));
        data.add(bean.newSubBean(3, 2, 10));
        data.add(bean.newSubBean(4, 2, 10));
        data.add(bean.newSubBean(6, 2, 10));
    }

    //包含5本地专属
    public void getDD0WithArea2(SubTestBean bean, List<SubTestBean.SubBean> data) {
        // Like getDD2, except that the second-argument-2 rows are reduced from 60 to 56, for 96 in
        // all.
        data.add(bean.newSubBean(1, 1, 15));
        data.add(bean.newSubBean(2, 1, 7));
        data.add(bean.newSubBean(3, 1, 8));
        data.add(bean.newSubBean(4, 1, 5));
        data.add(bean.newSubBean(5, 1, 5));
        data.add(bean.newSubBean(1, 2, 18));
        data.add(bean.newSubBean(2, 2, 10));
        data.add(bean.newSubBean(3, 2, 9));
        data.add(bean.newSubBean(4, 2, 9));
        data.add(bean.newSubBean(5, 2, 10));
    }

    /**
     * Same totals as getDD1 (40 and 60), but it uses 5 where getDD1 uses 6 as a first argument.
     */
    public void getDD2(SubTestBean bean, List<SubTestBean.SubBean> data) {
        data.add(bean.newSubBean(1, 1, 15));
        data.add(bean.newSubBean(2, 1, 7));
        data.add(bean.newSubBean(3, 1, 8));
        data.add(bean.newSubBean(4, 1, 5));
        data.add(bean.newSubBean(5, 1, 5));
        data.add(bean.newSubBean(1, 2, 20));
        data.add(bean.newSubBean(2, 2, 10));
        data.add(bean.newSubBean(3, 2, 10));
        data.add(bean.newSubBean(4, 2, 10));
        data.add(bean.newSubBean(5, 2, 10));
    }


    /**
     * Sixteen entries that mix first arguments 1 and 2 with 302 to 307. The third values total 40
     * for second argument 1 and 60 for second argument 2.
     */
    public SubTestBean getSubManFenBean() {
        SubTestBean bean = new SubTestBean();
        List<SubTestBean.SubBean> data = new ArrayList<>();
        data.add(bean.newSubBean(1, 1, 8));
        data.add(bean.newSubBean(2, 1, 5));
        data.add(bean.newSubBean(302, 1, 5));
        data.add(bean.newSubBean(303, 1, 5));
        data.add(bean.newSubBean(304, 1, 5));
        data.add(bean.newSubBean(305, 1, 4));
        data.add(bean.newSubBean(306, 1, 4));
        data.add(bean.newSubBean(307, 1, 4));
        data.add(bean.newSubBean(1, 2, 10));
        data.add(bean.newSubBean(2, 2, 5));
        data.add(bean.newSubBean(302, 2, 9));
        data.add(bean.newSubBean(303, 2, 9));
        data.add(bean.newSubBean(304, 2, 9));
        data.add(bean.newSubBean(305, 2, 6));
        data.add(bean.newSubBean(306, 2, 6));
        data.add(bean.newSubBean(307, 2, 6));
        bean.setData(data);
        return bean;
    }

    /**
     * Eighteen entries with first arguments 301 to 307. The third values total 20 for second
     * argument 1, 20 for 2 and 10 for 3, 50 in all.
     */
    public SubTestBean getSubFourBean() {
        SubTestBean bean = new SubTestBean();
        List<SubTestBean.SubBean> data = new ArrayList<>();
        data.add(bean.newSubBean(302, 1, 5));
        data.add(bean.newSubBean(303, 1, 5));
        data.add(bean.newSubBean(304, 1, 2));
        data.add(bean.newSubBean(305, 1, 3));
        data.add(bean.newSubBean(306, 1, 3));
        data.add(bean.newSubBean(307, 1, 2));
        data.add(bean.newSubBean(301, 2, 2));
        data.add(bean.newSubBean(302, 2, 5));
        data.add(bean.newSubBean(303, 2, 2));
        data.add(bean.newSubBean(304, 2, 2));
        data.add(bean.newSubBean(305, 2, 4));
        data.add(bean.newSubBean(306, 2, 3));
        data.add(bean.newSubBean(307, 2, 2));
        data.add(bean.newSubBean(301, 3, 2));
        data.add(bean.newSubBean(302, 3, 3));
        data.add(bean.newSubBean(304, 3, 2));
        data.add(bean.newSubBean(305, 3, 2));
        data.add(bean.newSubBean(306, 3, 1));
        bean.setData(data);
        return bean;
    }

    /**
     * Counts quiz-store rows, not Status rows, of the given exam type whose CORRECTCOUNTREC is
     * nonzero. The result is therefore unaffected by checkStatus or saveQuizList.
     */
    public synchronized int getCorrectCountrec(Context context, int type) {
        int num = 0;
        try {
            List<String> lists = new ArrayList<>();

            Eq(lists, "EXAM_TYPE", type + "");

            notEq(lists, "CORRECTCOUNTREC", "0");

            // The whole matching list is loaded only to take its size. It returns 0 when the query
            // throws.
            List<Quiz> quizs = QuizDao.findList(getHelper(context), lists, true);

            num = quizs.size();
            return num;
        } catch (Exception e) {
            return num;
        }
    }


    /**
     * Same as getCorrectCountrec for ERRORCOUNTREC. The order of the two fragments does not change
     * the result.
     */
    public synchronized int getErrorCountrec(Context context, int type) {
        int num = 0;
        try {

            List<String> lists = new ArrayList<>();

            notEq(lists, "ERRORCOUNTREC", "0");

            Eq(lists, "EXAM_TYPE", type + "");

            List<Quiz> quizs = QuizDao.findList(getHelper(context), lists, true);

            num = quizs.size();
            return num;
        } catch (Exception e) {
            return num;
        }
    }


    /**
     * Reads Status rows matching the caller's conditions and keeps the sub ids whose error count
     * is nonzero. There is no try, so a DAO exception reaches the caller; getErrorCount catches
     * it.
     */
    public synchronized List<Long> getErrorcountIds(Context context, List<String> lists) {
        List<Status> statuses = StatusDao.findList(getUseHelper(context), lists, false);
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < statuses.size(); i++) {
            Status temp = statuses.get(i);
            if (0 != temp.getErrorcount()) {
                ids.add(temp.getSub_id());
            }
        }
        return ids;
    }


    /**
     * Counts error questions of one exam type in two stores. The Status rows give the ids with
     * errors outside sort 401, and the quiz store counts its rows among those ids under the same
     * filters. For example, 12 such Status rows of which 2 have no quiz-store row give 10. With no
     * ids, the IN() is empty and the count is 0.
     */
    public synchronized int getErrorCount(Context context, int type) {
        int num = 0;
        try {
            List<String> lists = new ArrayList<>();

            notEq(lists, "SORT_ID", "401");
            Eq(lists, "EXAM_TYPE", type + "");

            // The ids come from the usage store; the conditions above are evaluated against Status
            // columns there.
            List<Long> ids = getErrorcountIds(context, lists);

            // The same list object is reused, so it must be cleared before the quiz-store
            // conditions are added, or the fragments would repeat.
            lists.clear();

            notEq(lists, "SORT_ID", "401");
            Eq(lists, "EXAM_TYPE", type + "");

            // Restricts the count to the collected ids, so a question with errors that has no
            // quiz-store row adds nothing.
            in(lists, "SUB_ID", ids);

            List<Quiz> quizs = QuizDao.findList(getHelper(context), lists, true);
            num = quizs.size();
            return num;
        } catch (Exception e) {
            return num;
        }

    }


    /**
     * Same as getErrorcountIds for a nonzero correct count, with no try either.
     */
    public synchronized List<Long> getCorrectcountIds(Context context, List<String> lists) {
        List<Status> statuses = StatusDao.findList(getUseHelper(context), lists, false);
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < statuses.size(); i++) {
            Status temp = statuses.get(i);
            if (0 != temp.getCorrectcount()) {
                ids.add(temp.getSub_id());
            }
        }
        return ids;
    }

    /**
     * 获取当前已做正确题目的总数
     * @param examType 科目类型
     */
    public synchronized int getCorrectCount(Context context,	int examType) {
        List<String> lists = new ArrayList<String>();
        try {
            // Same two passes as getErrorCount, keyed on a nonzero correct count. It returns 0 on
            // any failure.
            notEq(lists, "SORT_ID", "401");
            Eq(lists, "EXAM_TYPE", "" + examType);
            List<Long> subIdCorrect = getCorrectcountIds(context, lists);
            lists.clear();

            notEq(lists, "SORT_ID", "401");
            Eq(lists, "EXAM_TYPE", "" + examType);
            // An empty id list gives "SUB_ID IN()", so a user with no correct answers gets 0.
            in(lists, "SUB_ID", subIdCorrect);
            List<Quiz> listCorrect = QuizDao.findList(getHelper(context), lists, true);
            return listCorrect.size();
        } catch (Exception e) {
            return 0;
        }
    }

    /** 查询满足cityid和sort_id条件的数据条数 **/
    public int checkCityId(Context context, List<String> cityid, String sort_id) {
        // Counts quiz-store rows whose CITYID is in cityid and whose SORT_ID is sort_id. Both go
        // into IN() without quotes: ["5", "6"] and "10" give "CITYID IN(5,6)" and "SORT_ID
        // IN(10)". A null list throws inside the try and yields 0, and an empty list yields 0
        // because IN() matches nothing.
        List<String> lists = new ArrayList<String>();
        try {
            // Every local-sort decision in this class goes through this count, so only whether it
            // is positive matters to the callers.
            in(lists, "CITYID", cityid);
            in(lists, "SORT_ID", sort_id);
            List<Quiz> list = QuizDao.findList(getHelper(context), lists, true);
            return list.size();
        } catch (Exception e) {
            return 0;
        }
    }

    /** 获取小题主键id的集合 **/
    public List<Long> getIds(List<Quiz> quizs) {
        // Sub ids of quizs in list order, used as the exclusion list for the last-resort queries.
        List<Long> ids = new ArrayList<Long>();
        for (int i = 0; i < quizs.size(); i++) {
            ids.add(quizs.get(i).getSub_id());
        }
        return ids;
    }

    /** 获取小题主键id的集合 **/
    public List<Long> getIds(List<Quiz> quizs, List<Long> errorstate1Ids) {
        // Union that starts with errorstate1Ids and appends each quiz id not already present.
        // Excluding the result therefore removes both the questions already picked and the flagged
        // ones. For example, quizs [4, 5] with [5, 9] give [5, 9, 4]. Repeats inside
        // errorstate1Ids are kept.
        List<Long> ids = new ArrayList<Long>();
        ids.addAll(errorstate1Ids);
        for (int i = 0; i < quizs.size(); i++) {
            // isIn scans linearly, so the cost grows with the product of the two list sizes.
            if (!isIn(ids, quizs.get(i).getSub_id())) {
                ids.add(quizs.get(i).getSub_id());
            }
        }
        return ids;
    }

    /** id是否在集合内 **/
    public boolean isIn(List<Long> ids, long id) {
        // ids.get(i) is unboxed for the comparison against the primitive id, so values are
        // compared, not Long identities. A null element would throw.
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i) == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * 关联查询，获取错误收藏为1的小题
     **/
    public synchronized List<Long> getErrorstate1Ids(Context context, List<String> lists) {
        // Only errorstate exactly 1 qualifies. Rows with 2 or any other nonzero value are left
        // out, unlike getErrorstateNo0Ids.
        List<Status> listStatus = StatusDao.findList(getUseHelper(context), lists, false);
        List<Long> subids = new ArrayList<Long>();
        for (int i = 0; i < listStatus.size(); i++) {
            Status status = listStatus.get(i);
            if (status.getErrorstate() == 1) {
                subids.add(status.getSub_id());
            }
        }
        return subids;
    }

    /**
     * 关联查询，获取错误收藏不为0的小题
     **/
    public synchronized List<Long> getErrorstateNo0Ids(Context context, List<String> lists) {
        // Any nonzero errorstate qualifies here, so rows with 1 and rows with 2 are both returned.
        List<Status> listStatus = StatusDao.findList(getUseHelper(context), lists, false);
        List<Long> subids = new ArrayList<Long>();
        for (int i = 0; i < listStatus.size(); i++) {
            Status status = listStatus.get(i);
            if (status.getErrorstate() != 0) {
                subids.add(status.getSub_id());
            }
        }
        return subids;
    }

    // 按比例随机抽题：先取错误率高的，再取错题收藏，最后从全部内容中随机，并排除已经随机过的题目
    public synchronized List<Quiz> getSubQuizListNew(Context context, int exam_type,
    		String chexing, List<String> cityid) {
        // One condition list is reused for every query below and cleared before each new query is
        // built.
        List<String> listNoErrorid = new ArrayList<String>();
        List<Quiz> listQuiz = new ArrayList<Quiz>();
        // cityid.toString() runs before the try, so a null cityid throws to the caller instead of
        // producing an empty list.
        Logs.e("xxx examType = " + exam_type + ", type = " + chexing + ", cityid = " + cityid.toString());
        try {
            // listBiLi is an instance field, so it is emptied and reloaded on each call. The
            // method lock keeps this call from interleaving with getSubQuizListNOdoNew2, which
            // reloads the same list.
            listBiLi.clear();
            // Exam type 4 with A1 or C6 reads the C1 ratios, and B2 reads its own. M1 to M3 read
            // their KEMU 1 rows even for exam type 4. Every other combination reads CHEXING and
            // KEMU as given.
            if (exam_type == 4 && ("A1".equals(chexing) || "C6".equals(chexing))) {
                listNoErrorid.clear();
                like(listNoErrorid, "CHEXING", "C1");
                like(listNoErrorid, "KEMU", "" + exam_type);
                listBiLi.addAll(BiLiDao.findList(getHelper(context), listNoErrorid));
            } else if (exam_type == 4 && "B2".equals(chexing)){
                listNoErrorid.clear();
                like(listNoErrorid, "CHEXING", "B2");
                like(listNoErrorid, "KEMU", "" + exam_type);
                listBiLi.addAll(BiLiDao.findList(getHelper(context), listNoErrorid));
            } else if (exam_type == 4 && ("M1".equals(chexing) || "M2".equals(chexing) || "M3".equals(chexing))) {
                listNoErrorid.clear();
                like(listNoErrorid, "CHEXING", chexing);
                like(listNoErrorid, "KEMU", "" + 1);
                listBiLi.addAll(BiLiDao.findList(getHelper(context), listNoErrorid));
            } else {
                listNoErrorid.clear();
                like(listNoErrorid, "CHEXING", chexing);
                like(listNoErrorid, "KEMU", "" + exam_type);
                listBiLi.addAll(BiLiDao.findList(getHelper(context), listNoErrorid));
            }

            // 1.2 获取sortids
            List<String> sortids = new ArrayList<String>();
            // sortids collects every ratio sort. The last-resort query of each question type draws
            // from all of them, not only from the current sort.
            for (int i = 0; i < listBiLi.size(); i++) {
                sortids.add(listBiLi.get(i).getSortID());
            }

            // 2.判断题目
            for (int i = 0; i < listBiLi.size(); i++) {
                // Question type 1, with the count taken from getPdt. For each ratio sort up to
                // three queries run, each asking only for the shortfall: first high error-rate
                // questions that are neither picked nor flagged, then flagged questions of the
                // sort, then any unpicked question from all ratio sorts. For example, pdt "5" with
                // 3 found first and 1 found second makes the third ask for 1.
                listNoErrorid.clear();
                Eq(listNoErrorid, "SORT_ID", listBiLi.get(i).getSortID());
                Eq(listNoErrorid, "SUB_TYPE", "1");
                // Flagged ids are read per sort and question type from Status rows. They are kept
                // out of the first query and form the whole pool of the second.
                List<Long> errorstate1Ids = getErrorstate1Ids(context, listNoErrorid);

                listNoErrorid.clear();
                // ERRORNUMBER must reach the ratio row's getCuowulv threshold, and both values are
                // compared as bare numbers.
                ge(listNoErrorid, "ERRORNUMBER", listBiLi.get(i).getCuowulv());

                Eq(listNoErrorid, "SORT_ID", listBiLi.get(i).getSortID());
                // Sorts 10 and 309 are excluded from all three steps; their questions enter the
                // paper only through the replacement step after all question types.
                notIn(listNoErrorid, "SORT_ID", new int[]{10,309});
                Eq(listNoErrorid, "SUB_TYPE", "1");
                // Excluding getIds(listQuiz, errorstate1Ids) keeps earlier picks, including those
                // made for previous sorts, out of this query.
                notIn(listNoErrorid, "SUB_ID", getIds(listQuiz, errorstate1Ids));
                // Rows with RANSTATEREC 2 are excluded by every query in this method, including
                // the local replacements.
                notEq(listNoErrorid, "RANSTATEREC", "2");
                Logs.e("xxx " + "getSortID() = " + listBiLi.get(i).getSortID() + ", getPdt() = " + listBiLi.get(i).getPdt() + ", getInteger() = " + LjUtils.getInteger(listBiLi.get(i).getPdt(), 0));

                // The count read from getPdt becomes the LIMIT of a random ordering, so each call
                // can return a different subset.
                List<Quiz> tempLists = QuizDao.findList(getHelper(context),listNoErrorid, orderRow(LjUtils.getInteger(listBiLi.get(i).getPdt(), 0) + "" , "random"), true);
                listQuiz.addAll(tempLists);

                Log.e("xxx 打印数据111：", listQuiz.size() + "-----" + tempLists.size());
                // The second query runs only when the first fell short, and it asks for pdt minus
                // the number found.
                if (tempLists.size() < LjUtils.getInteger(listBiLi.get(i).getPdt(), 0)) {
                    // 关联查询，错误收藏状态为1，错题，收藏
                    listNoErrorid.clear();
                    Eq(listNoErrorid, "SORT_ID", listBiLi.get(i).getSortID());
                    notIn(listNoErrorid, "SORT_ID", new int[]{10,309});
                    Eq(listNoErrorid, "SUB_TYPE", "1");
                    // An empty errorstate1Ids makes this IN() match nothing, so the third query
                    // then has to cover the whole shortfall.
                    in(listNoErrorid, "SUB_ID", errorstate1Ids);

                    notEq(listNoErrorid, "RANSTATEREC", "2");
                    List<Quiz> tempLists111 = QuizDao.findList(getHelper(context),
                            listNoErrorid, orderRow((LjUtils.getInteger(listBiLi.get(i).getPdt(), 0)- tempLists.size())+"" , "random"), true);
                    listQuiz.addAll(tempLists111);
                    Log.e("xxx 打印数据112：", listQuiz.size() + "-----" + tempLists111.size());

                    // The third query runs when both fell short. It excludes everything picked so
                    // far for any question type and sort, and its count subtracts both earlier
                    // results.
                    if (tempLists.size() + tempLists111.size() < LjUtils.getInteger(listBiLi.get(i).getPdt(), 0)) {
                        // 所有随机内容
                        listNoErrorid.clear();
                        // The pool widens to every ratio sort here, so the shortfall of one sort
                        // can be filled from another.
                        in(listNoErrorid, "SORT_ID", sortids);
                        notIn(listNoErrorid, "SORT_ID", new int[]{10,309});
                        Eq(listNoErrorid, "SUB_TYPE", "1");
                        notIn(listNoErrorid, "SUB_ID", getIds(listQuiz));
                        notEq(listNoErrorid, "RANSTATEREC", "2");
                        List<Quiz> tempLists222 = QuizDao.findList(
                                getHelper(context), listNoErrorid, orderRow(
                                (LjUtils.getInteger(listBiLi.get(i).getPdt(), 0)
                                        - tempLists.size() - tempLists111
                                        .size())
                                        + "", "random"), true);
                        listQuiz.addAll(tempLists222);
                        Log.e("xxx 打印数据113：", listQuiz.size() + "-----" + tempLists222.size());
                    }
                }

            }

            // xunzesize marks where the type-1 block ends. The replacement step overwrites the
            // entries just before this index.
            int xunzesize = listQuiz.size();
            Logs.e("xxx xunzesize = " + xunzesize);

            // 3.判断选择题
            for (int i = 0; i < listBiLi.size(); i++) {

                // Question type 2, with the count from getXzt. The same three-step fill runs, and
                // the block is appended after the type-1 block.
                listNoErrorid.clear();
                Eq(listNoErrorid, "SORT_ID", listBiLi.get(i).getSortID());
                Eq(listNoErrorid, "SUB_TYPE", "2");
                List<Long> errorstate1Ids = getErrorstate1Ids(context, listNoErrorid);

                listNoErrorid.clear();
                ge(listNoErrorid, "ERRORNUMBER", listBiLi.get(i).getCuowulv());

                Eq(listNoErrorid, "SORT_ID", listBiLi.get(i).getSortID());
                notIn(listNoErrorid, "SORT_ID", new int[]{10,309});
                Eq(listNoErrorid, "SUB_TYPE", "2");
                notIn(listNoErrorid, "SUB_ID", getIds(listQuiz, errorstate1Ids));
                notEq(listNoErrorid, "RANSTATEREC", "2");
                // 2.3.1查询错误率高的内容
                Logs.e("xxx " + "getSortID() = " + listBiLi.get(i).getSortID() + ", getXzt() = " + listBiLi.get(i).getXzt() + ", getInteger() = " + LjUtils.getInteger(listBiLi.get(i).getXzt(), 0));
                List<Quiz> tempLists = QuizDao.findList(getHelper(context), listNoErrorid, orderRow(LjUtils.getInteger(listBiLi.get(i).getXzt(), 0) + "" , "random"), true);
                listQuiz.addAll(tempLists);
                Log.e("xxx 打印数据221：", listQuiz.size() + "-----" + tempLists.size());
                if (tempLists.size() < LjUtils.getInteger(listBiLi.get(i).getXzt(), 0)) {
                    // 2.3.2查询错误收藏为1的内容

                    listNoErrorid.clear();
                    Eq(listNoErrorid, "SORT_ID", listBiLi.get(i).getSortID());
                    notIn(listNoErrorid, "SORT_ID", new int[]{10,309});
                    Eq(listNoErrorid, "SUB_TYPE", "2");
                    in(listNoErrorid, "SUB_ID", errorstate1Ids);
                    notEq(listNoErrorid, "RANSTATEREC", "2");

                    List<Quiz> tempLists222 = QuizDao.findList(getHelper(context),	listNoErrorid, orderRow((LjUtils.getInteger(listBiLi.get(i).getXzt(), 0)- tempLists.size())+ "", "random"), true);
                    listQuiz.addAll(tempLists222);
                    Log.e("xxx 打印数据222：", listQuiz.size() + "----" + tempLists222.size());
                    if (tempLists.size() + tempLists222.size() < LjUtils.getInteger(listBiLi.get(i).getXzt(), 0)) {
                        // 2.3.3 所有随机内容
                        listNoErrorid.clear();
                        in(listNoErrorid, "SORT_ID", sortids);
                        notIn(listNoErrorid, "SORT_ID", new int[]{10,309});
                        Eq(listNoErrorid, "SUB_TYPE", "2");
                        notIn(listNoErrorid, "SUB_ID", getIds(listQuiz));
                        notEq(listNoErrorid, "RANSTATEREC", "2");
                        List<Quiz> tempLists333 = QuizDao.findList(
                                getHelper(context), listNoErrorid, orderRow(
                                (LjUtils.getInteger(listBiLi.get(i).getXzt(), 0)
                                        - tempLists.size() - tempLists222.size())
                                        + "", "random"), true);
                        listQuiz.addAll(tempLists333);
                        Log.e("xxx 打印数据223：", listQuiz.size() + "-----" + tempLists333.size());
                    }
                }

            }

            // 4.判断多选
            int xunzesize2 = listQuiz.size();
            Logs.e("xxx xunzesize2 = " + xunzesize2);
            // Question type 3, with the count from getDxt. The list ends up grouped as all type 1,
            // then all type 2, then all type 3.
            for (int i = 0; i < listBiLi.size(); i++) {
                listNoErrorid.clear();
                Eq(listNoErrorid, "SORT_ID", listBiLi.get(i).getSortID());
                Eq(listNoErrorid, "SUB_TYPE", "3");
                List<Long> errorstate1Ids = getErrorstate1Ids(context, listNoErrorid);

                listNoErrorid.clear();
                ge(listNoErrorid, "ERRORNUMBER", listBiLi.get(i).getCuowulv());

                Eq(listNoErrorid, "SORT_ID", listBiLi.get(i).getSortID());
                notIn(listNoErrorid, "SORT_ID", new int[]{10,309});
                Eq(listNoErrorid, "SUB_TYPE", "3");
                notIn(listNoErrorid, "SUB_ID", getIds(listQuiz, errorstate1Ids));
                notEq(listNoErrorid, "RANSTATEREC", "2");
                Logs.e("xxx " + "getSortID() = " + listBiLi.get(i).getSortID() + ", getDxt() = " + listBiLi.get(i).getDxt() + ", getInteger() = " + LjUtils.getInteger(listBiLi.get(i).getDxt(), 0));
                List<Quiz> tempLists = QuizDao.findList(getHelper(context), listNoErrorid, orderRow(LjUtils.getInteger(listBiLi.get(i).getDxt(), 0) + "" , "random"), true);
                listQuiz.addAll(tempLists);
                Log.e("xxx 打印数据331：", listQuiz.size() + "-----" + tempLists.size());
                if (tempLists.size() < LjUtils.getInteger(listBiLi.get(i).getDxt(), 0)) {
                    listNoErrorid.clear();
                    Eq(listNoErrorid, "SORT_ID", listBiLi.get(i).getSortID());
                    notIn(listNoErrorid, "SORT_ID", new int[]{10,309});
                    Eq(listNoErrorid, "SUB_TYPE", "3");
                    in(listNoErrorid, "SUB_ID", errorstate1Ids);
                    notEq(listNoErrorid, "RANSTATEREC", "2");

                    List<Quiz> tempLists222 = QuizDao.findList(getHelper(context), listNoErrorid, orderRow((LjUtils.getInteger(listBiLi.get(i).getDxt(), 0)- tempLists.size())+ "", "random"), true);
                    listQuiz.addAll(tempLists222);
                    Log.e("xxx 打印数据332：", listQuiz.size() + "-----" + tempLists222.size());
                    if (tempLists.size() + tempLists222.size() < LjUtils.getInteger(listBiLi.get(i).getDxt(), 0)) {
                        // 所有随机内容
                        listNoErrorid.clear();
                        in(listNoErrorid, "SORT_ID", sortids);
                        notIn(listNoErrorid, "SORT_ID", new int[]{10,309});
                        Eq(listNoErrorid, "SUB_TYPE", "3");
                        notIn(listNoErrorid, "SUB_ID", getIds(listQuiz));
                        notEq(listNoErrorid, "RANSTATEREC", "2");
                        List<Quiz> tempLists333 = QuizDao.findList(
                                getHelper(context), listNoErrorid, orderRow(
                                (LjUtils.getInteger(listBiLi.get(i).getDxt(), 0)
                                        - tempLists.size() - tempLists222.size())
                                        + "", "random"), true);
                        listQuiz.addAll(tempLists333);
                        Log.e("xxx 打印数据333：", listQuiz.size() + "-----" + tempLists333.size());
                    }
                }

            }

            // xunzesize3 is the full length before any replacement, so the type-3 block ends at
            // the last index.
            int xunzesize3 = listQuiz.size();
            Logs.e("xxx xunzesize3 = " + xunzesize3);


            // 是否有城市公路限速
            boolean isHaveCityRoad = false;
            // Replacement applies only to C1, C6, B2 and A1, and only when local rows exist: sort
            // 10 for exam type 1, sort 309 otherwise. && binds tighter than ||, so the second
            // group reads as (exam 1 and sort-10 rows) or (not exam 1 and sort-309 rows).
            if (("C1".equals(chexing) || "C6".equals(chexing) || "B2".equals(chexing) || "A1".equals(chexing)) && (exam_type == 1&& checkCityId(context, cityid, "10") > 0 || exam_type != 1&& checkCityId(context, cityid, "309") > 0)) {
                isHaveCityRoad = true;
            }

            // 城市公路题目替换各题型最后的题目
            if (isHaveCityRoad) {
                // Exam type 4 uses sort 309 and replaces 2 type-1, 2 type-2 and 1 type-3 entries.
                // Any other exam type uses sort 10 and replaces 2 type-1 and 3 type-2 entries.
                if (exam_type == 4) {
                    List<Quiz> listQuiz1 = new ArrayList<Quiz>();
                    // 判断题最后两个题目 城市公路判断
                    listNoErrorid.clear();
                    Eq(listNoErrorid, "SORT_ID", "309");
                    Eq(listNoErrorid, "SUB_TYPE", "1");
                    // The flagged ids for the local sort are read from Status rows without a
                    // CITYID filter.
                    List<Long> subIdChengshiErrorList = getErrorstate1Ids(context, listNoErrorid);
                    listNoErrorid.clear();
                    in(listNoErrorid, "CITYID", cityid);
                    Eq(listNoErrorid, "SORT_ID", "309");
                    Eq(listNoErrorid, "SUB_TYPE", "1");
                    // The local candidates must carry one of the user's CITYID values and must not
                    // already be in the paper.
                    notIn(listNoErrorid, "SUB_ID", getIds(listQuiz,subIdChengshiErrorList));
                    notEq(listNoErrorid, "RANSTATEREC", "2");
                    // 先找不在错题收藏中的题目
                    List<Quiz> tempLists = QuizDao.findList(getHelper(context), listNoErrorid, orderRow("2", "random"), true);
                    listQuiz1.addAll(tempLists);
                    // The flagged pool is used only for what the unflagged query could not supply,
                    // and it asks for 2 minus that count.
                    if (tempLists.size() < 2) {
                        listNoErrorid.clear();
                        in(listNoErrorid, "CITYID", cityid);
                        Eq(listNoErrorid, "SORT_ID", "309");
                        Eq(listNoErrorid, "SUB_TYPE", "1");
                        in(listNoErrorid, "SUB_ID",
                                subIdChengshiErrorList);
                        notEq(listNoErrorid, "RANSTATEREC", "2");
                        List<Quiz> tempLists222 = QuizDao.findList(getHelper(context),
                                listNoErrorid, orderRow((2 - tempLists.size())
                                        + "", "random"), true);
                        listQuiz1.addAll(tempLists222);
                    }

                    Logs.e("xxx list.size() = " + listQuiz1.size() + ", cityid = " + cityid.toString());
                    // Overwrites the last slots of the type-1 block, so the paper keeps its
                    // length: with xunzesize 20, indexes 18 and 19 change. If the block is shorter
                    // than the number of replacements, set throws and the catch returns an empty
                    // list.
                    if (listQuiz1.size() >= 2) {
                        listQuiz.set(xunzesize - 2, listQuiz1.get(0));
                        listQuiz.set(xunzesize - 1, listQuiz1.get(1));
                    } else if (listQuiz1.size() >= 1) {
                        listQuiz.set(xunzesize - 1, listQuiz1.get(0));
                    }

                    // 选择题最后两个题目 城市公路判断
                    List<Quiz> listQuiz2 = new ArrayList<Quiz>();

                    listNoErrorid.clear();
                    Eq(listNoErrorid, "SORT_ID", "309");
                    Eq(listNoErrorid, "SUB_TYPE", "2");
                    List<Long> subIdChengshiErrorList1 = getErrorstate1Ids(context,	listNoErrorid);
                    listNoErrorid.clear();
                    in(listNoErrorid, "CITYID", cityid);
                    Eq(listNoErrorid, "SORT_ID", "309");
                    Eq(listNoErrorid, "SUB_TYPE", "2");
                    notIn(listNoErrorid, "SUB_ID", getIds(listQuiz, subIdChengshiErrorList1));
                    notEq(listNoErrorid, "RANSTATEREC", "2");
                    // 先找不在错题收藏中的题目
                    List<Quiz> tempLists2 = QuizDao.findList(getHelper(context), listNoErrorid, orderRow("2", "random"), true);
                    listQuiz2.addAll(tempLists2);
                    // Same fallback for type 2. The flagged pool asks only for the missing count.
                    if (tempLists2.size() < 2) {
                        listNoErrorid.clear();
                        in(listNoErrorid, "CITYID", cityid);
                        Eq(listNoErrorid, "SORT_ID", "309");
                        Eq(listNoErrorid, "SUB_TYPE", "2");
                        in(listNoErrorid, "SUB_ID", subIdChengshiErrorList1);
                        notEq(listNoErrorid, "RANSTATEREC", "2");
                        List<Quiz> tempLists222 = QuizDao.findList(getHelper(context),
                                listNoErrorid, orderRow((2 - tempLists2.size())
                                        + "", "random"), true);
                        listQuiz2.addAll(tempLists222);
                    }

                    Logs.e("xxx list2.size() = " + listQuiz2.size() + ", cityid = " + cityid.toString());
                    // The positions come from xunzesize2, the end of the type-2 block, so the
                    // type-3 block is left alone here.
                    if (listQuiz2.size() >= 2) {
                        listQuiz.set(xunzesize2 - 2, listQuiz2.get(0));
                        listQuiz.set(xunzesize2 - 1, listQuiz2.get(1));
                    } else if (listQuiz2.size() >= 1) {
                        listQuiz.set(xunzesize2 - 1, listQuiz2.get(0));
                    }

                    // 多选题最后1个题目
                    List<Quiz> listQuiz3 = new ArrayList<Quiz>();

                    listNoErrorid.clear();
                    Eq(listNoErrorid, "SORT_ID", "309");
                    Eq(listNoErrorid, "SUB_TYPE", "3");
                    List<Long> subIdChengshiErrorList2 = getErrorstate1Ids(context,	listNoErrorid);

                    listNoErrorid.clear();
                    in(listNoErrorid, "CITYID", cityid);
                    Eq(listNoErrorid, "SORT_ID", "309");
                    Eq(listNoErrorid, "SUB_TYPE", "3");
                    notIn(listNoErrorid, "SUB_ID", getIds(listQuiz, subIdChengshiErrorList2));
                    notEq(listNoErrorid, "RANSTATEREC", "2");
                    List<Quiz> tempLists2222 = QuizDao.findList(getHelper(context), listNoErrorid, orderRow("1", "random"), true);
                    listQuiz3.addAll(tempLists2222);
                    // The type-3 fallback asks for 1 without subtracting, because it runs only
                    // when the first query found none.
                    if (tempLists2222.size() < 1) {
                        listNoErrorid.clear();
                        in(listNoErrorid, "CITYID", cityid);
                        Eq(listNoErrorid, "SORT_ID", "309");
                        Eq(listNoErrorid, "SUB_TYPE", "3");
                        in(listNoErrorid, "SUB_ID", subIdChengshiErrorList2);
                        notEq(listNoErrorid, "RANSTATEREC", "2");
                        listQuiz3.addAll(QuizDao.findList(getHelper(context), listNoErrorid, orderRow("1", "random"), true));
                    }

                    Logs.e("xxx list3.size() = " + listQuiz3.size() + ", cityid = " + cityid.toString());
                    if (listQuiz3.size() > 0) {
                        // Only the final entry of the list, the last type-3 question, is replaced.
                        listQuiz.set(xunzesize3 - 1, listQuiz3.get(0));
                    }


                } else {
                    // Every exam type other than 4 that passed the check comes here and uses sort
                    // 10 as its local sort.
                    List<Quiz> listQuiz1 = new ArrayList<Quiz>();
                    // 判断题最后两个题目 城市公路判断
                    listNoErrorid.clear();
                    // The flagged ids for sort 10 are again read without a CITYID filter.
                    Eq(listNoErrorid, "SORT_ID", "10");
                    Eq(listNoErrorid, "SUB_TYPE", "1");
                    List<Long> subIdChengshiErrorList = getErrorstate1Ids(context, listNoErrorid);
                    listNoErrorid.clear();
                    in(listNoErrorid, "CITYID", cityid);
                    Eq(listNoErrorid, "SORT_ID", "10");
                    Eq(listNoErrorid, "SUB_TYPE", "1");
                    notIn(listNoErrorid, "SUB_ID", getIds(listQuiz,subIdChengshiErrorList));
                    notEq(listNoErrorid, "RANSTATEREC", "2");
                    // 先找不在错题收藏中的题目
                    List<Quiz> tempLists = QuizDao.findList(getHelper(context), listNoErrorid, orderRow("2", "random"), true);
                    listQuiz1.addAll(tempLists);
                    // The fallback draws from the flagged sort-10 ids of the user's cities, asking
                    // for 2 minus what was found.
                    if (tempLists.size() < 2) {
                        listNoErrorid.clear();
                        in(listNoErrorid, "CITYID", cityid);
                        Eq(listNoErrorid, "SORT_ID", "10");
                        Eq(listNoErrorid, "SUB_TYPE", "1");
                        in(listNoErrorid, "SUB_ID",
                                subIdChengshiErrorList);
                        notEq(listNoErrorid, "RANSTATEREC", "2");
                        List<Quiz> tempLists222 = QuizDao.findList(getHelper(context),
                                listNoErrorid, orderRow((2 - tempLists.size())
                                        + "", "random"), true);
                        listQuiz1.addAll(tempLists222);
                    }

                    Logs.e("xxx list.size() = " + listQuiz1.size() + ", cityid = " + cityid.toString());
                    // The last two type-1 slots are replaced when two candidates exist, and only
                    // the last one when one exists.
                    if (listQuiz1.size() >= 2) {
                        listQuiz.set(xunzesize - 2, listQuiz1.get(0));
                        listQuiz.set(xunzesize - 1, listQuiz1.get(1));
                    } else if (listQuiz1.size() >= 1) {
                        listQuiz.set(xunzesize - 1, listQuiz1.get(0));
                    }

                    // 选择题最后3个题目 城市公路判断
                    List<Quiz> listQuiz2 = new ArrayList<Quiz>();

                    listNoErrorid.clear();
                    Eq(listNoErrorid, "SORT_ID", "10");
                    Eq(listNoErrorid, "SUB_TYPE", "2");
                    List<Long> subIdChengshiErrorList1 = getErrorstate1Ids(context,	listNoErrorid);
                    listNoErrorid.clear();
                    in(listNoErrorid, "CITYID", cityid);
                    Eq(listNoErrorid, "SORT_ID", "10");
                    Eq(listNoErrorid, "SUB_TYPE", "2");
                    notIn(listNoErrorid, "SUB_ID", getIds(listQuiz, subIdChengshiErrorList1));
                    notEq(listNoErrorid, "RANSTATEREC", "2");
                    // 先找不在错题收藏中的题目
                    List<Quiz> tempLists2 = QuizDao.findList(getHelper(context), listNoErrorid, orderRow("3", "random"), true);
                    listQuiz2.addAll(tempLists2);
                    // Up to three type-2 local questions are sought here, one more than in the
                    // exam-type-4 branch.
                    if (tempLists2.size() < 3) {
                        listNoErrorid.clear();
                        in(listNoErrorid, "CITYID", cityid);
                        Eq(listNoErrorid, "SORT_ID", "10");
                        Eq(listNoErrorid, "SUB_TYPE", "2");
                        in(listNoErrorid, "SUB_ID", subIdChengshiErrorList1);
                        notEq(listNoErrorid, "RANSTATEREC", "2");
                        List<Quiz> tempLists222 = QuizDao.findList(getHelper(context),
                                listNoErrorid, orderRow((3 - tempLists2.size())
                                        + "", "random"), true);
                        listQuiz2.addAll(tempLists222);
                    }

                    Logs.e("xxx list2.size() = " + listQuiz2.size() + ", cityid = " + cityid.toString());
                    // Fills from the end of the type-2 block: three candidates replace the last
                    // three slots, two the last two, and one the last one.
                    if (listQuiz2.size() >= 3) {
                        listQuiz.set(xunzesize2 - 3, listQuiz2.get(0));
                        listQuiz.set(xunzesize2 - 2, listQuiz2.get(1));
                        listQuiz.set(xunzesize2 - 1, listQuiz2.get(2));
                    } else if (listQuiz2.size() >= 2) {
                        listQuiz.set(xunzesize2 - 2, listQuiz2.get(0));
                        listQuiz.set(xunzesize2 - 1, listQuiz2.get(1));
                    } else if (listQuiz2.size() >= 1) {
                        listQuiz.set(xunzesize2 - 1, listQuiz2.get(0));
                    }
                }
            }

            // Overlays Status progress on every picked question. The Quiz objects are updated in
            // place.
            return checkStatus(context, listQuiz);
        } catch (Exception e) {
            // On failure a new empty list is returned, and listBiLi keeps whatever ratios were
            // loaded before the exception.
            return new ArrayList<Quiz>();
        }
    }


    /**
     * Variant of getSubQuizListNew that differs in four ways. Every query also excludes
     * RANSTATEREC 1. Any nonzero errorstate counts as flagged, through getErrorstateNo0Ids. The
     * flagged-id lookups of the local step are filtered by CITYID. Each replacement checks the
     * block bounds before calling set, so a short block is left as it is instead of failing the
     * whole call.
     */
    public synchronized List<Quiz> getSubQuizListNOdoNew2(Context context,
                                                          int exam_type,
                                                          String CHEXING, List<String> cityid) {
        List<String> list = new ArrayList<>();
        List<Quiz> list2 = new ArrayList<>();
        try {

            // Reloads the shared listBiLi under the same lock as getSubQuizListNew, and picks
            // ratio rows by the same CHEXING and KEMU rules.
            listBiLi.clear();
            if (exam_type == 4 && ("A1".equals(CHEXING) || "C6".equals(CHEXING))) {
                list.clear();
                like(list, "CHEXING", "C1");
                like(list, "KEMU", "" + exam_type);
                List<BiLi> list1 = BiLiDao.findList(getHelper(context), list);
                listBiLi.addAll(list1);
            } else if (exam_type == 4 && "B2".equals(CHEXING)) {
                list.clear();
                like(list, "CHEXING", "B2");
                like(list, "KEMU", "" + exam_type);
                List<BiLi> list1 = BiLiDao.findList(getHelper(context), list);
                listBiLi.addAll(list1);
            } else if (exam_type == 4 && ("M1".equals(CHEXING) || "M2".equals(CHEXING) || "M3".equals(CHEXING))) {
                list.clear();
                like(list, "CHEXING", CHEXING);
                like(list, "KEMU", "1");
                List<BiLi> list1 = BiLiDao.findList(getHelper(context), list);
                listBiLi.addAll(list1);
            } else {
                list.clear();
                like(list, "CHEXING", CHEXING);
                like(list, "KEMU", "" + exam_type);
                List<BiLi> list1 = BiLiDao.findList(getHelper(context), list);
                listBiLi.addAll(list1);
            }
            // SORT_ID holds every ratio sort and is the pool of the last-resort queries.
            List<String> SORT_ID = new ArrayList<>();
            for (int e = 0; e < listBiLi.size(); ++e) {
                SORT_ID.add(listBiLi.get(e).getSortID());
            }
            // Question type 1: high error-rate questions are not filtered here; the first query
            // takes any unflagged, unpicked question of the sort.
            for (int e = 0; e < listBiLi.size(); ++e) {
                list.clear();
                Eq(list, "SORT_ID", listBiLi.get(e).getSortID());
                Eq(list, "SUB_TYPE", "1");
                // list1 holds the ids in this sort and question type whose errorstate is nonzero.
                List<Long> list1 = getErrorstateNo0Ids(context, list);

                list.clear();
                Eq(list, "SORT_ID", listBiLi.get(e).getSortID());
                notIn(list, "SORT_ID", new int[]{10, 309});
                Eq(list, "SUB_TYPE", "1");
                notIn(list, "SUB_ID", getIds(list2, list1));
                // Both RANSTATEREC 1 and RANSTATEREC 2 are excluded in every query of this method.
                notEq(list, "RANSTATEREC", "1");
                notEq(list, "RANSTATEREC", "2");
                List<Quiz> lk = QuizDao.findList(getHelper(context), list,
                        orderRow("" + LjUtils.getInteger(listBiLi.get(e).getPdt(), 0), "random"), true);

                list2.addAll(lk);
                // The shortfall arithmetic matches getSubQuizListNew: pdt minus the first result,
                // then minus both results.
                if (lk.size() < LjUtils.getInteger(listBiLi.get(e).getPdt(), 0)) {
                    list.clear();
                    Eq(list, "SORT_ID", listBiLi.get(e).getSortID());
                    notIn(list, "SORT_ID", new int[]{10, 309});
                    Eq(list, "SUB_TYPE", "1");
                    in(list, "SUB_ID", list1);
                    notEq(list, "RANSTATEREC", "1");
                    notEq(list, "RANSTATEREC", "2");
                    List<Quiz> lk1 = QuizDao.findList(getHelper(context), list,
                            orderRow("" + (LjUtils.getInteger(listBiLi.get(e).getPdt(), 0) -
                                    lk.size()), "random"), true);
                    list2.addAll(lk1);
                    // The last resort excludes every id picked so far by getIds(list2), whatever
                    // its sort or question type.
                    if (lk.size() + lk1.size() < LjUtils.getInteger(listBiLi.get(e).getPdt(), 0)) {
                        list.clear();
                        in(list, "SORT_ID", SORT_ID);
                        notIn(list, "SORT_ID", new int[]{10, 309});
                        Eq(list, "SUB_TYPE", "1");
                        notIn(list, "SUB_ID", getIds(list2));
                        notEq(list, "RANSTATEREC", "1");
                        notEq(list, "RANSTATEREC", "2");
                        List<Quiz> lk2 = QuizDao.findList(getHelper(context), list,
                                orderRow("" + (LjUtils.getInteger(listBiLi.get(e).getPdt(), 0) -
                                        lk.size() - lk1.size()), "random"), true);
                        list2.addAll(lk2);
                    }
                }
            }
            // End index of the type-1 block, used by the replacement step.
            int xunzesize = list2.size();
            Logs.e("xxx xunzesize = " + xunzesize);
            // Question type 2, with the count from getXzt and the same three steps.
            for (int e = 0; e < listBiLi.size(); ++e) {
                list.clear();
                Eq(list, "SORT_ID", listBiLi.get(e).getSortID());
                Eq(list, "SUB_TYPE", "2");
                List<Long> list1 = getErrorstateNo0Ids(context, list);

                list.clear();
                Eq(list, "SORT_ID", listBiLi.get(e).getSortID());
                notIn(list, "SORT_ID", new int[]{10, 309});
                Eq(list, "SUB_TYPE", "2");
                notIn(list, "SUB_ID", getIds(list2, list1));
                notEq(list, "RANSTATEREC", "1");
                notEq(list, "RANSTATEREC", "2");
                List<Quiz> lk = QuizDao.findList(getHelper(context), list,
                        orderRow("" + LjUtils.getInteger(listBiLi.get(e).getXzt(), 0), "random"), true);

                list2.addAll(lk);
                if (lk.size() < LjUtils.getInteger(listBiLi.get(e).getXzt(), 0)) {
                    list.clear();
                    Eq(list, "SORT_ID", listBiLi.get(e).getSortID());
                    notIn(list, "SORT_ID", new int[]{10, 309});
                    Eq(list, "SUB_TYPE", "2");
                    in(list, "SUB_ID", list1);
                    notEq(list, "RANSTATEREC", "1");
                    notEq(list, "RANSTATEREC", "2");
                    List<Quiz> lk1 = QuizDao.findList(getHelper(context), list,
                            orderRow("" + (LjUtils.getInteger(listBiLi.get(e).getXzt(), 0) -
                                    lk.size()), "random"), true);

                    list2.addAll(lk1);
                    if (lk.size() + lk1.size() < LjUtils.getInteger(listBiLi.get(e).getXzt(), 0)) {
                        list.clear();
                        in(list, "SORT_ID", SORT_ID);
                        notIn(list, "SORT_ID", new int[]{10, 309});
                        Eq(list, "SUB_TYPE", "2");
                        notIn(list, "SUB_ID", getIds(list2));
                        notEq(list, "RANSTATEREC", "1");
                        notEq(list, "RANSTATEREC", "2");
                        List<Quiz> lk2 = QuizDao.findList(getHelper(context), list,
                                orderRow("" + (LjUtils.getInteger(listBiLi.get(e).getXzt(), 0) -
                                        lk.size() - lk1.size()), "random"), true);

                        list2.addAll(lk2);
                    }
                }
            }
            // End index of the type-2 block.
            int xunzesize2 = list2.size();
            Logs.e("xxx xunzesize2 = " + xunzesize2);
            // Question type 3, with the count from getDxt and the same three steps.
            for (int e = 0; e < listBiLi.size(); ++e) {
                list.clear();
                Eq(list, "SORT_ID", listBiLi.get(e).getSortID());
                Eq(list, "SUB_TYPE", "3");
                List<Long> list1 = getErrorstateNo0Ids(context, list);

                list.clear();
                Eq(list, "SORT_ID", listBiLi.get(e).getSortID());
                notIn(list, "SORT_ID", new int[]{10, 309});
                Eq(list, "SUB_TYPE", "3");
                notIn(list, "SUB_ID", getIds(list2, list1));
                notEq(list, "RANSTATEREC", "1");
                notEq(list, "RANSTATEREC", "2");
                List<Quiz> lk = QuizDao.findList(getHelper(context), list,
                        orderRow("" + LjUtils.getInteger(listBiLi.get(e).getDxt(), 0), "random"), true);

                list2.addAll(lk);
                if (lk.size() < LjUtils.getInteger(listBiLi.get(e).getDxt(), 0)) {
                    list.clear();
                    Eq(list, "SORT_ID", listBiLi.get(e).getSortID());
                    notIn(list, "SORT_ID", new int[]{10, 309});
                    Eq(list, "SUB_TYPE", "3");
                    in(list, "SUB_ID", list1);
                    notEq(list, "RANSTATEREC", "1");
                    notEq(list, "RANSTATEREC", "2");
                    List<Quiz> lk1 = QuizDao.findList(getHelper(context), list,
                            orderRow("" + (LjUtils.getInteger(listBiLi.get(e).getDxt(), 0) -
                                    lk.size()), "random"), true);
                    list2.addAll(lk1);
                    if (lk.size() + lk1.size() < LjUtils.getInteger(listBiLi.get(e).getDxt(), 0)) {
                        list.clear();
                        in(list, "SORT_ID", SORT_ID);
                        notIn(list, "SORT_ID", new int[]{10, 309});
                        Eq(list, "SUB_TYPE", "3");
                        notIn(list, "SUB_ID", getIds(list2));
                        notEq(list, "RANSTATEREC", "1");
                        notEq(list, "RANSTATEREC", "2");
                        List<Quiz> lk2 = QuizDao.findList(getHelper(context), list,
                                orderRow("" + (LjUtils.getInteger(listBiLi.get(e).getDxt(), 0) -
                                        lk.size() - lk1.size()), "random"), true);
                        list2.addAll(lk2);
                    }
                }
            }
            // Full length before replacement; the type-3 block ends here.
            int xunzesize3 = list2.size();
            Logs.e("xxx xunzesize3 = " + xunzesize3);

            // Replace the last picks of each question type with city-specific questions
            if (("C1".equals(CHEXING) || "C6".equals(CHEXING) || "B2".equals(CHEXING)
                    || "A1".equals(CHEXING)) && (exam_type == 1 &&
                    checkCityId(context, cityid, "10") > 0 ||
                    exam_type != 1 && checkCityId(context, cityid, "309") > 0)) {
                // Exam type 4 uses sort 309; every other exam type that passed the check uses sort
                // 10.
                if (exam_type == 4) {
                    List<Quiz> lk = new ArrayList<>();

                    list.clear();
                    in(list, "CITYID", cityid);
                    Eq(list, "SORT_ID", "309");
                    Eq(list, "SUB_TYPE", "1");
                    // Unlike getSubQuizListNew, the flagged-id lookup here is restricted to the
                    // user's cities.
                    List<Long> list1 = getErrorstateNo0Ids(context, list);

                    list.clear();
                    in(list, "CITYID", cityid);
                    Eq(list, "SORT_ID", "309");
                    Eq(list, "SUB_TYPE", "1");
                    notIn(list, "SUB_ID", getIds(list2, list1));
                    notEq(list, "RANSTATEREC", "1");
                    notEq(list, "RANSTATEREC", "2");
                    List<Quiz> ss = QuizDao.findList(getHelper(context),
                            list, orderRow("" + 2, "random"), true);
                    lk.addAll(ss);
                    if (ss.size() < 2) {
                        list.clear();
                        in(list, "CITYID", cityid);
                        Eq(list, "SORT_ID", "309");
                        Eq(list, "SUB_TYPE", "1");
                        in(list, "SUB_ID", list1);
                        notEq(list, "RANSTATEREC", "1");
                        notEq(list, "RANSTATEREC", "2");
                        List<Quiz> ss2 = QuizDao.findList(getHelper(context), list,
                                orderRow("" + (2 - ss.size()), "random"), true);
                        lk.addAll(ss2);
                    }

                    // The bounds test skips replacement when the type-1 block is shorter than the
                    // candidates, so a short paper is returned as built instead of being emptied.
                    if (lk.size() >= 2 && xunzesize >= 2 && xunzesize <= list2.size()) {
                        list2.set(xunzesize - 2, lk.get(0));
                        list2.set(xunzesize - 1, lk.get(1));
                    } else if (lk.size() >= 1 && xunzesize >= 1 && xunzesize <= list2.size()) {
                        list2.set(xunzesize - 1, lk.get(0));
                    }

                    List<Quiz> sk = new ArrayList<>();
                    list.clear();
                    in(list, "CITYID", cityid);
                    Eq(list, "SORT_ID", "309");
                    Eq(list, "SUB_TYPE", "2");
                    List<Long> list4 = getErrorstateNo0Ids(context, list);

                    list.clear();
                    in(list, "CITYID", cityid);
                    Eq(list, "SORT_ID", "309");
                    Eq(list, "SUB_TYPE", "2");
                    notIn(list, "SUB_ID", getIds(list2, list4));
                    notEq(list, "RANSTATEREC", "1");
                    notEq(list, "RANSTATEREC", "2");
                    List<Quiz> ss3 = QuizDao.findList(getHelper(context),
                            list, orderRow("" + 2, "random"), true);
                    sk.addAll(ss3);
                    if (ss3.size() < 2) {
                        list.clear();
                        in(list, "CITYID", cityid);
                        Eq(list, "SORT_ID", "309");
                        Eq(list, "SUB_TYPE", "2");
                        in(list, "SUB_ID", list4);
                        notEq(list, "RANSTATEREC", "1");
                        notEq(list, "RANSTATEREC", "2");
                        List<Quiz> ss4 = QuizDao.findList(getHelper(context), list,
                                orderRow("" + (2 - ss3.size()), "random"), true);
                        sk.addAll(ss4);
                    }

                    // The same guard applies to the last two type-2 slots.
                    if (sk.size() >= 2 && xunzesize2 >= 2 && xunzesize2 <= list2.size()) {
                        list2.set(xunzesize2 - 2, sk.get(0));
                        list2.set(xunzesize2 - 1, sk.get(1));
                    } else if (sk.size() >= 1 && xunzesize2 >= 1 && xunzesize2 <= list2.size()) {
                        list2.set(xunzesize2 - 1, sk.get(0));
                    }

                    List<Quiz> tk = new ArrayList<>();
                    list.clear();
                    in(list, "CITYID", cityid);
                    Eq(list, "SORT_ID", "309");
                    Eq(list, "SUB_TYPE", "3");
                    List<Long> list3 = getErrorstateNo0Ids(context, list);

                    list.clear();
                    in(list, "CITYID", cityid);
                    Eq(list, "SORT_ID", "309");
                    Eq(list, "SUB_TYPE", "3");
                    notIn(list, "SUB_ID", getIds(list2, list3));
                    notEq(list, "RANSTATEREC", "1");
                    notEq(list, "RANSTATEREC", "2");
                    List<Quiz> ss5 = QuizDao.findList(getHelper(context),
                            list, orderRow("" + 1, "random"), true);
                    tk.addAll(ss5);

                    if (ss5.size() < 1) {
                        list.clear();
                        in(list, "CITYID", cityid);
                        Eq(list, "SORT_ID", "309");
                        Eq(list, "SUB_TYPE", "3");
                        in(list, "SUB_ID", list3);
                        notEq(list, "RANSTATEREC", "1");
                        notEq(list, "RANSTATEREC", "2");
                        List<Quiz> ss6 = QuizDao.findList(getHelper(context), list,
                                orderRow("" + 1, "random"), true);
                        tk.addAll(ss6);
                    }

                    // A single type-3 replacement at the end of the list, guarded the same way.
                    if (tk.size() > 0 && xunzesize3 >= 1 && xunzesize3 <= list2.size()) {
                        list2.set(xunzesize3 - 1, tk.get(0));
                    }
                } else {
                    // The sort-10 path replaces 2 type-1 and 3 type-2 entries and no type-3 entry.
                    List<Quiz> lk = new ArrayList<>();

                    list.clear();
                    in(list, "CITYID", cityid);
                    Eq(list, "SORT_ID", "10");
                    Eq(list, "SUB_TYPE", "1");
                    List<Long> list1 = getErrorstateNo0Ids(context, list);

                    list.clear();
                    in(list, "CITYID", cityid);
                    Eq(list, "SORT_ID", "10");
                    Eq(list, "SUB_TYPE", "1");
                    notIn(list, "SUB_ID", getIds(list2, list1));
                    notEq(list, "RANSTATEREC", "1");
                    notEq(list, "RANSTATEREC", "2");
                    List<Quiz> q1 = QuizDao.findList(getHelper(context), list,
                            orderRow("" + 2, "random"), true);
                    lk.addAll(q1);

                    if (q1.size() < 2) {
                        list.clear();
                        in(list, "CITYID", cityid);
                        Eq(list, "SORT_ID", "10");
                        Eq(list, "SUB_TYPE", "1");
                        in(list, "SUB_ID", list1);
                        // This fallback also requires ERRORSTATE = 2 on the quiz-store row, so
                        // only those rows among the flagged ids qualify.
                        Eq(list, "ERRORSTATE", "2");
                        notEq(list, "RANSTATEREC", "1");
                        notEq(list, "RANSTATEREC", "2");
                        List<Quiz> q3 = QuizDao.findList(getHelper(context), list,
                                orderRow("" + (2 - q1.size()), "random"), true);
                        lk.addAll(q3);
                    }

                    if (lk.size() >= 2 && xunzesize >= 2 && xunzesize <= list2.size()) {
                        list2.set(xunzesize - 2, lk.get(0));
                        list2.set(xunzesize - 1, lk.get(1));
                    } else if (lk.size() >= 1 && xunzesize >= 1 && xunzesize <= list2.size()) {
                        list2.set(xunzesize - 1, lk.get(0));
                    }

                    List<Quiz> qk = new ArrayList<>();

                    list.clear();
                    in(list, "CITYID", cityid);
                    Eq(list, "SORT_ID", "10");
                    Eq(list, "SUB_TYPE", "2");
                    List<Long> list3 = getErrorstateNo0Ids(context, list);

                    list.clear();
                    in(list, "CITYID", cityid);
                    Eq(list, "SORT_ID", "10");
                    Eq(list, "SUB_TYPE", "2");
                    notIn(list, "SUB_ID", getIds(list2, list3));
                    notEq(list, "RANSTATEREC", "1");
                    notEq(list, "RANSTATEREC", "2");
                    List<Quiz> q2 = QuizDao.findList(getHelper(context), list,
                            orderRow("" + 3, "random"), true);
                    qk.addAll(q2);

                    if (q2.size() < 3) {
                        list.clear();
                        in(list, "CITYID", cityid);
                        Eq(list, "SORT_ID", "10");
                        Eq(list, "SUB_TYPE", "2");
                        in(list, "SUB_ID", list3);
                        notEq(list, "RANSTATEREC", "1");
                        notEq(list, "RANSTATEREC", "2");
                        List<Quiz> q3 = QuizDao.findList(getHelper(context), list,
                                orderRow("" + (3 - q2.size()), "random"), true);
                        qk.addAll(q3);
                    }

                    // Fills the last three, two or one type-2 slots, depending on how many
                    // candidates were found and how long the block is.
                    if (qk.size() >= 3 && xunzesize2 >= 3 && xunzesize2 <= list2.size()) {
                        list2.set(xunzesize2 - 3, qk.get(0));
                        list2.set(xunzesize2 - 2, qk.get(1));
                        list2.set(xunzesize2 - 1, qk.get(2));
                    } else if (qk.size() >= 2 && xunzesize2 >= 2 && xunzesize2 <= list2.size()) {
                        list2.set(xunzesize2 - 2, qk.get(0));
                        list2.set(xunzesize2 - 1, qk.get(1));
                    } else if (qk.size() >= 1 && xunzesize2 >= 1 && xunzesize2 <= list2.size()) {
                        list2.set(xunzesize2 - 1, qk.get(0));
                    }
                }
            }

            // Status is overlaid on the finished paper, and the replacements are included.
            return checkStatus(context, list2);
        } catch (Exception e) {
            return new ArrayList<Quiz>();
        }
    }


    /**
     * 取全部的收藏题
     */
    public synchronized List<Quiz> getAllCollect2(Context context,
                                                  int exam_type,
                                                  String CHEXING) {
        // An empty condition list is passed, so getCollectQuiz returns every collected question
        // outside sort 0, with status overlaid.
        List<String> options = new ArrayList<>();
        try {
            return getCollectQuiz(context, options);
        } catch (Exception e) {
            return new ArrayList<Quiz>();
        }
    }

    /**
     * 取全部的收藏题
     */
    public synchronized List<Quiz> getAllCollect(Context context,
                                                 int exam_type,
                                                 String CHEXING) {
        // Chooses the same sort sets as getAllErrorNew and applies them to the collected flag. The
        // conditions are evaluated against Status rows in the usage store.
        List<String> options = new ArrayList<>();
        try {
            // C1 and C6 read sorts 1 to 6 and 10 for exam type 1, and 301 to 307 and 309
            // otherwise. No CITYID filter is added here.
            if ("C1".equals(CHEXING) || "C6".equals(CHEXING)) {
                if (exam_type == 1) {
                    in(options, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 10});
                    return getCollectQuiz(context, options);
                } else {
                    in(options, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 309});
                    return getCollectQuiz(context, options);
                }
            } else if ("B2".equals(CHEXING)) {
                if (exam_type == 1) {
                    in(options, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 7, 10});
                    return getCollectQuiz(context, options);
                } else {
                    in(options, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 309, 310});
                    return getCollectQuiz(context, options);
                }
            } else if ("A1".equals(CHEXING)) {
                if (exam_type == 1) {
                    in(options, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 8, 10});
                    return getCollectQuiz(context, options);
                } else {
                    in(options, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 309});
                    return getCollectQuiz(context, options);
                }
            } else if ("D".equals(CHEXING)) {
                if (exam_type == 1) {
                    in(options, "SORT_ID", new int[]{9, 10});
                    return getCollectQuiz(context, options);
                } else {
                    in(options, "SORT_ID", new int[]{308, 309});
                    return getCollectQuiz(context, options);
                }
            } else if ("M1".equals(CHEXING)) {
                if (exam_type == 1) {
                    in(options, "SORT_ID", new int[]{1, 2, 3, 4, 5, 301, 302, 304, 305, 307});
                    return getCollectQuiz(context, options);
                } else {
                    in(options, "SORT_ID", new int[]{1, 2, 4, 301, 302, 304, 305, 307});
                    return getCollectQuiz(context, options);
                }
            } else if ("M2".equals(CHEXING)) {
                if (exam_type == 1) {
                    in(options, "SORT_ID", new int[]{1, 2, 3, 4, 5, 7, 301, 302, 304, 305, 307, 17});
                    return getCollectQuiz(context, options);
                } else {
                    in(options, "SORT_ID", new int[]{1, 2, 4, 7, 301, 302, 304, 305, 307});
                    return getCollectQuiz(context, options);
                }
            } else if ("M3".equals(CHEXING)) {
                if (exam_type == 1) {
                    in(options, "SORT_ID", new int[]{1, 2, 3, 4, 5, 8, 301, 302, 304, 305, 307, 17});
                    return getCollectQuiz(context, options);
                } else {
                    in(options, "SORT_ID", new int[]{1, 2, 4, 8, 301, 302, 304, 305, 307});
                    return getCollectQuiz(context, options);
                }
            } else {
                // An unknown CHEXING filters only on the Status EXAM_TYPE, plus getCollectQuiz's
                // own filters.
                Eq(options, "EXAM_TYPE", "" + exam_type);
                return getCollectQuiz(context, options);
            }
        } catch (Exception e) {
            return new ArrayList<Quiz>();
        }
    }

	/**
	 * Full practice list for a vehicle type, excluding RANSTATEREC 1 everywhere. When local rows
	 * exist for the cities, C1, C6, B2 and A1 append the local sort filtered by CITYID after the
	 * base sorts. D uses IN(9, 10) or IN(308, 309) with no CITYID filter, and the M types ignore
	 * the local sort. Every result goes through checkStatus.
	 */
	public synchronized List<Quiz> getAllQuizNew(Context context,int exam_type,String subject,List<String> cityid){
		List<String>lists=new ArrayList<String>();
		try{
			if((exam_type==1&&checkCityId(context, cityid, "10")>0)||(exam_type!=1&&checkCityId(context, cityid, "309")>0)){//该城市有地方题目
				// C1 and C6 share the base set 1 to 6 for exam type 1 and 301 to 307 otherwise.
				if("C1".equals(subject)||"C6".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,6});
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs1=QuizDao.findList(getHelper(context), lists, true);
						lists.clear();
						in(lists,"CITYID",cityid);
						in(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs2=QuizDao.findList(getHelper(context), lists, true);
						for(int i=0;i<quizs2.size();i++){
							// The local rows are appended after all base rows, and the combined
							// list is not re-sorted.
							quizs1.add(quizs2.get(i));
						}
						return checkStatus(context,quizs1);
					}else{
						in(lists,"SORT_ID",new int[]{301,302,303,304,305,306,307});
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs1=QuizDao.findList(getHelper(context), lists, true);
						lists.clear();
						in(lists,"CITYID",cityid);
						in(lists,"SORT_ID","309");
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs2=QuizDao.findList(getHelper(context), lists, true);
						for(int i=0;i<quizs2.size();i++){
							quizs1.add(quizs2.get(i));
						}
						return checkStatus(context,quizs1);
					}
				}else if("B2".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,6,7});
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs1=QuizDao.findList(getHelper(context), lists, true);
						lists.clear();
						in(lists,"CITYID",cityid);
						in(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs2=QuizDao.findList(getHelper(context), lists, true);
						for(int i=0;i<quizs2.size();i++){
							quizs1.add(quizs2.get(i));
						}
						return checkStatus(context,quizs1);
					}else{
						in(lists,"SORT_ID",new int[]{301,302,303,304,305,306,307,310});
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs1=QuizDao.findList(getHelper(context), lists, true);
						lists.clear();
						in(lists,"CITYID",cityid);
						in(lists,"SORT_ID","309");
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs2=QuizDao.findList(getHelper(context), lists, true);
						for(int i=0;i<quizs2.size();i++){
							quizs1.add(quizs2.get(i));
						}
						return checkStatus(context,quizs1);
					}
				}else if("A1".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,6,8});
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs1=QuizDao.findList(getHelper(context), lists, true);
						lists.clear();
						in(lists,"CITYID",cityid);
						in(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs2=QuizDao.findList(getHelper(context), lists, true);
						for(int i=0;i<quizs2.size();i++){
							quizs1.add(quizs2.get(i));
						}
						return checkStatus(context,quizs1);
					}else{
						in(lists,"SORT_ID",new int[]{301,302,303,304,305,306,307});
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs1=QuizDao.findList(getHelper(context), lists, true);
						lists.clear();
						in(lists,"CITYID",cityid);
						in(lists,"SORT_ID","309");
						notEq(lists,"RANSTATEREC","1");
						List<Quiz> quizs2=QuizDao.findList(getHelper(context), lists, true);
						for(int i=0;i<quizs2.size();i++){
							quizs1.add(quizs2.get(i));
						}
						return checkStatus(context,quizs1);
					}
				}else if("D".equals(subject)){
					// D takes both of its sorts in one query, so local rows of every city are
					// included here.
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{9,10});
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{308,309});
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}else if("M1".equals(subject)){
					// M1 keeps every question type in this method, unlike getAllSize, which
					// excludes SUB_TYPE 3 for the M types.
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,301,302,304,305,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{1,2,4,301,302,304,305,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}else if("M2".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,7,301,302,304,305,307,17});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{1,2,4,7,301,302,304,305,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}else if("M3".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,8,301,302,304,305,307,17});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{1,2,4,8,301,302,304,305,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}
			}else{//该城市无地方题目
				// No local rows for the cities: only the base sorts are read. An extra SORT_ID !=
				// 10 fragment is added to each query.
				if("C1".equals(subject)||"C6".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,6});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{301,302,303,304,305,306,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}else if("B2".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,6,7});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{301,302,303,304,305,306,307,310});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}else if("A1".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,6,8});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{301,302,303,304,305,306,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}else if("D".equals(subject)){
					if(exam_type==1){
						Eq(lists,"SORT_ID","9");
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						Eq(lists,"SORT_ID","308");
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}else if("M1".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,301,302,304,305,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{1,2,4,301,302,304,305,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}else if("M2".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,7,301,302,304,305,307,17});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{1,2,4,7,301,302,304,305,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}else if("M3".equals(subject)){
					if(exam_type==1){
						in(lists,"SORT_ID",new int[]{1,2,3,4,5,8,301,302,304,305,307,17});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}else{
						in(lists,"SORT_ID",new int[]{1,2,4,8,301,302,304,305,307});
						notEq(lists,"SORT_ID","10");
						notEq(lists,"RANSTATEREC","1");
						return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
					}
				}
			}
			// Reached when subject is null or matches no branch. It returns everything of that
			// EXAM_TYPE outside sort 401, without the 308, 7 and 10 exclusions that getAllSize and
			// getAll apply in the same case.
			notEq(lists,"SORT_ID","401");
			Eq(lists, "EXAM_TYPE", ""+exam_type);
			notEq(lists,"RANSTATEREC","1");
			return checkStatus(context,QuizDao.findList(getHelper(context), lists, true));
		}catch(Exception e){
		}
		// Also the result when any query above throws.
		return new ArrayList<Quiz>();
	}

	/**
	 * 所有试题
	 */
	public synchronized int getAllSize(Context context, int examtype,
			String carstyle, List<String> cityid) {
		// Counts rather than loads, using QuizDao.findListSize, and excludes RANSTATEREC 1. For
		// C1, C6, B2 and A1 with local rows, the base count and the CITYID-filtered local count
		// are added. D counts IN(9, 10) or IN(308, 309) without a CITYID filter. All three M types
		// exclude SUB_TYPE 3 in both exam types.
		List<String> lists = new ArrayList<String>();
		try {
			// Exam type 1 tests sort 10 and any other exam type tests sort 309. Only one
			// checkCityId call runs, because the && short-circuits.
			if ((examtype == 1 && checkCityId(context, cityid, "10") > 0)
					|| (examtype != 1 && checkCityId(context, cityid, "309") > 0)) {
				if ("C1".equals(carstyle) || "C6".equals(carstyle)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6 });
						notEq(lists, "RANSTATEREC", "1");
						int r = QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
						lists.clear();
						in(lists, "SORT_ID", "10");
						in(lists, "CITYID", cityid);
						notEq(lists, "RANSTATEREC", "1");
						// The result is the sum of two separate counts. For example, 1200 base
						// rows plus 30 local rows for the given cities returns 1230.
						return r
								+ QuizDao.findListSize(getHelper(context),
										lists, orderRow("SORT_ID", "asc"),
										true);
					} else {
						in(lists, "SORT_ID", new int[] { 301, 302, 303, 304,
								305, 306, 307 });
						notEq(lists, "RANSTATEREC", "1");
						int r = QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
						lists.clear();
						in(lists, "SORT_ID", "309");
						in(lists, "CITYID", cityid);
						notEq(lists, "RANSTATEREC", "1");
						return r
								+ QuizDao.findListSize(getHelper(context),
										lists, orderRow("SORT_ID", "asc"),
										true);
					}
				}
				if ("B2".equals(carstyle)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6, 7 });
						notEq(lists, "RANSTATEREC", "1");
						int r = QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
						lists.clear();
						in(lists, "SORT_ID", "10");
						in(lists, "CITYID", cityid);
						notEq(lists, "RANSTATEREC", "1");
						return r
								+ QuizDao.findListSize(getHelper(context),
										lists, orderRow("SORT_ID", "asc"),
										true);
					} else {
						in(lists, "SORT_ID", new int[] { 301, 302, 303, 304,
								305, 306, 307, 310 });
						notEq(lists, "RANSTATEREC", "1");
						int r = QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
						lists.clear();
						in(lists, "SORT_ID", "309");
						in(lists, "CITYID", cityid);
						notEq(lists, "RANSTATEREC", "1");
						return r
								+ QuizDao.findListSize(getHelper(context),
										lists, orderRow("SORT_ID", "asc"),
										true);
					}
				}
				if ("A1".equals(carstyle)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6, 8 });
						notEq(lists, "RANSTATEREC", "1");
						int r = QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
						lists.clear();
						in(lists, "SORT_ID", "10");
						in(lists, "CITYID", cityid);
						notEq(lists, "RANSTATEREC", "1");
						return r
								+ QuizDao.findListSize(getHelper(context),
										lists, orderRow("SORT_ID", "asc"),
										true);
					} else {
						in(lists, "SORT_ID", new int[] { 301, 302, 303, 304,
								305, 306, 307 });
						notEq(lists, "RANSTATEREC", "1");
						int r = QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
						lists.clear();
						in(lists, "SORT_ID", "309");
						in(lists, "CITYID", cityid);
						notEq(lists, "RANSTATEREC", "1");
						return r
								+ QuizDao.findListSize(getHelper(context),
										lists, orderRow("SORT_ID", "asc"),
										true);
					}
				}
				// D is counted in one query, including local rows of any city, under the same
				// RANSTATEREC rule.
				if ("D".equals(carstyle)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 9, 10 });
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					} else {
						in(lists, "SORT_ID", new int[] { 308, 309 });
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
				}
				// The M types never add a local count, and their IN lists do not contain 10 or
				// 309.
				if ("M1".equals(carstyle)) {
					if (examtype == 1)
					{
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 301, 302, 304, 305, 307 });
						notEq(lists, "SORT_ID", "10");
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
					else
					{
						in(lists, "SORT_ID", new int[] { 1, 2, 4, 301, 302, 304, 305, 307 });
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
				}
				if ("M2".equals(carstyle)) {
					if (examtype == 1)
					{
						in(lists, "SORT_ID", new int[] { 1, 2,3, 4, 5, 7, 301, 302, 304, 305, 307, 17 });
						notEq(lists, "SORT_ID", "10");
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
					else
					{
						in(lists, "SORT_ID", new int[] { 1, 2, 4, 7, 301, 302, 304, 305, 307 });
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
				}
				if ("M3".equals(carstyle)) {
					if (examtype == 1)
					{
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4,5, 8, 301, 302, 304, 305, 307, 17 });
						notEq(lists, "SORT_ID", "10");
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
					else
					{
						in(lists, "SORT_ID", new int[] { 1, 2, 4, 8, 301, 302, 304, 305, 307 });
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
				}
			} else {
				// No local rows for the cities: only base sorts are counted, the same sets as in
				// the branch above without the added local count.
				if ("C1".equals(carstyle) || "C6".equals(carstyle)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6 });
						notEq(lists, "SORT_ID", "10");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					} else {
						in(lists, "SORT_ID", new int[] { 301, 302, 303, 304,
								305, 306, 307 });
						notEq(lists, "SORT_ID", "10");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
				}
				if ("B2".equals(carstyle)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6, 7 });
						notEq(lists, "SORT_ID", "10");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					} else {
						in(lists, "SORT_ID", new int[] { 301, 302, 303, 304,
								305, 306, 307, 310 });
						notEq(lists, "SORT_ID", "10");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
				}
				if ("A1".equals(carstyle)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6, 8 });
						notEq(lists, "SORT_ID", "10");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					} else {
						in(lists, "SORT_ID", new int[] { 301, 302, 303, 304,
								305, 306, 307 });
						notEq(lists, "SORT_ID", "10");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
				}
				if ("D".equals(carstyle)) {
					if (examtype == 1) {
						Eq(lists, "SORT_ID", "9");
						notEq(lists, "SORT_ID", "10");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					} else {
						Eq(lists, "SORT_ID", "308");
						notEq(lists, "SORT_ID", "10");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
				}
				if ("M1".equals(carstyle)) {
					if (examtype == 1)
					{
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 301, 302, 304, 305, 307 });
						notEq(lists, "SORT_ID", "10");
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
					else
					{
						in(lists, "SORT_ID", new int[] { 1, 2, 4, 301, 302, 304, 305, 307 });
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
				}
				if ("M2".equals(carstyle)) {
					if (examtype == 1)
					{
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 7, 301, 302, 304, 305, 307, 17 });
						notEq(lists, "SORT_ID", "10");
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
					else
					{
						in(lists, "SORT_ID", new int[] { 1, 2, 4, 7, 301, 302, 304, 305, 307 });
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
				}
				if ("M3".equals(carstyle)) {
					if (examtype == 1)
					{
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 8, 301, 302, 304, 305, 307, 17 });
						notEq(lists, "SORT_ID", "10");
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
					else
					{
						in(lists, "SORT_ID", new int[] { 1, 2, 4, 8, 301, 302, 304, 305, 307 });
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						return QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
				}
			}
			// Reached when carstyle is null or matches no branch. It counts rows of that EXAM_TYPE
			// outside sorts 401, 308, 7 and 10 whose RANSTATEREC is not 1.
			notIn(lists, "SORT_ID", new int[] { 401, 308, 7 });
			Eq(lists, "EXAM_TYPE", examtype + "");
			notEq(lists, "SORT_ID", "10");
			notEq(lists, "RANSTATEREC", "1");
			return QuizDao.findListSize(getHelper(context), lists,
					orderRow("SORT_ID", "asc"), true);
		} catch (Exception e) {
			// Any failure, for example from the DAO, gives 0.
			return 0;
		}
	}
	
	/**
	 * 获取试题列表（不组章节）
	 * 
	 * @param exam_type
	 *            考试类型
	 * @param subject
	 *            驾照类型
	 * @return
	 */
	public synchronized List<Quiz> getAll(Context context,int exam_type,
			String subject, List<String> cityid) {
		// List counterpart ordered by SORT_ID. With local rows, C1, C6, B2, A1 and D append the
		// CITYID-filtered local sort after the base sorts. Of the M types, M1 excludes SUB_TYPE 3
		// in both exam types, while M2 and M3 keep every question type.
		List<Quiz> allquizs = new ArrayList<Quiz>();
		List<String> list = new ArrayList<String>();
		try {
			//校验当前城市是否存在专属题
			if((exam_type==1 &&checkCityId(context, cityid, "10") > 0)||(exam_type!=1 && checkCityId(context, cityid, "309") > 0)) {
				// Exam type 1 uses sort 10 as the local sort and other exam types use 309.
				if ("C1".equals(subject) || "C6".equals(subject)) {
					if (exam_type == 1) {
						in(list, "SORT_ID", new int[] { 1, 2, 3, 4, 5,
								6});
						notEq(list, "RANSTATEREC", "1");
						allquizs = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						list.clear();
						//查询专属
						in(list, "SORT_ID", "10");
						in(list, "CITYID", cityid);
						notEq(list, "RANSTATEREC", "1");
						List<Quiz> zhuanshu = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						// Each list is sorted on its own before the two are joined, so for B2 on
						// exam type 4 the sort-309 rows come after sort 310.
						for (int i = 0; i < zhuanshu.size(); i++) {
							allquizs.add(zhuanshu.get(i));
						}
						return checkStatus(context, allquizs);
					} else {
						in(list, "SORT_ID", new int[] { 301, 302, 303, 304, 305,
								306, 307 });
						notEq(list, "RANSTATEREC", "1");
						allquizs = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						list.clear();
						//查询专属
						in(list, "SORT_ID", "309");
						in(list, "CITYID", cityid);
						notEq(list, "RANSTATEREC", "1");
						List<Quiz> zhuanshu = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						for (int i = 0; i < zhuanshu.size(); i++) {
							allquizs.add(zhuanshu.get(i));
						}
						return checkStatus(context, allquizs);
					}
				} else if ("B2".equals(subject)) {
					if (exam_type == 1) {
						in(list, "SORT_ID", new int[] { 1, 2, 3, 4, 5,
								6, 7});
						notEq(list, "RANSTATEREC", "1");
						allquizs = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						list.clear();
						//查询专属
						in(list, "SORT_ID", "10");
						in(list, "CITYID", cityid);
						notEq(list, "RANSTATEREC", "1");
						List<Quiz> zhuanshu = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						for (int i = 0; i < zhuanshu.size(); i++) {
							allquizs.add(zhuanshu.get(i));
						}
						return checkStatus(context, allquizs);
					} else {
						// B2 adds 310 to the base set for exam types other than 1.
						in(list, "SORT_ID", new int[] { 301, 302, 303, 304, 305,
								306, 307, 310});
						notEq(list, "RANSTATEREC", "1");
						allquizs = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						list.clear();
						//查询专属
						in(list, "SORT_ID", "309");
						in(list, "CITYID", cityid);
						notEq(list, "RANSTATEREC", "1");
						List<Quiz> zhuanshu = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						for (int i = 0; i < zhuanshu.size(); i++) {
							allquizs.add(zhuanshu.get(i));
						}
						return checkStatus(context, allquizs);
					}
				} else if ("A1".equals(subject)) {
					if (exam_type == 1) {
						in(list, "SORT_ID", new int[] { 1, 2, 3, 4, 5,
								6, 8 });
						notEq(list, "RANSTATEREC", "1");
						allquizs = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						list.clear();
						//查询专属
						in(list, "SORT_ID", "10");
						in(list, "CITYID", cityid);
						notEq(list, "RANSTATEREC", "1");
						List<Quiz> zhuanshu = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						for (int i = 0; i < zhuanshu.size(); i++) {
							allquizs.add(zhuanshu.get(i));
						}
						return checkStatus(context, allquizs);
					} else {
						in(list, "SORT_ID", new int[] { 301, 302, 303, 304, 305,
								306, 307 });
						notEq(list, "RANSTATEREC", "1");
						allquizs = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						list.clear();
						//查询专属
						in(list, "SORT_ID", "309");
						in(list, "CITYID", cityid);
						notEq(list, "RANSTATEREC", "1");
						List<Quiz> zhuanshu = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						for (int i = 0; i < zhuanshu.size(); i++) {
							allquizs.add(zhuanshu.get(i));
						}
						return checkStatus(context, allquizs);
					}
				} else if ("D".equals(subject)) {
					// Unlike getAllQuizNew, D here reads sort 9 or 308 as its base and appends the
					// local sort filtered by CITYID.
					if (exam_type == 1) {
						Eq(list, "SORT_ID", "9");
						notEq(list, "SORT_ID", "10");
						notEq(list, "RANSTATEREC", "1");
						allquizs = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						list.clear();
						//查询专属
						in(list, "SORT_ID", "10");
						in(list, "CITYID", cityid);
						notEq(list, "RANSTATEREC", "1");
						List<Quiz> zhuanshu = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						for (int i = 0; i < zhuanshu.size(); i++) {
							allquizs.add(zhuanshu.get(i));
						}
						return checkStatus(context, allquizs);
					} else {
						Eq(list, "SORT_ID", "308");
						notEq(list, "SORT_ID", "10");
						notEq(list, "RANSTATEREC", "1");
						allquizs = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						list.clear();
						//查询专属
						in(list, "SORT_ID", "309");
						in(list, "CITYID", cityid);
						notEq(list, "RANSTATEREC", "1");
						List<Quiz> zhuanshu = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						for (int i = 0; i < zhuanshu.size(); i++) {
							allquizs.add(zhuanshu.get(i));
						}
						return checkStatus(context, allquizs);
					}
				} else if ("M1".equals(subject)) {
					// M1 excludes SUB_TYPE 3 for both exam types, and sort 10 is never in its
					// lists.
					if (exam_type == 1) {
						in(list, "SORT_ID", new int[] { 1, 2, 3, 4, 5,
								301, 302, 304, 305, 307 });
						notEq(list, "SORT_ID", "10");
						notEq(list, "SUB_TYPE", "3");
						notEq(list, "RANSTATEREC", "1");
					} else {
						in(list, "SORT_ID", new int[] { 1, 2, 4, 301, 302,
								304, 305, 307 });
						notEq(list, "SUB_TYPE", "3");
						notEq(list, "RANSTATEREC", "1");
					}
					return checkStatus(context, QuizDao.findList(getHelper(context), list, orderRow(
							"SORT_ID", "asc"), true));
				} else if ("M2".equals(subject)) {
					// M2 and M3 keep SUB_TYPE 3 in this method, so their lists can be longer than
					// getAllSize counts.
					if (exam_type == 1) {
						in(list, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 7,
								301, 302, 304, 305, 307, 17 });
						notEq(list, "SORT_ID", "10");
						notEq(list, "RANSTATEREC", "1");
					} else {
						in(list, "SORT_ID", new int[] { 1, 2, 4, 7, 301,
								302, 304, 305, 307 });
						notEq(list, "RANSTATEREC", "1");
					}
					return checkStatus(context, QuizDao.findList(getHelper(context), list, orderRow(
							"SORT_ID", "asc"), true));
				} else if ("M3".equals(subject)) {
					if (exam_type == 1) {
						in(list, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 8,
								301, 302, 304, 305, 307, 17 });
						notEq(list, "SORT_ID", "10");
						notEq(list, "RANSTATEREC", "1");
					} else {
						in(list, "SORT_ID", new int[] { 1, 2, 4, 8, 301,
								302, 304, 305, 307 });
						notEq(list, "RANSTATEREC", "1");
					}
					return checkStatus(context, QuizDao.findList(getHelper(context), list, orderRow(
							"SORT_ID", "asc"), true));
				}
			}else{
				//不存在特殊专属城市
				if ("C1".equals(subject) || "C6".equals(subject)) {
					// No local rows: the base sorts are read alone, with the same sets as above.
					if (exam_type == 1) {
						in(list, "SORT_ID", new int[] { 1, 2, 3, 4, 5,
								6});
						notEq(list, "SORT_ID", "10");
						notEq(list, "RANSTATEREC", "1");
						allquizs = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						return checkStatus(context, allquizs);
					} else {
						in(list, "SORT_ID", new int[] { 301, 302, 303, 304, 305,
								306, 307 });
						notEq(list, "SORT_ID", "10");
						notEq(list, "RANSTATEREC", "1");
						allquizs = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						return checkStatus(context, allquizs);
					}
				} else if ("B2".equals(subject)) {
					if (exam_type == 1) {
						in(list, "SORT_ID", new int[] { 1, 2, 3, 4, 5,
								6, 7});
						notEq(list, "SORT_ID", "10");
						notEq(list, "RANSTATEREC", "1");
						allquizs = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						return checkStatus(context, allquizs);
					} else {
						in(list, "SORT_ID", new int[] { 301, 302, 303, 304, 305,
								306, 307, 310});
						notEq(list, "SORT_ID", "10");
						notEq(list, "RANSTATEREC", "1");
						allquizs = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						return checkStatus(context, allquizs);
					}
				} else if ("A1".equals(subject)) {
					if (exam_type == 1) {
						in(list, "SORT_ID", new int[] { 1, 2, 3, 4, 5,
								6, 8 });
						notEq(list, "SORT_ID", "10");
						notEq(list, "RANSTATEREC", "1");
						allquizs = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						return checkStatus(context, allquizs);
					} else {
						in(list, "SORT_ID", new int[] { 301, 302, 303, 304, 305,
								306, 307 });
						notEq(list, "SORT_ID", "10");
						notEq(list, "RANSTATEREC", "1");
						allquizs = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						return checkStatus(context, allquizs);
					}
				} else if ("D".equals(subject)) {
					if (exam_type == 1) {
						Eq(list, "SORT_ID", "9");
						notEq(list, "SORT_ID", "10");
						notEq(list, "RANSTATEREC", "1");
						allquizs = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						return checkStatus(context, allquizs);
					} else {
						Eq(list, "SORT_ID", "308");
						notEq(list, "SORT_ID", "10");
						notEq(list, "RANSTATEREC", "1");
						allquizs = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						return checkStatus(context, allquizs);
					}
				} else if ("M1".equals(subject)) {
					if (exam_type == 1) {
						in(list, "SORT_ID", new int[] { 1, 2, 3, 4, 5,
								301, 302, 304, 305, 307 });
						notEq(list, "SORT_ID", "10");
						notEq(list, "SUB_TYPE", "3");
						notEq(list, "RANSTATEREC", "1");
					} else {
						in(list, "SORT_ID", new int[] { 1, 2, 4, 301, 302,
								304, 305, 307 });
						notEq(list, "SUB_TYPE", "3");
						notEq(list, "RANSTATEREC", "1");
					}
					return checkStatus(context, QuizDao.findList(getHelper(context), list, orderRow(
							"SORT_ID", "asc"), true));
				} else if ("M2".equals(subject)) {
					if (exam_type == 1) {
						in(list, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 7,
								301, 302, 304, 305, 307, 17 });
						notEq(list, "SORT_ID", "10");
						notEq(list, "RANSTATEREC", "1");
					} else {
						in(list, "SORT_ID", new int[] { 1, 2, 4, 7, 301,
								302, 304, 305, 307 });
						notEq(list, "RANSTATEREC", "1");
					}
					return checkStatus(context, QuizDao.findList(getHelper(context), list, orderRow(
							"SORT_ID", "asc"), true));
				} else if ("M3".equals(subject)) {
					if (exam_type == 1) {
						in(list, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 8,
								301, 302, 304, 305, 307, 17 });
						notEq(list, "SORT_ID", "10");
						notEq(list, "RANSTATEREC", "1");
					} else {
						in(list, "SORT_ID", new int[] { 1, 2, 4, 8, 301,
								302, 304, 305, 307 });
						notEq(list, "RANSTATEREC", "1");
					}
					return checkStatus(context, QuizDao.findList(getHelper(context), list, orderRow(
							"SORT_ID", "asc"), true));
				}
			}
			//其他驾照类型：按考试类型查询
			notIn(list, "SORT_ID", new int[] { 401, 308,7});
			// Reached for an unknown or null subject: every row of that EXAM_TYPE outside sorts
			// 401, 308, 7 and 10.
			Eq(list, "EXAM_TYPE", "" + exam_type);
			notEq(list, "SORT_ID", "10");
			notEq(list, "RANSTATEREC", "1");
			return checkStatus(context, QuizDao.findList(getHelper(context), list, orderRow(
					"SORT_ID", "asc"), true));
		} catch (Exception e) {
		}
		// Reached only when a query threw, since every other path returns earlier.
		return new ArrayList<Quiz>();
	}

    /**
     * 获取考试类型下该分类下剩余未做题数量
     *
     * @param examtype 考试类型
     * @param type     驾照类型
     * @param cityid   城市id
     */
    public synchronized int getAllNoDoneSize(Context context,
                                             int examtype,
                                             String type,
                                             List<String> cityid) {
        // Same branch layout as getAllSize, but each count first removes the questions already
        // done. For example, 500 base rows with 120 done plus 20 local rows with 5 done give 380 +
        // 15 = 395. Failures give 0.
        List<String> rows = new ArrayList<String>();
        try {
            //科目一两个法规 试题数量可能大于0 所以增加
            if ((examtype == 1 && checkCityId(context, cityid, "10") > 0)
                    || (examtype != 1 && checkCityId(context, cityid, "309") > 0)) {
                // C1 and C6 count sorts 1 to 6, or 301 to 307, plus the local sort.
                if ("C1".equals(type) || "C6".equals(type)) {
                    if (examtype == 1) {
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6});
                        // The done-id lookup does not exclude RANSTATEREC 1; those rows are
                        // removed only by the count below.
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "RANSTATEREC", "1");
                        int size = QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);

                        // The list is cleared again before the local pass, because the base
                        // conditions must not carry over.
                        rows.clear();
                        in(rows, "CITYID", cityid);
                        in(rows, "SORT_ID", "10");
                        List<Long> idscity = getDoneIds(context, rows);

                        rows.clear();
                        in(rows, "CITYID", cityid);
                        in(rows, "SORT_ID", "10");
                        notIn(rows, "SUB_ID", idscity);
                        notEq(rows, "RANSTATEREC", "1");
                        // The local count is added to the base count: the base count excludes done
                        // ids and RANSTATEREC 1 rows, and the local count excludes the same within
                        // the user's cities.
                        size += QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                        return size;
                    } else {
                        in(rows, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307});
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "RANSTATEREC", "1");
                        int size = QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);

                        rows.clear();
                        in(rows, "CITYID", cityid);
                        in(rows, "SORT_ID", "309");
                        List<Long> idscity = getDoneIds(context, rows);

                        rows.clear();
                        in(rows, "CITYID", cityid);
                        in(rows, "SORT_ID", "309");
                        notIn(rows, "SUB_ID", idscity);
                        notEq(rows, "RANSTATEREC", "1");
                        size += QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                        return size;
                    }
                } else if ("B2".equals(type)) {
                    if (examtype == 1) {
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 7});
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 7});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "RANSTATEREC", "1");
                        int size = QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);

                        rows.clear();
                        in(rows, "CITYID", cityid);
                        in(rows, "SORT_ID", "10");
                        List<Long> idscity = getDoneIds(context, rows);

                        rows.clear();
                        in(rows, "CITYID", cityid);
                        in(rows, "SORT_ID", "10");
                        notIn(rows, "SUB_ID", idscity);
                        notEq(rows, "RANSTATEREC", "1");
                        size += QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                        return size;
                    } else {
                        in(rows, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 310});
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 310});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "RANSTATEREC", "1");
                        int size = QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);

                        rows.clear();
                        in(rows, "CITYID", cityid);
                        in(rows, "SORT_ID", "309");
                        List<Long> idscity = getDoneIds(context, rows);

                        rows.clear();
                        in(rows, "CITYID", cityid);
                        in(rows, "SORT_ID", "309");
                        notIn(rows, "SUB_ID", idscity);
                        notEq(rows, "RANSTATEREC", "1");
                        size += QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                        return size;
                    }
                } else if ("A1".equals(type)) {
                    if (examtype == 1) {
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 8});
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 8});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "RANSTATEREC", "1");
                        int size = QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);

                        rows.clear();
                        in(rows, "CITYID", cityid);
                        in(rows, "SORT_ID", "10");
                        List<Long> idscity = getDoneIds(context, rows);

                        rows.clear();
                        in(rows, "CITYID", cityid);
                        in(rows, "SORT_ID", "10");
                        notIn(rows, "SUB_ID", idscity);
                        notEq(rows, "RANSTATEREC", "1");
                        size += QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                        return size;
                    } else {
                        in(rows, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307});
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "RANSTATEREC", "1");
                        int size = QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);

                        rows.clear();
                        in(rows, "CITYID", cityid);
                        in(rows, "SORT_ID", "309");
                        List<Long> idscity = getDoneIds(context, rows);

                        rows.clear();
                        in(rows, "CITYID", cityid);
                        in(rows, "SORT_ID", "309");
                        notIn(rows, "SUB_ID", idscity);
                        notEq(rows, "RANSTATEREC", "1");
                        size += QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                        return size;
                    }
                } else if ("D".equals(type)) {
                    // D counts sort 9 or 308 plus the local sort, with CITYID filtering on the
                    // local pass only.
                    if (examtype == 1) {
                        Eq(rows, "SORT_ID", "9");
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        Eq(rows, "SORT_ID", "9");
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "RANSTATEREC", "1");
                        int size = QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);

                        rows.clear();
                        in(rows, "CITYID", cityid);
                        in(rows, "SORT_ID", "10");
                        List<Long> idscity = getDoneIds(context, rows);

                        rows.clear();
                        in(rows, "CITYID", cityid);
                        in(rows, "SORT_ID", "10");
                        notIn(rows, "SUB_ID", idscity);
                        notEq(rows, "RANSTATEREC", "1");
                        size += QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                        return size;
                    } else {
                        Eq(rows, "SORT_ID", "308");
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        Eq(rows, "SORT_ID", "308");
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "RANSTATEREC", "1");
                        int size = QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);

                        rows.clear();
                        in(rows, "CITYID", cityid);
                        in(rows, "SORT_ID", "309");
                        List<Long> idscity = getDoneIds(context, rows);

                        rows.clear();
                        in(rows, "CITYID", cityid);
                        in(rows, "SORT_ID", "309");
                        notIn(rows, "SUB_ID", idscity);
                        notEq(rows, "RANSTATEREC", "1");
                        size += QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                        return size;
                    }
                } else if ("M1".equals(type)) {
                    // The M types exclude SUB_TYPE 3 in both passes and add no local count.
                    if (examtype == 1) {
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 301, 302, 304, 305, 307});
                        // SUB_TYPE 3 is also kept out of the done ids, so the two passes cover the
                        // same set of questions.
                        notEq(rows, "SUB_TYPE", "3");
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 301, 302, 304, 305, 307});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "SUB_TYPE", "3");
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    } else {
                        in(rows, "SORT_ID", new int[]{1, 2, 4, 301, 302, 304, 305, 307});
                        notEq(rows, "SUB_TYPE", "3");
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 4, 301, 302, 304, 305, 307});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "SUB_TYPE", "3");
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    }
                } else if ("M2".equals(type)) {
                    if (examtype == 1) {
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 7, 301, 302, 304, 305, 307, 17});
                        notEq(rows, "SUB_TYPE", "3");
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 7, 301, 302, 304, 305, 307, 17});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "SUB_TYPE", "3");
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    } else {
                        in(rows, "SORT_ID", new int[]{1, 2, 4, 7, 301, 302, 304, 305, 307});
                        notEq(rows, "SUB_TYPE", "3");
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 4, 7, 301, 302, 304, 305, 307});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "SUB_TYPE", "3");
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    }
                } else if ("M3".equals(type)) {
                    if (examtype == 1) {
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 8, 301, 302, 304, 305, 307, 17});
                        notEq(rows, "SUB_TYPE", "3");
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 8, 301, 302, 304, 305, 307, 17});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "SUB_TYPE", "3");
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    } else {
                        in(rows, "SORT_ID", new int[]{1, 2, 4, 8, 301, 302, 304, 305, 307});
                        notEq(rows, "SUB_TYPE", "3");
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 4, 8, 301, 302, 304, 305, 307});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "SUB_TYPE", "3");
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    }
                }
            } else {
                // 无城市法规题时只统计通用分类
                if ("C1".equals(type) || "C6".equals(type)) {
                    // No local rows for the cities: a single two-pass count over the base sorts.
                    if (examtype == 1) {
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6});
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    } else {
                        in(rows, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307});
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    }
                } else if ("B2".equals(type)) {
                    if (examtype == 1) {
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 7});
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 7});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    } else {
                        in(rows, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 310});
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 310});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    }
                } else if ("A1".equals(type)) {
                    if (examtype == 1) {
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 8});
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 8});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    } else {
                        in(rows, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307});
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    }
                } else if ("D".equals(type)) {
                    if (examtype == 1) {
                        Eq(rows, "SORT_ID", "9");
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        Eq(rows, "SORT_ID", "9");
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    } else {
                        Eq(rows, "SORT_ID", "308");
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        Eq(rows, "SORT_ID", "308");
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    }
                } else if ("M1".equals(type)) {
                    if (examtype == 1) {
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 301, 302, 304, 305, 307});
                        notEq(rows, "SUB_TYPE", "3");
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 301, 302, 304, 305, 307});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "SUB_TYPE", "3");
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    } else {
                        in(rows, "SORT_ID", new int[]{1, 2, 4, 301, 302, 304, 305, 307});
                        notEq(rows, "SUB_TYPE", "3");
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 4, 301, 302, 304, 305, 307});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "SUB_TYPE", "3");
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    }
                } else if ("M2".equals(type)) {
                    if (examtype == 1) {
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 7, 301, 302, 304, 305, 307, 17});
                        notEq(rows, "SUB_TYPE", "3");
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 7, 301, 302, 304, 305, 307, 17});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "SUB_TYPE", "3");
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    } else {
                        in(rows, "SORT_ID", new int[]{1, 2, 4, 7, 301, 302, 304, 305, 307});
                        notEq(rows, "SUB_TYPE", "3");
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 4, 7, 301, 302, 304, 305, 307});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "SUB_TYPE", "3");
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    }
                } else if ("M3".equals(type)) {
                    if (examtype == 1) {
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 8, 301, 302, 304, 305, 307, 17});
                        notEq(rows, "SUB_TYPE", "3");
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 8, 301, 302, 304, 305, 307, 17});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "SUB_TYPE", "3");
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    } else {
                        in(rows, "SORT_ID", new int[]{1, 2, 4, 8, 301, 302, 304, 305, 307});
                        notEq(rows, "SUB_TYPE", "3");
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 4, 8, 301, 302, 304, 305, 307});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "SUB_TYPE", "3");
                        notEq(rows, "RANSTATEREC", "1");
                        return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                    }
                }
            }
            // This is reached only when type is null or matches none of the listed values. It
            // excludes sorts 401, 308, 7 and 10, and keeps only rows of this EXAM_TYPE.
            notIn(rows, "SORT_ID", new int[]{401, 308, 7});
            notEq(rows, "SORT_ID", "10");
            Eq(rows, "EXAM_TYPE", examtype + "");
            // Uses the same exclusions and exam type as the count below, so the done ids match the
            // pool being counted.
            List<Long> ids = getDoneIds(context, rows);
            rows.clear();
            notIn(rows, "SORT_ID", new int[]{401, 308, 7});
            notEq(rows, "SORT_ID", "10");
            notIn(rows, "SUB_ID", ids);
            Eq(rows, "EXAM_TYPE", examtype + "");
            notEq(rows, "RANSTATEREC", "1");
            return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
        } catch (Exception e) {
            // Any failure, including one from getDoneIds, which has no try of its own, gives 0.
            return 0;
        }
    }

    /**
     * 获取有过做题记录的题目id
     *
     * @return List<Long>
     */
    public synchronized List<Long> getDoneIds(Context context,
                                              List<String> rows) {
        // A Status row counts as done when either counter is nonzero. The conditions run against
        // the usage store, so they must name Status columns such as SORT_ID, SUB_TYPE, CITYID or
        // EXAM_TYPE.
        List<Status> status = StatusDao.findList(getUseHelper(context), rows, false);
        List<Long> ids = new ArrayList<Long>();
        for (int i = 0; i < status.size(); i++) {
            Status sta = status.get(i);
            // Rows with both counters at 0 are skipped, so a question that is only collected or
            // flagged does not count as done.
            if (sta.getCorrectcount() == 0 && sta.getErrorcount() == 0) {
                continue;
            }
            ids.add(Long.valueOf(sta.getSub_id()));
        }
        return ids;
    }

	/**
	 * 根据考试类型、车型获取未做过的题目
	 *
	 * @param context
	 * @param examtype
	 *            考试类型，1 与其他值取不同的题库
	 * @param type
	 *            车型 C1 C6 B2 A1 D M1 M2 M3，其他车型取默认题目
	 * @param cityid
	 *            城市ID列表
	 */
	public synchronized List<Quiz> getAllNoDoneNew(final Context context, int examtype, String type,
						       List<String> cityid) {
		// List counterpart of getAllNoDoneSize: the questions not yet done, with status overlaid.
		// The base and local lists are each ordered by SORT_ID and then joined, and failures give
		// an empty list.
		List<String> lists = new ArrayList<String>();
		List<Quiz> quizs = new ArrayList<Quiz>();
		List<Quiz> quizs2 = new ArrayList<Quiz>();
		try {
			// 判断当前选的城市有没有对应的城市习题
			int cityNum = 0;
			// cityNum is the number of local rows for the user's cities; only whether it is
			// positive matters.
			if (examtype == 1) {
				cityNum = checkCityId(context, cityid, "10");
			} else {
				cityNum = checkCityId(context, cityid, "309");
			}
			// With local rows, C1, C6, B2, A1 and D also collect local questions not yet done. The
			// M types never do.
			if (cityNum > 0) {
				if ("C1".equals(type) || "C6".equals(type)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6 });
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
						lists.clear();
						// 从本市小题库中选出本市的题
						in(lists, "CITYID", cityid);
						in(lists, "SORT_ID", "10");
						List<Long> donelist2 = getDoneIds(context,lists);
						lists.clear();
						in(lists, "CITYID", cityid);
						in(lists, "SORT_ID", "10");
						notIn(lists, "SUB_ID", donelist2);
						notEq(lists, "RANSTATEREC", "1");
						quizs2 = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					} else {
						in(lists, "SORT_ID", new int[] { 301, 302, 303, 304, 305, 306, 307 });
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						in(lists, "SORT_ID", new int[] { 301, 302, 303, 304, 305, 306, 307 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
						lists.clear();
						// 从本市小题库中选出本市的题
						in(lists, "CITYID", cityid);
						in(lists, "SORT_ID", "309");
						List<Long> donelist2 = getDoneIds(context,lists);
						lists.clear();
						in(lists, "CITYID", cityid);
						in(lists, "SORT_ID", "309");
						notIn(lists, "SUB_ID", donelist2);
						notEq(lists, "RANSTATEREC", "1");
						quizs2 = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
					// 装到总的里面
					for (int i = 0; i < quizs2.size(); i++) {
						quizs.add(quizs2.get(i));
					}
					// checkStatus overlays progress. Since only questions not yet done remain,
					// their counters come back as 0, while the collect and errorstate fields can
					// still be set.
					quizs = checkStatus(context, quizs);
					return (List<Quiz>) quizs;
				}
				// B2
				else if ("B2".equals(type)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6, 7 });
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6, 7 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
						lists.clear();
						// 从本市小题库中选出本市的题
						in(lists, "CITYID", cityid);
						in(lists, "SORT_ID", "10");
						List<Long> donelist2 = getDoneIds(context,lists);
						lists.clear();
						in(lists, "CITYID", cityid);
						in(lists, "SORT_ID", "10");
						notIn(lists, "SUB_ID", donelist2);
						notEq(lists, "RANSTATEREC", "1");
						quizs2 = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					} else {
						in(lists, "SORT_ID", new int[] { 301, 302, 303, 304,
								305, 306, 307, 310 });
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						in(lists, "SORT_ID", new int[] { 301, 302, 303, 304,
								305, 306, 307, 310 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
						lists.clear();
						// 从本市小题库中选出本市的题
						in(lists, "CITYID", cityid);
						in(lists, "SORT_ID", "309");
						List<Long> donelist2 = getDoneIds(context,lists);
						lists.clear();
						in(lists, "CITYID", cityid);
						in(lists, "SORT_ID", "309");
						notIn(lists, "SUB_ID", donelist2);
						notEq(lists, "RANSTATEREC", "1");
						quizs2 = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
					// 装到总的里面
					for (int i = 0; i < quizs2.size(); i++) {
						quizs.add(quizs2.get(i));
					}
					quizs = checkStatus(context, quizs);
					return (List<Quiz>) quizs;
				}
				// A1
				else if ("A1".equals(type)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6, 8 });
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6, 8 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
						lists.clear();
						// 从本市小题库中选出本市的题
						in(lists, "CITYID", cityid);
						in(lists, "SORT_ID", "10");
						List<Long> donelist2 = getDoneIds(context,lists);
						lists.clear();
						in(lists, "CITYID", cityid);
						in(lists, "SORT_ID", "10");
						notIn(lists, "SUB_ID", donelist2);
						notEq(lists, "RANSTATEREC", "1");
						quizs2 = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					} else {
						in(lists, "SORT_ID", new int[] { 301, 302, 303, 304,
								305, 306, 307 });
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						in(lists, "SORT_ID", new int[] { 301, 302, 303, 304,
								305, 306, 307 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
						lists.clear();
						// 从本市小题库中选出本市的题
						in(lists, "CITYID", cityid);
						in(lists, "SORT_ID", "309");
						List<Long> donelist2 = getDoneIds(context,lists);
						lists.clear();
						in(lists, "CITYID", cityid);
						in(lists, "SORT_ID", "309");
						notIn(lists, "SUB_ID", donelist2);
						notEq(lists, "RANSTATEREC", "1");
						quizs2 = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
					// 装到总的里面
					for (int i = 0; i < quizs2.size(); i++) {
						quizs.add(quizs2.get(i));
					}
					quizs = checkStatus(context, quizs);
					return (List<Quiz>) quizs;
				}
				// D
				else if ("D".equals(type)) {
					if (examtype == 1) {
						Eq(lists, "SORT_ID", "9");
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						Eq(lists, "SORT_ID", "9");
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
						lists.clear();
						// 从本市小题库中选出本市的题
						in(lists, "CITYID", cityid);
						in(lists, "SORT_ID", "10");
						List<Long> donelist2 = getDoneIds(context,lists);
						lists.clear();
						in(lists, "CITYID", cityid);
						in(lists, "SORT_ID", "10");
						notIn(lists, "SUB_ID", donelist2);
						notEq(lists, "RANSTATEREC", "1");
						quizs2 = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					} else {
						Eq(lists, "SORT_ID", "308");
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						Eq(lists, "SORT_ID", "308");
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
						lists.clear();
						// 从本市小题库中选出本市的题
						in(lists, "CITYID", cityid);
						in(lists, "SORT_ID", "309");
						List<Long> donelist2 = getDoneIds(context,lists);
						lists.clear();
						in(lists, "CITYID", cityid);
						in(lists, "SORT_ID", "309");
						notIn(lists, "SUB_ID", donelist2);
						notEq(lists, "RANSTATEREC", "1");
						quizs2 = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
					// 装到总的里面
					for (int i = 0; i < quizs2.size(); i++) {
						quizs.add(quizs2.get(i));
					}
					quizs = checkStatus(context, quizs);
					return (List<Quiz>) quizs;
				}
				// M1
				else if ("M1".equals(type)) {
					// M1 to M3 exclude SUB_TYPE 3 from both passes and read no local sort.
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 301, 302, 304, 305,307 });
						notEq(lists, "SUB_TYPE", "3");
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 301, 302, 304, 305, 307 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,orderRow("SORT_ID", "asc"), true);
					} else {
						in(lists, "SORT_ID", new int[] { 1, 2, 4, 301, 302, 304, 305, 307 });
						notEq(lists, "SUB_TYPE", "3");
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						in(lists, "SORT_ID", new int[] { 1, 2, 4, 301, 302, 304, 305, 307 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,orderRow("SORT_ID", "asc"), true);
					}
					quizs = checkStatus(context, quizs);
					return (List<Quiz>) quizs;
				}
				// M2
				else if ("M2".equals(type)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 7, 301, 302, 304, 305,307, 17 });
						notEq(lists, "SUB_TYPE", "3");
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 7, 301, 302, 304, 305, 307, 17 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,orderRow("SORT_ID", "asc"), true);
					} else {
						in(lists, "SORT_ID", new int[] { 1, 2, 4, 7, 301, 302, 304, 305, 307 });
						notEq(lists, "SUB_TYPE", "3");
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						in(lists, "SORT_ID", new int[] { 1, 2, 4, 7, 301, 302, 304, 305, 307 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,orderRow("SORT_ID", "asc"), true);
					}
					quizs = checkStatus(context, quizs);
					return (List<Quiz>) quizs;
				}
				// M3
				else if ("M3".equals(type)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 8, 301, 302, 304, 305,307, 17 });
						notEq(lists, "SUB_TYPE", "3");
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 8, 301, 302, 304, 305, 307, 17 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					} else {
						in(lists, "SORT_ID", new int[] { 1, 2, 4, 8, 301, 302, 304, 305, 307 });
						notEq(lists, "SUB_TYPE", "3");
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						in(lists, "SORT_ID", new int[] { 1, 2, 4, 8, 301, 302, 304, 305, 307 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
					quizs = checkStatus(context, quizs);
					return (List<Quiz>) quizs;
				}
			} else {
				// 当前城市没有城市习题时不取本市小题库的题
				// C1 C6
				if ("C1".equals(type) || "C6".equals(type)) {
					// No local rows for the cities: only the base sorts are read, with the same
					// two passes.
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6 });
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,orderRow("SORT_ID", "asc"), true);
					} else {
						in(lists, "SORT_ID", new int[] { 301, 302, 303, 304, 305, 306, 307 });
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();

						in(lists, "SORT_ID", new int[] { 301, 302, 303, 304, 305, 306, 307 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
					quizs = checkStatus(context, quizs);
					return (List<Quiz>) quizs;
				}
				// B2
				else if ("B2".equals(type)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6, 7 });
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6, 7 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					} else {
						in(lists, "SORT_ID", new int[] { 301, 302, 303, 304,
								305, 306, 307, 310 });
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();

						in(lists, "SORT_ID", new int[] { 301, 302, 303, 304,
								305, 306, 307, 310 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
					quizs = checkStatus(context, quizs);
					return (List<Quiz>) quizs;
				}
				// A1
				else if ("A1".equals(type)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6, 8 });
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6, 8 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					} else {
						in(lists, "SORT_ID", new int[] { 301, 302, 303, 304,
								305, 306, 307 });
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();

						in(lists, "SORT_ID", new int[] { 301, 302, 303, 304,
								305, 306, 307 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
					quizs = checkStatus(context, quizs);
					return (List<Quiz>) quizs;
				}
				// D
				else if ("D".equals(type)) {
					if (examtype == 1) {
						Eq(lists, "SORT_ID", "9");
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						Eq(lists, "SORT_ID", "9");
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					} else {
						Eq(lists, "SORT_ID", "308");
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						Eq(lists, "SORT_ID", "308");
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
					quizs = checkStatus(context, quizs);
					return (List<Quiz>) quizs;
				}
				// M1
				else if ("M1".equals(type)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 301,
								302, 304, 305, 307 });
						notEq(lists, "SUB_TYPE", "3");
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 301,
								302, 304, 305, 307 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					} else {
						in(lists, "SORT_ID", new int[] { 1, 2, 4, 301, 302,
								304, 305, 307 });
						notEq(lists, "SUB_TYPE", "3");
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();

						in(lists, "SORT_ID", new int[] { 1, 2, 4, 301, 302,
								304, 305, 307 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
					quizs = checkStatus(context, quizs);
					return (List<Quiz>) quizs;
				}
				// M2
				else if ("M2".equals(type)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 7, 301,
								302, 304, 305, 307, 17 });
						notEq(lists, "SUB_TYPE", "3");
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 7, 301,
								302, 304, 305, 307, 17 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					} else {
						in(lists, "SORT_ID", new int[] { 1, 2, 4, 7, 301, 302,
								304, 305, 307 });
						notEq(lists, "SUB_TYPE", "3");
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();

						in(lists, "SORT_ID", new int[] { 1, 2, 4, 7, 301, 302,
								304, 305, 307 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
					quizs = checkStatus(context, quizs);
					return (List<Quiz>) quizs;
				}
				// M3
				else if ("M3".equals(type)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 8, 301,
								302, 304, 305, 307, 17 });
						notEq(lists, "SUB_TYPE", "3");
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 8, 301,
								302, 304, 305, 307, 17 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					} else {
						in(lists, "SORT_ID", new int[] { 1, 2, 4, 8, 301, 302,
								304, 305, 307 });
						notEq(lists, "SUB_TYPE", "3");
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();

						in(lists, "SORT_ID", new int[] { 1, 2, 4, 8, 301, 302,
								304, 305, 307 });
						notIn(lists, "SUB_ID", donelist);
						notEq(lists, "SUB_TYPE", "3");
						notEq(lists, "RANSTATEREC", "1");
						quizs = QuizDao.findList(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
					}
					quizs = checkStatus(context, quizs);
					return (List<Quiz>) quizs;
				}
			}
			notIn(lists, "SORT_ID", new int[] { 401, 308, 7 });
			notEq(lists, "SORT_ID", "10");// 本市小题库的题
			// EXAM_TYPE is compared to examtype as a string. For example, examtype 4 keeps only rows
			// whose EXAM_TYPE is "4".
			Eq(lists, "EXAM_TYPE", examtype + "");
			// Done ids for the fallback pool: other vehicle types, or a null type.
			List<Long> donelist = getDoneIds(context,lists);
			lists.clear();

			notIn(lists, "SORT_ID", new int[] { 401, 308, 7 });
			notEq(lists, "SORT_ID", "10");// 本市小题库的题
			notIn(lists, "SUB_ID", donelist);
			Eq(lists, "EXAM_TYPE", examtype + "");
			notEq(lists, "RANSTATEREC", "1");
			quizs = QuizDao.findList(getHelper(context), lists,
					orderRow("SORT_ID", "asc"), true);
			quizs = checkStatus(context, quizs);
			return (List<Quiz>) quizs;

		} catch (Exception e) {
			// Any failure gives an empty list.
			return new ArrayList<Quiz>();
		}
	}

    /**
     * 获取所有笔试题目，按 SORT_ID 顺序排列
     */
    public synchronized List<Quiz> getAllSanLiShunXu(Context context) {
        // Every sort-99 row with status overlaid. RANSTATEREC is not filtered here, unlike in the
        // vehicle-type lists.
        List<Quiz> lies = new ArrayList<>();
        try {
            List<String> rows = new ArrayList<>();
            // The SORT_ID is passed as text inside IN(), which gives "SORT_ID IN(99)".
            in(rows, "SORT_ID", "99");
            lies = QuizDao.findList(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
            lies = checkStatus(context, lies);
        } catch (Exception e) {

            lies = new ArrayList<>();
        }
        return lies;
    }

    /**
     * 获取笔试模拟题库
     */
    public synchronized List<Quiz> getSanLiMoNiList(Context context) {
        // Builds a random paper from sort 99. sanliBiLi receives one entry with "10" for both
        // counts, so up to 10 type-1 and 10 type-2 questions are drawn, 20 in all, with type 1
        // first. A store with fewer rows gives a shorter list.
        List<String> rows = new ArrayList<>();
        List<Quiz> lies = new ArrayList<>();
        try {
            // The field is rebuilt on each call, so earlier contents never add extra rounds.
            sanliBiLi.clear();
            BiLi bi = new BiLi();
            bi.setPdt("10");
            bi.setXzt("10");
            sanliBiLi.add(bi);
            int count = 0;
            // One round per entry; with the single entry above this runs once.
            for (int i = 0; i < sanliBiLi.size(); i++) {
                rows.clear();
                Eq(rows, "SORT_ID", "99");
                Eq(rows, "SUB_TYPE", "1");// 判断
                count = LjUtils.getInteger(sanliBiLi.get(i).getPdt(), 0);
                lies.addAll(QuizDao.findList(getHelper(context), rows, orderRow("" + count, "random"), true));
            }

            // Type-2 questions are drawn after the type-1 loop, so they follow them in the list.
            for (int i = 0; i < sanliBiLi.size(); i++) {
                rows.clear();
                Eq(rows, "SORT_ID", "99");
                Eq(rows, "SUB_TYPE", "2");// 选择
                count = LjUtils.getInteger(sanliBiLi.get(i).getXzt(), 0);
                lies.addAll(QuizDao.findList(getHelper(context), rows, orderRow("" + count, "random"), true));
            }

            // Status is overlaid after both draws; on failure the method returns an empty list.
            lies = checkStatus(context, lies);

        } catch (Exception e) {
            lies = new ArrayList<>();
        }
        return lies;
    }

    /**
     * 获取指定章节的题目
     */
    public synchronized List<Quiz> getChapterQuiz(Context context, long sort2id, String type, List<String> areaSubIds) {
        // Questions of one sort with status overlaid, excluding sort 401 and RANSTATEREC 1. M1
        // excludes SUB_TYPE 3, while M2 and M3 keep every question type. For other types, sorts 10
        // and 309 are filtered to areaSubIds when checkCityId finds rows for them.
        List<String> rows = new ArrayList<>();
        List<Quiz> result = new ArrayList<>();
        try {
            // checkCityId runs twice, once for the log and once for the test.
            Logs.e("xxx checkCityId = "+checkCityId(context, areaSubIds, "" + sort2id));
            if (checkCityId(context,areaSubIds, "" + sort2id) > 0) {
                if (("M1").equals(type)) {
                    notEq(rows, "SORT_ID", "401");
                    Eq(rows, "SORT_ID", "" + sort2id);
                    notEq(rows, "SUB_TYPE", "3");
                    notEq(rows, "RANSTATEREC", "1");
                    result = QuizDao.findList(getHelper(context), rows, true);
                    result = checkStatus(context, result);
                } else if (("M2").equals(type) || ("M3").equals(type)) {
                    notEq(rows, "SORT_ID", "401");
                    Eq(rows, "SORT_ID", "" + sort2id);
                    notEq(rows, "RANSTATEREC", "1");
                    //默认此章节  可能有地区题目
                    result = QuizDao.findList(getHelper(context), rows, true);
                    result = checkStatus(context, result);
                } else {
                    // Only the local sorts get the CITYID filter; any other sort is read whole.
                    if (sort2id == 10 || sort2id == 309) {
                        // 地区章节只取所选地区的题目
                        in(rows, "CITYID",areaSubIds);
                        in(rows, "SORT_ID", "" + sort2id);
                        notEq(rows, "SORT_ID", "401");
                        notEq(rows, "RANSTATEREC", "1");
                        result = QuizDao.findList(getHelper(context), rows, true);
                        result = checkStatus(context, result);
                    } else {
                        notEq(rows, "SORT_ID", "401");
                        Eq(rows, "SORT_ID", "" + sort2id);
                        notEq(rows, "RANSTATEREC", "1");
                        result = QuizDao.findList(getHelper(context), rows, true);
                        result = checkStatus(context, result);
                    }
                }
            } else {
                // No rows of this sort for the given cities: the else branch reads the whole sort
                // with no CITYID filter, including when sort2id is 10 or 309.
                if (("M1").equals(type)) {
                    notEq(rows, "SORT_ID", "401");
                    Eq(rows, "SORT_ID", "" + sort2id);
                    notEq(rows, "SUB_TYPE", "3");
                    notEq(rows, "RANSTATEREC", "1");
                    result = QuizDao.findList(getHelper(context), rows, true);
                    result = checkStatus(context, result);
                } else if (("M2").equals(type) || ("M3").equals(type)) {
                    notEq(rows, "SORT_ID", "401");
                    Eq(rows, "SORT_ID", "" + sort2id);
                    notEq(rows, "RANSTATEREC", "1");
                    //默认此章节  可能有地区题目
                    result = QuizDao.findList(getHelper(context), rows, true);
                    result = checkStatus(context, result);
                } else {
                    notEq(rows, "SORT_ID", "401");
                    Eq(rows, "SORT_ID", "" + sort2id);
                    notEq(rows, "RANSTATEREC", "1");
                    result = QuizDao.findList(getHelper(context), rows, true);
                    result = checkStatus(context, result);
                }
            }

        } catch (Exception e) {
            result = new ArrayList<>();
        }
        return result;
    }

    /**
     * 获取错题列表
     */
    public synchronized List<Quizsort> getErrorList(Context context, int leibie, String type, List<String> areaSubIds) {
        // Builds the chapter list of the error book. Error questions are loaded once, and chapters
        // are chosen by leibie: 1 uses getAllSB1Chapters, 4 uses getAllSB4Chapters, and any other
        // value gives none. The chapters are renamed by checkAreaSubIds, each chapter's count is
        // set to its number of error questions, and chapters with none are removed.
        List<String> rows = new ArrayList<>();
        List<String> typeList = new ArrayList<>();
        List<Quizsort> lie = new ArrayList<>();
        List<Quiz> sqerror = new ArrayList<>();
        try {
            // The M types read errors of every exam type. Other vehicle types filter the Status
            // rows on EXAM_TYPE equal to leibie.
            if (("M1").equals(type) || ("M3").equals(type) || ("M2").equals(type)) {
                // 不区分科目
                sqerror = getErrorQuiz(context, rows);
            } else {
                // 根据笔试和科目1或者科目4
                Eq(rows, "EXAM_TYPE", leibie + "");
                sqerror = getErrorQuiz(context, rows);
            }

            // type is the vehicle type string that the chapter selectors expect.
            if (leibie == 1) {
                lie = get().getAllSB1Chapters(context, type, areaSubIds);
            } else if (leibie == 4) {
                lie = get().getAllSB4Chapters(context, type, areaSubIds);
            } else {
                lie = new ArrayList<>();
            }

            // Renames the local chapters before counting; the list is changed in place.
            checkAreaSubIds(lie);

            // Counts start from 0, so values left on the Quizsort objects by an earlier call are
            // discarded.
            for (int i = 0; i < lie.size(); i++) {
                lie.get(i).setCount(0);
                for (int j = 0; j < sqerror.size(); j++) {
                    // Sort ids are compared as strings, so the two sides match by value even when
                    // their numeric types differ.
                    if ((""+sqerror.get(j).getSort_id()).equals(""+lie.get(i).getSort_id())) {
                        // Local chapters count only questions whose CITYID is in areaSubIds.
                        // getErrorQuiz has already dropped those outside UserData.getCityCode().
                        if (lie.get(i).getSort_id() == 10 || lie.get(i).getSort_id() == 309) {
                            if (isCityid(areaSubIds,sqerror.get(j).getCityid())) {
                                lie.get(i).setCount(lie.get(i).getCount() + 1);
                            }
                        } else {
                            lie.get(i).setCount(lie.get(i).getCount() + 1);
                        }
                    }
                }
            }

            // After a removal the next chapter shifts into index i, so i is decremented to test
            // it. For example, counts [0, 0, 3] leave only the third chapter.
            for (int i = 0; i < lie.size(); i++) {
                if (lie.get(i).getCount() == 0) {
                    lie.remove(lie.get(i));
                    i--;
                }
            }
        } catch (Exception e) {
        }
        return lie;
    }

    /**
     * 我的题库
     */
    public synchronized List<Quizsort> getCollectionList(Context context, int leibie, String type, List<String> areaSubIds) {
        // Counts collected questions per chapter, as getErrorList does for errors, but the sort
        // set is chosen here from type and from leibie, where 1 and any other value pick different
        // sets. An unknown type leaves both lists empty and returns an empty list.
        List<String> rows = new ArrayList<>();
        List<Quiz> sqcollection = new ArrayList<>();
        List<Quizsort> lie = new ArrayList<>();
        try {
            // For C1 and C6, leibie 1 uses sorts 1 to 6 and 10, and any other leibie uses 301 to
            // 307 and 309.
            if (("C1").equals(type) || ("C6").equals(type)) {
                if (leibie == 1) {
                    in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 10});
                    sqcollection = getCollectQuiz(context, rows);
                    // getCollectQuiz reused rows for its own query and left the SUB_ID condition
                    // in it, so the list is cleared before the Quizsort conditions are added.
                    rows.clear();
                    in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 10});
                    lie = QuizsortDao.findList(getHelper(context), rows);
                } else {
                    in(rows, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 309});
                    sqcollection = getCollectQuiz(context, rows);
                    rows.clear();
                    in(rows, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 309});
                    lie = QuizsortDao.findList(getHelper(context), rows);
                }
            } else if (("B2").equals(type)) {
                if (leibie == 1) {
                    in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 7, 10});
                    sqcollection = getCollectQuiz(context, rows);
                    rows.clear();
                    in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 7, 10});
                    lie = QuizsortDao.findList(getHelper(context), rows);
                } else {
                    in(rows, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 309, 310});
                    sqcollection = getCollectQuiz(context, rows);
                    rows.clear();
                    in(rows, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 309, 310});
                    lie = QuizsortDao.findList(getHelper(context), rows);
                }
            } else if (("A1").equals(type)) {
                if (leibie == 1) {
                    in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 8, 10});

                    sqcollection = getCollectQuiz(context, rows);
                    rows.clear();
                    in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 8, 10});
                    lie = QuizsortDao.findList(getHelper(context), rows);
                } else {
                    in(rows, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 309});
                    sqcollection = getCollectQuiz(context, rows);
                    rows.clear();
                    in(rows, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 309});
                    lie = QuizsortDao.findList(getHelper(context), rows);
                }
            } else if (("D").equals(type)) {
                if (leibie == 1) {
                    in(rows, "SORT_ID", new int[]{9, 10});
                    sqcollection = getCollectQuiz(context, rows);
                    rows.clear();
                    in(rows, "SORT_ID", new int[]{9, 10});
                    lie = QuizsortDao.findList(getHelper(context), rows);
                } else {
                    in(rows, "SORT_ID", new int[]{308, 309});
                    sqcollection = getCollectQuiz(context, rows);
                    rows.clear();
                    in(rows, "SORT_ID", new int[]{308, 309});
                    lie = QuizsortDao.findList(getHelper(context), rows);
                }
            } else if (("M1").equals(type)) {
                if (leibie == 1) {
                    in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 301, 302, 304, 305, 307});
                    sqcollection = getCollectQuiz(context, rows);
                    rows.clear();
                    in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 301, 302, 304, 305, 307});
                    lie = QuizsortDao.findList(getHelper(context), rows);
                } else {
                    in(rows, "SORT_ID", new int[]{1, 2, 4, 301, 302, 304, 305, 307});
                    sqcollection = getCollectQuiz(context, rows);
                    rows.clear();
                    in(rows, "SORT_ID", new int[]{1, 2, 4, 301, 302, 304, 305, 307});
                    lie = QuizsortDao.findList(getHelper(context), rows);
                }
            } else if (("M2").equals(type)) {
                if (leibie == 1) {
                    in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 7, 301, 302, 304, 305, 307, 17});
                    sqcollection = getCollectQuiz(context, rows);
                    rows.clear();
                    in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 7, 301, 302, 304, 305, 307, 17});
                    lie = QuizsortDao.findList(getHelper(context), rows);
                } else {
                    in(rows, "SORT_ID", new int[]{1, 2, 4, 7, 301, 302, 304, 305, 307});
                    sqcollection = getCollectQuiz(context, rows);
                    rows.clear();
                    in(rows, "SORT_ID", new int[]{1, 2, 4, 7, 301, 302, 304, 305, 307});
                    lie = QuizsortDao.findList(getHelper(context), rows);
                }
            } else if (("M3").equals(type)) {
                if (leibie == 1) {
                    in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 8, 301, 302, 304, 305, 307, 17});
                    sqcollection = getCollectQuiz(context, rows);
                    rows.clear();
                    in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 8, 301, 302, 304, 305, 307, 17});
                    lie = QuizsortDao.findList(getHelper(context), rows);
                } else {
                    in(rows, "SORT_ID", new int[]{1, 2, 4, 8, 301, 302, 304, 305, 307});
                    sqcollection = getCollectQuiz(context, rows);
                    rows.clear();
                    in(rows, "SORT_ID", new int[]{1, 2, 4, 8, 301, 302, 304, 305, 307});
                    lie = QuizsortDao.findList(getHelper(context), rows);
                }
            }
            // Renames sorts 10 and 309 with the province or city name before the counts are set.
            checkAreaSubIds(lie);
            for (int i = 0; i < lie.size(); i++) {
                lie.get(i).setCount(0);
                for (int j = 0; j < sqcollection.size(); j++) {
                    if (("" + sqcollection.get(j).getSort_id()).equals(""
                            + lie.get(i).getSort_id())) {
                        if (lie.get(i).getSort_id() == 10 || lie.get(i).getSort_id() == 309) {
                            if (isCityid(areaSubIds,sqcollection.get(j).getCityid())) {
                                lie.get(i).setCount(lie.get(i).getCount() + 1);
                            }
                        } else {
                            lie.get(i).setCount(lie.get(i).getCount() + 1);
                        }
                    }
                }
            }

            // Removes empty chapters; the decrement re-tests the element that shifted into the
            // removed slot.
            for (int i = 0; i < lie.size(); i++) {
                if (lie.get(i).getCount() == 0) {
                    lie.remove(lie.get(i));
                    i--;
                }
            }
        } catch (Exception e) {
        }
        return lie;
    }

    /**
     * Compares the decimal form of cityid with each entry, so 37 matches "37" but not "037". A
     * null list throws.
     */
    public synchronized boolean isCityid(List<String> areaSubIds, int cityid) {
        for (int i = 0; i < areaSubIds.size(); i++) {
            if (areaSubIds.get(i).equals(cityid + "")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取所有收藏
     */
    public synchronized List<Quiz> getCollectionTi(Context context, int leibie) {
        // leibie is used as a SORT_ID here, not as an exam type: leibie 7 returns the collected
        // questions of sort 7.
        List<String> rows = new ArrayList<>();
        List<Quiz> sqcollection = new ArrayList<>();
        try {
            // The number is turned into text and placed inside IN().
            in(rows, "SORT_ID", "" + leibie);
            sqcollection = getCollectQuiz(context, rows);
        } catch (Exception e) {

            sqcollection = new ArrayList<>();
        }
        return sqcollection;
    }

    /**
     * 获取所有错误
     */
    public synchronized List<Quiz> getErrorTi(Context context, int leibie) {
        // Same as getCollectionTi for questions marked as errors. Local questions of other cities
        // are dropped by getErrorQuiz.
        List<String> rows = new ArrayList<>();
        List<Quiz> sqerror = new ArrayList<>();
        try {
            in(rows, "SORT_ID", "" + leibie);
            sqerror = getErrorQuiz(context, rows);
        } catch (Exception e) {

            sqerror = new ArrayList<>();
        }
        return sqerror;
    }

    /**
     * 获取所有收藏题目
     */
    public List<Quiz> getCollectQuiz(Context context, List<String> order) {
        // Looks up collected questions in two stores. Status rows with COLLECT = 1, the caller's
        // conditions and SORT_ID != 0 give the ids, then the quiz store returns those questions
        // with status overlaid. With no collected ids, IN() is empty and so is the result. The
        // method is not synchronized, but checkStatus takes the lock.
        List<Quiz> sqcollection = new ArrayList<>();
        try {
            // The caller's list is changed: these fragments are appended, and later the list is
            // cleared and left holding the SUB_ID condition.
            notEq(order, "SORT_ID", "0");
            Eq(order, "COLLECT", "1");
            Map<String, Status> sqcollectionMap = StatusDao.findListMap(getUseHelper(context), order);

            List<Integer> ids = new ArrayList<>();
            for (Map.Entry<String, Status> entry : sqcollectionMap.entrySet()) {
                // Only the map values are used; each long sub id is narrowed to int.
                ids.add((int) entry.getValue().getSub_id());
            }

            // Clearing drops the caller's filters, so the quiz-store query matches on id alone.
            order.clear();
            in(order, "SUB_ID", ids);
            sqcollection = QuizDao.findList(getHelper(context), order, true);
            sqcollection = checkStatus(context, sqcollection);
        } catch (Exception e) {
            sqcollection = new ArrayList<>();
        }

        return sqcollection;
    }

    /**
     * 获取 COLLECTREC 标记的题目
     */
    public List<Quiz> getCollectrecQuiz(Context context, List<String> order) {
        // A single query on the quiz store's own COLLECTREC column. The caller's list is extended
        // in place, and no status overlay is applied.
        List<Quiz> sqcollection = new ArrayList<>();
        try {
            notEq(order, "SORT_ID", "0");
            Eq(order, "COLLECTREC", "1");
            sqcollection = QuizDao.findList(getHelper(context), order, true);
            return sqcollection;
        } catch (Exception e) {
            sqcollection = new ArrayList<>();
        }
        return sqcollection;
    }

    /**
     * 获得所有错题
     */
    public List<Quiz> getErrorQuiz(Context context, List<String> order) {
        // Same two-store lookup as getCollectQuiz with ISERROR = 1 instead of COLLECT. Local
        // questions of other cities are then removed through isPlaceQuiz, and status is overlaid
        // last.
        List<Quiz> sqerror = new ArrayList<>();
        try {
            notEq(order, "SORT_ID", "0");
            Eq(order, "ISERROR", "1");
            Map<String, Status> sqcollectionMap = StatusDao.findListMap(getUseHelper(context), order);

            List<Integer> ids = new ArrayList<>();
            for (Map.Entry<String, Status> entry : sqcollectionMap.entrySet()) {
                ids.add((int) entry.getValue().getSub_id());
            }

            order.clear();
            in(order, "SUB_ID", ids);
            sqerror = QuizDao.findList(getHelper(context), order, true);
            // 去掉不需要展示的题目
            for (Iterator<Quiz> it = sqerror.iterator(); it.hasNext(); ) {
                Quiz quiz = it.next();
                if (isPlaceQuiz(quiz.getSort_id(), quiz.getCityid())) {
                    it.remove();
                }
            }
            sqerror = checkStatus(context, sqerror);
        } catch (Exception e) {

            sqerror = new ArrayList<>();
        }
        return sqerror;
    }

    /**
     * 判断是否隐藏题目
     * 不是当前地区的地区题则不用显示
     */
    public synchronized boolean isPlaceQuiz(long sort2id, int cityid) {
        //地区题，城市一致则显示
        if ((sort2id == 10 || sort2id == 309)) {
            // Only sorts 10 and 309 can be hidden: they stay when cityid is among
            // UserData.getCityCode() and are dropped otherwise. For example, sort 309 with cityid
            // 5 is hidden unless "5" is in that list. Every other sort is shown.
            if (get().isCityid(UserData.getCityCode(), cityid)) {
                return false; // 一致
            } else {
                return true; // 不在城市列表，不需要显示
            }
        }
        return false; // 默认均显示
    }

    /**
     * Overlays per-user progress on quiz rows. All sub ids go into one IN() lookup on the usage
     * store. Each quiz then has its errorstate, correct and error counts, collect and iserror set
     * to 0, and copied from its Status row when one exists. A quiz with no Status row therefore
     * comes back with zeros whatever the quiz store held.
     */
    public synchronized List<Quiz> checkStatus(Context context,List<Quiz> quiz) {
        List<Quiz> result = new ArrayList<>();
        List<String> addrows = new ArrayList<>();
        List<String> sub_ids = new ArrayList<>();
        for (int i = 0; i < quiz.size(); i++) {
            sub_ids.add(quiz.get(i).getSub_id() + "");
        }
        // The sub ids are text but placed without quotes, so they reach SQL as numbers. An empty
        // quiz list gives IN(), an empty map and an empty result.
        in(addrows, "SUB_ID", sub_ids);
        Map<String, Status> statusMap = StatusDao.findListMap(getUseHelper(context),addrows);
        for (int i = 0; i < quiz.size(); i++) {
            Quiz tempQuestionBean = quiz.get(i);
            // The reset comes before the lookup result is applied, so values read from the quiz
            // store never survive for questions without a Status row.
            tempQuestionBean.setErrorstate(0);
            tempQuestionBean.setCorrectcount(0);
            tempQuestionBean.setErrorcount(0);
            tempQuestionBean.setCollect(0);
            tempQuestionBean.setIserror(0);
            // The map is keyed by sub id as text, matching the string built here. The Quiz objects
            // are changed in place, and the returned list is new but holds the same objects.
            Status status = statusMap.get(tempQuestionBean.getSub_id() + "");
            if (status != null) {
                tempQuestionBean.setErrorstate(status.getErrorstate());
                tempQuestionBean.setCorrectcount(status.getCorrectcount());
                tempQuestionBean.setErrorcount(status.getErrorcount());
                tempQuestionBean.setCollect(status.getCollect());
                tempQuestionBean.setIserror(status.getIserror());
            }
            result.add(tempQuestionBean);
        }
        return result;
    }

    /**
     * 获取考试类型，未指定时按题目 id 判断
     */
    public int getExamType(int examname, long sub_id) {
        // A nonzero exam type passes through unchanged. Otherwise the second argument decides:
        // below 300 gives 1, and 300 or more gives 4. For example, (0, 12) gives 1 and (0, 305)
        // gives 4.
        if (examname != 0) {
            return examname;
        }
        if (sub_id < 300) {
            return 1;
        }
        return 4;
    }
}
