package com.dalvirex.jiakaojl.sqlite;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dalvirex.baseproject.utils.SharePreUtils;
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
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class QuizUtils {
    private static QuizUtils Instance;

    public static QuizUtils get() {
        if (Instance == null) {
            Instance = new QuizUtils();
        }
        return Instance;
    }

    public static final int QUIZ_VERSION = 19;
    public static final int IMG_VERSION = 1;
    public static final int SCHEMA_VERSION = 14;

    private OpenHelper helper;
    private OpenImgHelper imghelper;
    private UseHelper usehelper;
    private List<Quiz> quizs;
    private List<Examque> examque;

    private QuizUtils() {
    }

    public boolean init(Context context) {

        Log.e("eee", "初始化");
        initHelper(context.getApplicationContext());
        initUseHelper(context.getApplicationContext());
        // Runs only while the "updateQuizNew19" flag is unset. The old quiz database is read into
        // memory before its file is deleted, because the rows in it are not copied anywhere else
        // first.
        if (updateQuiz()) {
            boolean exists = DBFileUtils.exists(context, DBQUIZ);
            Log.e("eee", "初始化 exists = " + exists);
            if (exists) {
                quizs = QuizDao.findListState(getHelper(context));
                examque = ExamqueDao.findList(getHelper(context), new ArrayList<String>());
                // The shared helper is closed before the file is deleted and reopened only
                // afterwards, so the new helper builds a fresh database rather than using the
                // deleted one.
                clearHelper();
                DBFileUtils.deleteFile(context, DBQUIZ);
                helper = OpenHelper.getInstance(context.getApplicationContext());
            } else {
                quizs = new ArrayList<>();
                examque = new ArrayList<>();
            }
            Log.e("eee", "备份完毕 quizs.size() = " + quizs.size() + ", examque.size() = " + examque.size());
            // True only when an old database was found and backed up. When false, both lists are
            // empty but non-null.
            return exists;
        }
        return false;
    }

    public void update(Context context) {
        try {
            Logs.e("xxx quizs.size() = " + quizs.size());
            if (quizs.size() > 0) {
                List<Status> status = new ArrayList<>();
                for (int i = 0; i < quizs.size(); i++) {
                    Quiz tmp = quizs.get(i);
                    // Each in-memory quiz becomes one Status row, carrying its counters, collect
                    // flag, error flags and city over into the use database.
                    status.add(new Status(tmp.getSub_id(), tmp.getSort_id(), tmp.getSub_type(), getExamType(tmp.getExamType(), tmp.getSort_id()), tmp.getErrorstate(), tmp.getCorrectcount(), tmp.getErrorcount(), tmp.getCollect(), tmp.getIserror(), tmp.getRanstaterec(), tmp.getCityid()));
                }
                StatusDao.insertLists(getUseHelper(context), status);
                QuizDao.initLists(getHelper(context), quizs);
                // The error-quiz refresh event is posted only after both writes finish without
                // throwing.
                EventBus.getDefault().post(new IEvent("event_refresh_error_quiz", ""));
            }
        } catch (Exception e) {
        }
        try {
            Logs.e("xxx examque.size() = " + examque.size());
            if (examque.size() > 0) {
                // Exam rows are copied into the use database before they are deleted from the quiz
                // database. Swapping these two steps would lose the rows.
                ExamDao.insertLists(getUseHelper(context), examque);
                ExamqueDao.delete(getHelper(context));
            }
        } catch (Exception e) {
        }
    }

    public int quizSize() {
        if (quizs != null) {
            return quizs.size();
        }
        return 0;
    }

    public static final String INQUIZ = "jkjlem";

    public static final String INIMG = "jkjlimg";

    /**
     * Gives "jkjlem_db". Init checks and deletes a file under this name, while updateQuizNew
     * checks the bare INQUIZ name.
     */
    public static final String DBQUIZ = "jkjlem" + "_db";
    public static final String FILE_QUIZ = "jkjlem" + ".f";

    public static final String DBIMG = "jkjlimg" + "_db";
    public static final String FILE_IMG = "jkjlimg" + ".f";

    public static final String DBUSE = "use" + "_db";

    public boolean initHelper(Context context) {
        helper = OpenHelper.getInstance(context);
        return true;
    }

    public void clearHelper() {
        // Destroys the shared OpenHelper instance as well as the field, so a later getHelper call
        // creates a new one.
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

    public OpenHelper getHelper(Context context) {
        if (helper == null) {
            initHelper(context);
        }
        return helper;
    }

    public UseHelper getUseHelper(Context context) {
        if (usehelper == null) {
            initUseHelper(context);
        }
        return usehelper;
    }

    public OpenImgHelper getImgHelper(Context context) {
        if (imghelper == null) {
            initImgHelper(context);
        }
        return imghelper;
    }

    private void notEq(List<String> args, String field, String value) {
        args.add(field + " != " + value);
    }

    private void Eq(List<String> args, String field, String value) {
        args.add(field + " = " + value);
    }

    /**
     * Emits an equality with the value in single quotes. For example, NAME and abc give "NAME =
     * 'abc'".
     */
    private void like(List<String> args, String field, String value) {
        args.add(field + " = " + "'" + value + "'");
    }

    private void ge(List<String> args, String field, String value) {
        args.add(field + " >= " + value);
    }

    /**
     * Values are pasted in raw, with no quoting. For example, SUB_ID with [3, 7] gives "SUB_ID
     * IN(3,7)", and an empty list gives "SUB_ID IN()".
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
     * Takes a list that is already joined, such as "11", and wraps it unchanged.
     */
    private void in(List<String> args, String field, String ids) {
        args.add(field + " IN(" + ids + ")");
    }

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

    private void notIn(List<String> args, String field, String ids) {
        args.add(field + " NOT IN(" + ids + ")");
    }

    /**
     * 取行
     */
    private String orderRow(String row, String type) {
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

    List<BiLi> listBiLi = new ArrayList<>();
    List<BiLi> sanliBiLi = new ArrayList<>();

    public List<BiLi> getBiLiList(Context context) {

        List<String> args = new ArrayList<>();
        return BiLiDao.findList(getHelper(context), args);
    }

    public synchronized void quizUpdate(Context context, Quiz quiz) {
        if (quiz == null) {
            return;
        }
        List<Quiz> list = new ArrayList<>();
        list.add(quiz);
        quizUpdateList(context, list);
    }

    public synchronized void quizUpdateList(Context context, List<Quiz> list) {
        try {
            // A null list is not checked here. Any exception from the DAO is swallowed.
            QuizDao.updateList(getHelper(context), list, 3);
        } catch (Exception e) {
        }
    }

    public synchronized void quizBiLiUpdate(Context context, BiLi bilis) {
        if (bilis == null) {
            return;
        }
        List<BiLi> list = new ArrayList<>();
        list.add(bilis);
        quizBiLiUpdateLists(context, list);
    }

    public synchronized void quizBiLiUpdateLists(Context context, List<BiLi> lists) {
        try {
            BiLiDao.insertLists(getHelper(context), lists);
        } catch (Exception e) {
        }
    }

    public synchronized List<Light> getYuYinList(Context context, int type) {
        List<String> args = new ArrayList<>();
        try {
            // The sort id is offset by 11, so type 0 reads SORT_ID 11 and type 1 reads SORT_ID 12.
            in(args, "SORT_ID", "" + (type + 11));
            return LightDao.findList(getHelper(context), args);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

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
     * Returns true while the "updateQuizNew19" flag is empty, which means the one-time quiz
     * migration has not yet been recorded.
     */
    public boolean updateQuiz() {
        String str = SharePreUtils.getUtils().getStringCache("updateQuizNew19");
        Logs.e("xxx updateQuizNew = " + str);
        return TextUtils.isEmpty(str);
    }

    /**
     * The finally block always writes the new list and sets the flag, even if the migration threw.
     * This makes the migration run at most once, and a failed backup is not retried.
     */
    public synchronized void updateQuizNew(Context context, List<Quiz> quizs) {
        try {
            if (updateQuiz()) {
                boolean exists = DBFileUtils.exists(context, INQUIZ);
                Logs.e("xxx exists = " + exists);
                // Progress is restored only when the bare INQUIZ file exists.
                if (exists) {
                    update(context);
                }
                Logs.e("xxx 数据库更新   " + QuizDao.getListSize(getHelper(context), false));
            }
        } catch (Exception e) {
        } finally {
            Logs.e("xxx update.size() = " + quizs.size());
            try {
                QuizDao.updateLists(getHelper(context), quizs, true);
            } catch (Exception e) {
            }
            if (DBFileUtils.exists(context, INQUIZ)) {
                DBFileUtils.deleteFile(DBFileUtils.APK_DB_PATH + INQUIZ);
            }
            Logs.e("xxx 更新完成   " + QuizDao.getListSize(getHelper(context), false));

            // This must stay last. Once the flag is set, init and this method both skip migration
            // from then on.
            SharePreUtils.getUtils().putStringCache("updateQuizNew19", "isUpdateQuized");
        }
    }

    public synchronized void updateQuiz(Context context, List<Quiz> quizs) {
        try {
            QuizDao.updateLists(getHelper(context), quizs, true);
        } catch (Exception e) {
        }
    }

    public synchronized void updateImageNew(Context context) {
        String str = SharePreUtils.getUtils().getStringCache("updateImageNew1");
        Logs.e("xxx updateImageNew = " + str);
        // The flag is set only when the INIMG file exists. Without that file, the check repeats on
        // every call.
        if (LjUtils.isNull(str)) {
            boolean exists = DBFileUtils.exists(context, INIMG);
            Logs.e("xxx exists = " + exists);
            if (exists) {
                try {
                    List<String> args = new ArrayList<>();
                    // Rows are read from the ImageDb source and inserted into the image helper's
                    // database. The source file is deleted even if the copy threw.
                    List<Image> quizs = ImageDb.get().findList(args);
                    Logs.e("xxx imgs imgs.size() = " + quizs.size());
                    ImageDao.insertLists(getImgHelper(context), quizs);
                    Logs.e("xxx imgs 更新完成   " + ImageDao.getListSize(getImgHelper(context)));
                } catch (Exception e) {
                }
                SharePreUtils.getUtils().putStringCache("updateImageNew1", "isUpdateImged");
                DBFileUtils.deleteFile(DBFileUtils.APK_DB_PATH + INIMG);
            }
        } else {
            try {
                Logs.e("xxx imgs 已是最新库   " + ImageDao.getListSize(getImgHelper(context)));
            } catch (Exception e) {
            }
        }
    }

    public String getUid() {
        if (UserData.isLogin()) {
            return UserData.getUid();
        }
        // The fixed id "jkjl" is used when no user is logged in.
        return "jkjl";
    }

    public int getImageSize() {
        try {
            return ImageDao.getListSize(getImgHelper(JKapp.getApplication()));
        } catch (Exception e) {
            // A failure also returns 0, so it cannot be told apart from an empty table.
            return 0;
        }
    }

    public void saveFilterImg(Image image) {
        try {
            List<Image> list = new ArrayList<>();
            list.add(image);
            saveFilterImgList(list);
        } catch (Exception e) {

        }
    }

    public void saveFilterImgList(List<Image> image) {
        try {
            ImageDao.insertLists(getImgHelper(JKapp.getApplication()), image);
        } catch (Exception e) {

        }
    }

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

    public Image getFilterImg(String md5) {
        try {
            List<String> args = new ArrayList<>();
            Eq(args, "MD5", md5);
            return ImageDao.findObj(getImgHelper(JKapp.getApplication()), args);
        } catch (Exception e) {
            return null;
        }
    }

    //取大小
    public int getQuizSize(Context context) {
        try {
            return QuizDao.getListSize(getHelper(context), true);
        } catch (Exception e) {
            return 0;
        }
    }

    public List<Integer> getAllQuizId(Context context) {
        try {
            return QuizDao.findAllId(getHelper(context), true);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * The result follows the order of the error list, not the database order. Ids with no row are
     * dropped, and a repeated id appears once per repeat. The map is keyed by the id as a string.
     */
    public synchronized List<Quiz> getFilterQuiz(Context context, ArrayList<Integer> error, boolean isAsc) {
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
     * Same as getFilterQuiz, but takes ids that are already strings. They go into the IN list
     * unquoted.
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

    public synchronized List<Integer> getKecheQuiz(Context context) {
        List<Integer> ids = new ArrayList<>();
        List<String> args = new ArrayList<>();
        try {
            // Takes quizzes in SORT_ID 8 whose RANSTATEREC is not 1. On failure it returns
            // whatever ids were collected before the exception.
            Eq(args, "SORT_ID", "8");
            notEq(args, "RANSTATEREC", "1");
            List<Quiz> quizs = QuizDao.findList(getHelper(context), args, true);
            if (quizs == null || quizs.size() == 0) {
                return ids;
            }
            for (int i = 0; i < quizs.size(); i++) {
                // The sub id is narrowed to int.
                ids.add((int) quizs.get(i).getSub_id());
            }
        } catch (Exception e) {
        }
        return ids;
    }

    public synchronized List<Integer> getHuocheQuiz(Context context) {
        List<Integer> ids = new ArrayList<>();
        List<String> args = new ArrayList<>();
        try {
            // Same as getKecheQuiz, but for SORT_ID 7.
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
     * Changes the passed Quizsort objects in place and returns the same objects in a new list. A
     * quiz counts as done when either of its counters is non-zero. The isCX flag switches to the
     * "rec" counters. For example, 5 quizzes with 2 answered gives done 2 and total 5.
     */
    public List<Quizsort> checkChaptersSize(List<Quizsort> quizsorts, String examType, List<String> cityid, boolean isCX) {
        List<Quizsort> quizsortsSys = new ArrayList<>();
        for (int i = 0; i < quizsorts.size(); i++) {
            List<Quiz> quizes = getChapterQuiz(JKapp.getApplication(), quizsorts.get(i).getSort_id(), examType, cityid);
            int totalSys = 0;
            for (int j = 0; j < quizes.size(); j++) {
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

            quizsorts.get(i).setDone(totalSys);
            quizsorts.get(i).setTotal(quizes.size());

            quizsortsSys.add(quizsorts.get(i));
        }
        return quizsortsSys;
    }

    public synchronized List<Quizsort> getAllSB1Chapters(Context context, String examType, List<String> cityid) {
        List<String> args = new ArrayList<>();
        try {
            // Each exam type maps to a fixed set of sort ids. Sort 10 is added only when
            // checkCityId returns a positive value for "10". The M types skip the city check
            // entirely.
            if ("C1".equals(examType) || "C6".equals(examType)) {
                if (checkCityId(context, cityid, "10") > 0) {
                    in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 10});
                    return QuizsortDao.findList(getHelper(context), args);
                } else {
                    in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6});
                    return QuizsortDao.findList(getHelper(context), args);
                }
            } else if ("B2".equals(examType)) {
                if (checkCityId(context, cityid, "10") > 0) {
                    in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 7, 10});
                    return QuizsortDao.findList(getHelper(context), args);
                } else {
                    in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 7});
                    return QuizsortDao.findList(getHelper(context), args);
                }
            } else if ("A1".equals(examType)) {
                if (checkCityId(context, cityid, "10") > 0) {
                    in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 8, 10});
                    return QuizsortDao.findList(getHelper(context), args);
                } else {
                    in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 8});
                    return QuizsortDao.findList(getHelper(context), args);
                }
            } else if ("D".equals(examType)) {
                if (checkCityId(context, cityid, "10") > 0) {
                    in(args, "SORT_ID", new int[]{9, 10});
                    return QuizsortDao.findList(getHelper(context), args);
                } else {
                    Eq(args, "SORT_ID", "9");
                    return QuizsortDao.findList(getHelper(context), args);
                }
            } else if ("M1".equals(examType)) {
                in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 301, 302, 304, 305, 307});
                return QuizsortDao.findList(getHelper(context), args);
            } else if ("M2".equals(examType)) {
                in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 7, 301, 302, 304, 305, 307, 17});
                return QuizsortDao.findList(getHelper(context), args);
            } else if ("M3".equals(examType)) {
                in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 8, 301, 302, 304, 305, 307, 17});
                return QuizsortDao.findList(getHelper(context), args);
            } else {
                in(args, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6});
                return QuizsortDao.findList(getHelper(context), args);
            }
        } catch (
                Exception e) {
            return new ArrayList<>();
        }
    }
}
