package com.dalvirex.jiakaojl.sqlite;

import android.content.Context;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.sqlite.bean.Examque;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.sqlite.bean.Quizsort;
import com.dalvirex.jiakaojl.sqlite.bean.Status;
import com.dalvirex.jiakaojl.sqlite.dao.QuizDao;
import com.dalvirex.jiakaojl.sqlite.dao.QuizsortDao;
import com.dalvirex.jiakaojl.sqlite.db.ExamDao;
import com.dalvirex.jiakaojl.sqlite.db.StatusDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Query and save helpers for sort, question, status and exam records. Quiz and Quizsort rows go
 * through getHelper; Status and Examque rows go through getUseHelper. Most methods are
 * synchronized on the instance. Reads return an empty list or 0 when they catch an exception.
 */
public class QuizUtils {

    private List<Quiz> quizs;

    /**
     * Renames sorts 10 and 309 in place to a place name followed by the local-bank suffix. The
     * province name is used when UserData.isProvince() is true, otherwise the city name. The same
     * list instance is returned.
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
     * Loads the chapter sorts for licence type tit. For C1, C6, A1, B2 and D, sort 309 is added
     * only when checkCityId returns more than 0 for it. B2 also gets 310, and D uses 308 in place
     * of 301 to 307. The M types mix low and 300-range sort ids and never include 309. Any
     * exception returns an empty list, which callers cannot tell apart from having no rows.
     */
    public synchronized List<Quizsort> getAllSB4Chapters(Context context, String tit, List<String> cityid) {
        List<Quizsort> quizsorts = null;
        try {

            List<String> lists = new ArrayList<>();
            if ("C1".equals(tit) || "C6".equals(tit) || "A1".equals(tit)) {
                if (checkCityId(context, cityid, "309") > 0) {
                    in(lists, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 309});
                    quizsorts = QuizsortDao.findList(getHelper(context), lists);
                } else {
                    in(lists, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307});
                    quizsorts = QuizsortDao.findList(getHelper(context), lists);
                }
            } else if ("B2".equals(tit)) {
                if (checkCityId(context, cityid, "309") > 0) {
                    in(lists, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 309, 310});
                    quizsorts = QuizsortDao.findList(getHelper(context), lists);
                } else {
                    in(lists, "SORT_ID", new int[]{301, 302, 303, 304, 305, 306, 307, 310});
                    quizsorts = QuizsortDao.findList(getHelper(context), lists);
                }
            } else if ("D".equals(tit)) {
                if (checkCityId(context, cityid, "309") > 0) {
                    in(lists, "SORT_ID", new int[]{308, 309});
                    quizsorts = QuizsortDao.findList(getHelper(context), lists);
                } else {
                    Eq(lists, "SORT_ID", "308");
                    quizsorts = QuizsortDao.findList(getHelper(context), lists);
                }
            } else if ("M1".equals(tit)) {
                in(lists, "SORT_ID", new int[]{1, 2, 4, 301, 302, 304, 305, 307});
                quizsorts = QuizsortDao.findList(getHelper(context), lists);
            } else if ("M2".equals(tit)) {
                in(lists, "SORT_ID", new int[]{1, 2, 4, 7, 301, 302, 304, 305, 307});
                quizsorts = QuizsortDao.findList(getHelper(context), lists);
            } else if ("M3".equals(tit)) {
                in(lists, "SORT_ID", new int[]{1, 2, 4, 8, 301, 302, 304, 305, 307});
                quizsorts = QuizsortDao.findList(getHelper(context), lists);
            } else {
                // A type not listed above gets both the not-401 condition and the 301 to 307 set.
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
     * Exam records of this type whose UID matches uid under a LIKE condition, newest TIME first.
     * getAllExamrec builds the same query.
     */
    public synchronized List<Examque> getAllExam(Context context, int type, String uid) {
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
     * Exam records of uid with ISUPLOAD equal to 0, in the order findList returns them.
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
     * Loads wrong-answer questions for licence type tit. examType 1 selects the low sort ids plus
     * 10, with 17 added for M2 and M3. Any other examType selects the 300-range sets. A tit not
     * listed filters by EXAM_TYPE alone instead of by sort ids. Returns an empty list on any
     * exception.
     */
    public synchronized List<Quiz> getAllErrorNew(Context context, int examType, String tit) {
        List<Quiz> quizs = null;
        try {
            List<String> lists = new ArrayList<>();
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
                Eq(lists, "EXAM_TYPE", examType + "");
                quizs = getErrorQuiz(context, lists);
            }
            return quizs;
        } catch (Exception e) {
            quizs = new ArrayList<>();
            return quizs;
        }

    }

    public synchronized List<Quiz> getAllErrorNew2(Context context, String tit) {
        List<Quiz> quizs = null;
        try {
            List<String> lists = new ArrayList<>();
            if ("M1".equals(tit)) {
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
     * examtype 1 reads collected questions of sort 7; every other value reads sort 308.
     */
    public synchronized List<Quiz> getAllCollectrec(Context context, int examtype) {
        List<Quiz> quizs = null;
        try {
            List<String> lists = new ArrayList<>();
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
     * No filter is passed to ExamDao.delete. Unlike the other write methods here, exceptions reach
     * the caller.
     */
    public synchronized void deleteAllExamrec(Context context) {
        ExamDao.delete(getUseHelper(context));
    }


    /**
     * Wraps the question in a one-element list so single and batch saves share one path.
     */
    public synchronized void saveQuiz(Context context, Quiz quiz) {
        List<Quiz> quizs = new ArrayList<>();
        quizs.add(quiz);
        saveQuizList(context, quizs);
    }

    /**
     * Builds one Status row per question and inserts them all in one call after the loop. A
     * failure while converting any question therefore leaves nothing saved. All exceptions are
     * swallowed, so the caller gets no sign of failure.
     */
    public synchronized void saveQuizList(Context context, List<Quiz> quizss) {
        try {
            List<Status> statuses = new ArrayList<>();
            for (int i = 0; i < quizss.size(); i++) {
                Quiz quiz = quizss.get(i);
                // The exam type comes from getExamType, given the question's own exam type and its
                // sort id, rather than being copied directly.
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
            StatusDao.insertLists(getUseHelper(context), statuses);

        } catch (Exception e) {

        }
    }


    /**
     * Not synchronized, unlike the status and exam writes, so it can run alongside them.
     * Exceptions are swallowed.
     */
    public void saveQuizsortList(Context context, List<Quizsort> quizsorts) {
        try {
            QuizsortDao.insertLists(getHelper(context), quizsorts);

        } catch (Exception e) {

        }
    }


    public synchronized void deleteQuiz(Context context, Quiz quiz) {
        try {
            QuizDao.delete(getHelper(context), quiz);
        } catch (Exception e) {

        }
    }


    /**
     * Wraps the record in a one-element list so single and batch saves share one path.
     */
    public synchronized void saveExam(Context context, Examque examque) {
        List<Examque> examques = new ArrayList<>();
        examques.add(examque);
        saveExamLists(context, examques);
    }


    public synchronized void saveExamLists(Context context, List<Examque> examques) {
        try {
            ExamDao.insertLists(getUseHelper(context), examques);
        } catch (Exception e) {

        }
    }


    /**
     * Not synchronized. Exceptions are swallowed.
     */
    public void deleteUpload(Context context, String uid) {
        try {
            ExamDao.deleteUpload(getUseHelper(context), uid);
        } catch (Exception e) {

        }
    }

    /**
     * Types 1 to 4 each pick a fixed layout. Any other type returns a bean with an empty data
     * list.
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
     * Types 1 to 4 all give the same two entries from getDDArea. Other types give empty data.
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
     * Types 1 to 4 all use getDD0WithArea. Other types give empty data.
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

    public void getDDArea(SubTestBean bean, List<SubTestBean.SubBean> data) {
        data.add(bean.newSubBean(0, 1, 2));
        data.add(bean.newSubBean(0, 2, 2));
    }

    public SubTestBean getAreaBean_1() {
        SubTestBean bean = new SubTestBean();
        List<SubTestBean.SubBean> data = new ArrayList<>();
        getDDArea_1(bean, data);
        bean.setData(data);
        return bean;
    }

    public void getDDArea_1(SubTestBean bean, List<SubTestBean.SubBean> data) {
        data.add(bean.newSubBean(0, 1, 2));
    }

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
     * The third arguments sum to 40 under second argument 1 and to 60 under 2, so 100 in all.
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
     * First argument 7 only, with third arguments 20 and 30, so 50 in all.
     */
    public void getDD0(SubTestBean bean, List<SubTestBean.SubBean> data) {
        data.add(bean.newSubBean(7, 1, 20));
        data.add(bean.newSubBean(7, 2, 30));
    }

    /**
     * Overload of the void getDD0_4 below, with different content. This one uses first argument
     * 308 and third arguments 20, 20 and 10, so 50 in all.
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
     * Uses first argument 7 with third arguments 40 and 60, so 100 in all.
     */
    public void getDD0_4(SubTestBean bean, List<SubTestBean.SubBean> data) {
        data.add(bean.newSubBean(7, 1, 40));
        data.add(bean.newSubBean(7, 2, 60));
    }

    //包含6本地专属
    public void getDD0WithArea1(SubTestBean bean, List<SubTestBean.SubBean> data) {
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
     * The third arguments sum to 40 under second argument 1 and to 60 under 2. getDD2 has the same
     * totals, with first argument 5 in place of 6.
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
     * The third arguments sum to 40 under second argument 1 (8+5+5+5+5+4+4+4) and to 60 under 2
     * (10+5+9+9+9+6+6+6).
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
     * The third arguments sum to 20, 20 and 10 under second arguments 1, 2 and 3, so 50 in all.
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
     * Counts questions of this exam type whose CORRECTCOUNTREC is not 0. Returns 0 on any
     * exception.
     */
    public synchronized int getCorrectCountrec(Context context, int type) {
        int num = 0;
        try {
            List<String> lists = new ArrayList<>();

            Eq(lists, "EXAM_TYPE", type + "");

            notEq(lists, "CORRECTCOUNTREC", "0");

            List<Quiz> quizs = QuizDao.findList(getHelper(context), lists, true);

            num = quizs.size();
            return num;
        } catch (Exception e) {
            return num;
        }
    }


    /**
     * The same count for ERRORCOUNTREC. Returns 0 on any exception.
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
     * Returns the sub_id of each matching Status row whose error count is not 0. Exceptions are
     * not caught here, so callers must handle them.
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
     * Counts questions of this exam type, outside sort 401, that have an error count other than 0.
     * The error counts come from Status rows read through getUseHelper. The questions are counted
     * through getHelper, so the ids from the first read become the SUB_ID filter of the second.
     * Returns 0 if either step throws.
     */
    public synchronized int getErrorCount(Context context, int type) {
        int num = 0;
        try {
            List<String> lists = new ArrayList<>();

            notEq(lists, "SORT_ID", "401");
            Eq(lists, "EXAM_TYPE", type + "");

            List<Long> ids = getErrorcountIds(context, lists);

            // The list still holds the first query's conditions. Clearing it and adding them again
            // keeps each condition once before the SUB_ID filter is appended.
            lists.clear();

            notEq(lists, "SORT_ID", "401");
            Eq(lists, "EXAM_TYPE", type + "");

            in(lists, "SUB_ID", ids);

            List<Quiz> quizs = QuizDao.findList(getHelper(context), lists, true);
            num = quizs.size();
            return num;
        } catch (Exception e) {
            return num;
        }

    }


    /**
     * Same as getErrorcountIds, but keeps rows whose correct count is not 0. Exceptions reach the
     * caller.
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


}
