/*
 * Wraps the greenDAO database "tiku" behind one lazily created shared instance and offers
 * ready-made queries over quizzes, chapters and exam records. init must run first: it keeps the
 * DaoMaster that each query method uses to start a fresh DaoSession per call, and the next call
 * overwrites the session field. Random practice sets follow a plan of per-chapter quotas, either
 * passed in or built by getSubOneBean or getSubFourBean, and are drawn with ORDER BY RANDOM() and
 * LIMIT. The main answer counters and their "rec" twins are queried the same way but on separate
 * columns.
 */
package com.dalvirex.dblib.utils;

import android.app.Application;
import android.util.Log;

import com.dalvirex.dblib.SubTestBean;
import com.dalvirex.dblib.quiz.DaoMaster;
import com.dalvirex.dblib.quiz.DaoSession;
import com.dalvirex.dblib.quiz.Examque;
import com.dalvirex.dblib.quiz.ExamqueDao;
import com.dalvirex.dblib.quiz.Quiz;
import com.dalvirex.dblib.quiz.QuizDao;
import com.dalvirex.dblib.quiz.Quizsort;
import com.dalvirex.dblib.quiz.QuizsortDao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 题库数据库查询工具类
 */
@SuppressWarnings("unchecked")
public class QuizUtils {

    private DaoSession session;//操作持久层
    private DaoMaster daoMaster;//创建数据库，创建session会话
    private DaoMaster.DevOpenHelper helper;//数据库帮助类

    /**
     * Database file name handed to DevOpenHelper, so changing it opens a different database file.
     */
    public final static String DBQUIZ = "tiku";
    //创建操作类
    private static QuizUtils daoUtils;

    private QuizUtils( ) {
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards; it is not
     * usable until init has run on it.
     */
    public static QuizUtils getInstance( ) {
        if (daoUtils == null) {
            daoUtils = new QuizUtils( );
        }
        return daoUtils;
    }


    /**
     * getWritableDatabase opens or creates the database file named by DBQUIZ. Each query method
     * dereferences daoMaster, so calling one before init throws a NullPointerException.
     */
    public boolean init(Application application) {//创建数据库表

        helper = new DaoMaster.DevOpenHelper(application, DBQUIZ, null);
        daoMaster = new DaoMaster(helper.getWritableDatabase( ));
        if (daoMaster == null) {
            Log.e("初始化失败", "null");
            return true;
        }
        return true;
    }

    /**
     * 按 id 列表加载题目，不存在的 id 跳过
     */
    public List<Quiz> getFilterQuiz(ArrayList<Integer> filterlist) {

        session = daoMaster.newSession( );
        if (filterlist == null) {
            filterlist = new ArrayList<>( );
        }
        List<Quiz> tiList = new ArrayList<Quiz>( );
        Quiz load = null;
        // A null list is treated as empty. Results keep the order of filterlist and a repeated id
        // adds the same quiz twice, so ids [5, 9, 5] with no quiz 9 give two entries for quiz 5.
        for (int i = 0; i < filterlist.size( ); i++) {
            load = session.getQuizDao( ).load((long) (filterlist.get(i)));
            if (load != null) {
                tiList.add(load);
            }
        }

        return tiList;
    }

    public List<Quiz> getAllQuiz(int examtype, int subjectid) {

        session = daoMaster.newSession( );
        // Exam type 4 ignores subjectid. Otherwise subjectid picks the Type filter: 1 or 4 keep
        // Type 0, 3 keeps Type >= 0 and any other value keeps Type <= 0, so examtype 1 with
        // subjectid 2 returns rows with Type <= 0.
        if (examtype == 4) {
            return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Exam_type.eq(examtype)).list( );
        } else if (subjectid == 1 || subjectid == 4) {
            return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Exam_type.eq(examtype), QuizDao.Properties.Type.eq(0)).list( );
        } else if (subjectid == 3) {
            return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Exam_type.eq(examtype), QuizDao.Properties.Type.ge(0)).list( );
        } else {
            return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Exam_type.eq(examtype), QuizDao.Properties.Type.le(0)).list( );
        }

    }



    public List<Quiz> getAllNoDone(int examtype, int subjectid) {

        session = daoMaster.newSession( );
        // Uses the same branching as getAllQuiz, narrowed to quizzes whose correct and error
        // counters are both still 0.
        if (examtype == 4) {
            return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Correctcount.eq(0), QuizDao.Properties.Errorcount.eq(0), QuizDao.Properties.Exam_type.eq(examtype)).list( );
        } else if (subjectid == 1 || subjectid == 4) {
            return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Correctcount.eq(0), QuizDao.Properties.Errorcount.eq(0), QuizDao.Properties.Exam_type.eq(examtype), QuizDao.Properties.Type.eq(0)).list( );
        } else if (subjectid == 3) {
            return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Correctcount.eq(0), QuizDao.Properties.Errorcount.eq(0), QuizDao.Properties.Exam_type.eq(examtype), QuizDao.Properties.Type.ge(0)).list( );
        } else {
            return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Correctcount.eq(0), QuizDao.Properties.Errorcount.eq(0), QuizDao.Properties.Exam_type.eq(examtype), QuizDao.Properties.Type.le(0)).list( );
        }

    }

    public List<Quiz> getChapterQuiz(float chapterid, int subid) {
        session = daoMaster.newSession( );
        return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Sort_id.eq(chapterid), QuizDao.Properties.Exam_type.eq(subid)).list( );
    }

    public List<Quizsort> getAllSB1Chapters(int type) {

        session = daoMaster.newSession( );
        // The id sets line up with the quota plans: 1 or 4 give chapters 1 to 4 as in getDD0, 3
        // adds 5 as in getDD2, and any other value adds 6 as in getDD1.
        if (type == 1 || type == 4) {
            return session.getQuizsortDao( ).queryBuilder( ).where(QuizsortDao.Properties.Sort_id.in(1, 2, 3, 4)).list( );
        } else if (type == 3) {
            return session.getQuizsortDao( ).queryBuilder( ).where(QuizsortDao.Properties.Sort_id.in(1, 2, 3, 4, 5)).list( );
        } else {
            return session.getQuizsortDao( ).queryBuilder( ).where(QuizsortDao.Properties.Sort_id.in(1, 2, 3, 4, 6)).list( );
        }

    }

    public List<Quizsort> getAllSB4Chapters() {
        session = daoMaster.newSession( );
        // BETWEEN is inclusive at both ends, so 300 and 1000 match, and the ids 301 to 307 used by
        // getSubFourBean fall inside the range.
        return session.getQuizsortDao( ).queryBuilder( ).where(QuizsortDao.Properties.Sort_id.between(300, 1000)).list( );

    }

    public List<Quiz> getAllError(int exam_type) {

        session = daoMaster.newSession( );
        // Any nonzero error counter qualifies, however large it is.
        return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Errorcount.notEq(0), QuizDao.Properties.Exam_type.eq(exam_type)).list( );
    }

    public List<Quiz> getAllCollect(int exam_type) {
        session = daoMaster.newSession( );
        return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Collect.notEq(0), QuizDao.Properties.Exam_type.eq(exam_type)).list( );

    }

    /**
     * 随机抽取
     */
    public List<Quiz> getSubQuizList(int exam_type, SubTestBean subBean, int type) {

        // A missing or empty plan is replaced by a default: exam_type 1 takes getSubOneBean(type)
        // and any other exam type takes getSubFourBean. A type outside 1 to 4 gives an empty plan
        // and therefore an empty result.
        if (subBean == null || subBean.isEmpty( )) {
            if (exam_type == 1) {
                subBean = QuizUtils.getInstance( ).getSubOneBean(type);

            } else {
                subBean = QuizUtils.getInstance( ).getSubFourBean( );
            }
        }

        session = daoMaster.newSession( );

        List<Quiz> tiList = new ArrayList<>( );
        List<Quiz> tlist;
        SubTestBean.SubBean bean;
        // Each quota entry adds at most its count of random matching quizzes, appended in plan
        // order. A chapter with too few rows contributes fewer, so the total can fall below the
        // 100 of getDD0 or the 50 of getSubFourBean.
        for (int i = 0; i < subBean.getData( ).size( ); i++) {
            bean = subBean.getData( ).get(i);
            tlist = session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Exam_type.eq(exam_type), QuizDao.Properties.Sort_id.eq(bean.getSort_id( )), QuizDao.Properties.Sub_type.eq(bean.getSub_type( ))).orderRaw("RANDOM()").limit(bean.getCount( )).list( );
            tiList.addAll(tlist);
        }

        return tiList;
    }

    //--------------------------------未做过的题目--------------------------------

    public List<Quiz> getSubQuizListNOdo(int exam_type, SubTestBean subBean, int type) {

        if (subBean == null || subBean.isEmpty( )) {
            if (exam_type == 1) {
                subBean = QuizUtils.getInstance( ).getSubOneBean(type);

            } else {
                subBean = QuizUtils.getInstance( ).getSubFourBean( );
            }
        }

        session = daoMaster.newSession( );
        List<Quiz> tiList = new ArrayList<>( );
        List<Quiz> tlist = null;
        SubTestBean.SubBean bean;

        for (int i = 0; i < subBean.getData( ).size( ); i++) {
            bean = subBean.getData( ).get(i);

            // The first pass draws only quizzes that have never been answered, meaning both
            // counters are 0.
            tlist = session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Exam_type.eq(exam_type), QuizDao.Properties.Sort_id.eq(bean.getSort_id( )), QuizDao.Properties.Sub_type.eq(bean.getSub_type( )), QuizDao.Properties.Errorcount.eq(0), QuizDao.Properties.Correctcount.eq(0)).orderRaw("RANDOM()").limit(bean.getCount( )).list( );
            tiList.addAll(tlist);
            int size = tlist == null ? 0 : tlist.size( );

            // 未做过的题目不足时，用做过的题目补足
            if (size < bean.getCount( )) {
                // The builder is kept in a variable because its or() joins the two notEq
                // conditions into one clause. The top-up rows are the complement of the first
                // pass, so no quiz appears twice: a quota of 10 with 6 unanswered quizzes draws 4
                // answered ones.
                QueryBuilder<Quiz> queryBuilder = session.getQuizDao( ).queryBuilder( );
                tlist = queryBuilder.where(QuizDao.Properties.Exam_type.eq(exam_type), QuizDao.Properties.Sort_id.eq(bean.getSort_id( )), QuizDao.Properties.Sub_type.eq(bean.getSub_type( )), queryBuilder.or(QuizDao.Properties.Errorcount.notEq(0), QuizDao.Properties.Correctcount.notEq(0))).orderRaw("RANDOM()").limit(bean.getCount( ) - size).list( );
                tiList.addAll(tlist);
            }

        }


        return tiList;
    }

    public List<Examque> getAllExam(int exam_type, String uid) {
        session = daoMaster.newSession( );

        return session.getExamqueDao( ).queryBuilder( ).where(ExamqueDao.Properties.Exam_type.eq(exam_type), ExamqueDao.Properties.Uid.eq(uid)).list( );
    }

    public List<Examque> getAllUpload(String uid) {
        session = daoMaster.newSession( );

        // Selects only this user's records whose Isupload flag is false.
        return session.getExamqueDao( ).queryBuilder( ).where(ExamqueDao.Properties.Isupload.eq(false), ExamqueDao.Properties.Uid.eq(uid)).list( );
    }


    //------------重做-------------------

    public List<Quiz> getAllNoDonerec(int subjectid) {
        session = daoMaster.newSession( );
        // Reads the rec counters, and unlike getAllNoDone it always applies the Type 0 filter and
        // uses subjectid directly as the exam type.
        return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Correctcountrec.eq(0), QuizDao.Properties.Errorcountrec.eq(0), QuizDao.Properties.Exam_type.eq(subjectid), QuizDao.Properties.Type.eq(0)).list( );

    }

    public List<Quiz> getAllErrorrec() {
        session = daoMaster.newSession( );
        // Fixed to exam type 1, so this method cannot reach any other exam type.
        int subjectid = 1;
        return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Errorcountrec.notEq(0), QuizDao.Properties.Exam_type.eq(subjectid)).list( );
    }

    public List<Quiz> getAllCollectrec() {
        session = daoMaster.newSession( );
        int subjectid = 1;
        return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Collectrec.notEq(0), QuizDao.Properties.Exam_type.eq(subjectid)).list( );
    }

    /**
     * 随机抽取
     */
    public List<Quiz> getSubQuizListNOdorec(int exam_type, SubTestBean subTestBean) {

        // Defaults as getSubQuizListNOdo does, except that exam_type 1 always takes the
        // getSubOneBean(4) plan, which is the getDD0 set.
        if (subTestBean == null || subTestBean.isEmpty( )) {
            if (exam_type == 1) {
                subTestBean = QuizUtils.getInstance( ).getSubOneBean(4);

            } else {
                subTestBean = QuizUtils.getInstance( ).getSubFourBean( );
            }
        }

        session = daoMaster.newSession( );
        List<Quiz> tiList = new ArrayList<>( );
        List<Quiz> tlist = null;
        SubTestBean.SubBean bean;

        for (int i = 0; i < subTestBean.getData( ).size( ); i++) {
            bean = subTestBean.getData( ).get(i);

            // Follows getSubQuizListNOdo step for step but tests Errorcountrec and
            // Correctcountrec, so the two sets of counters select quizzes independently.
            tlist = session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Exam_type.eq(exam_type), QuizDao.Properties.Sort_id.eq(bean.getSort_id( )), QuizDao.Properties.Sub_type.eq(bean.getSub_type( )), QuizDao.Properties.Errorcountrec.eq(0), QuizDao.Properties.Correctcountrec.eq(0)).orderRaw("RANDOM()").limit(bean.getCount( )).list( );
            tiList.addAll(tlist);
            int size = tlist == null ? 0 : tlist.size( );
            if (size < bean.getCount( )) {
                QueryBuilder<Quiz> queryBuilder = session.getQuizDao( ).queryBuilder( );
                tlist = queryBuilder.where(QuizDao.Properties.Exam_type.eq(exam_type), QuizDao.Properties.Sort_id.eq(bean.getSort_id( )), QuizDao.Properties.Sub_type.eq(bean.getSub_type( )), queryBuilder.or(QuizDao.Properties.Errorcountrec.notEq(0), QuizDao.Properties.Correctcountrec.notEq(0))).orderRaw("RANDOM()").limit(bean.getCount( ) - size).list( );
                tiList.addAll(tlist);
            }

        }


        return tiList;
    }

    public List<Examque> getAllExamrec(int exam_type, String uid) {
        session = daoMaster.newSession( );

        return session.getExamqueDao( ).queryBuilder( ).where(ExamqueDao.Properties.Exam_type.eq(exam_type), ExamqueDao.Properties.Uid.eq(uid)).list( );
    }

    public void deleteAllExamrec(List<Examque> examList) {
        // A null or empty list returns before any session is opened.
        if (examList == null || examList.size( ) == 0) {
            return;
        }
        session = daoMaster.newSession( );

        for (int i = 0; i < examList.size( ); i++) {
            // Rows are deleted one call at a time with no enclosing transaction here, so an
            // exception midway leaves the earlier rows deleted.
            session.getExamqueDao( ).delete(examList.get(i));
        }
    }


    /**
     * 你查询数据之后，对bean里的值进行更改，就要调用当前方法来进行更改数据
     *
     * @param quiz
     */
    public void saveQuiz(Quiz quiz) {
        session = daoMaster.newSession( );
        // update writes every column of the row matched by the quiz's key, so the quiz needs a key
        // that already exists in the table, such as one loaded by the queries above.
        session.getQuizDao( ).update(quiz);
    }


    /**
     * 插入或替换考试记录
     *
     * @param examque
     */
    public void saveExam(Examque examque) {
        session = daoMaster.newSession( );
        // insertOrReplace inserts a new record or overwrites the row with the same key, so it also
        // works for records not yet stored.
        session.getExamqueDao( ).insertOrReplace(examque);

    }

    /**
     * 你查询数据之后，对bean里的值进行更改，就要调用当前方法来进行更改数据
     *
     * @param examque
     */
    public void updateExam(Examque examque) {
        session = daoMaster.newSession( );
        session.getExamqueDao( ).update(examque);

    }

    /**
     * Builds a quota plan for one subject: 1 and 4 share the getDD0 set, 2 uses getDD1 and 3 uses
     * getDD2. Any other value matches no case and returns a plan with an empty list.
     */
    public SubTestBean getSubOneBean(int subjectid) {
        SubTestBean subBean = new SubTestBean( );
        List<SubTestBean.SubBean> list = new ArrayList<>( );
        switch (subjectid) {
            case 1:
                getDD0(subBean, list);
                break;
            case 2:
                getDD1(subBean, list);
                break;
            case 3:
                getDD2(subBean, list);
                break;
            case 4:
                getDD0(subBean, list);
                break;
        }
        subBean.setData(list);
        return subBean;
    }

    public void getDD0(SubTestBean subBean, List<SubTestBean.SubBean> list) {
        // The third arguments add up to 100: four entries of 10, then 15, 20, 15 and 10.
        list.add(subBean.newSubBean(1, 1, 10));
        list.add(subBean.newSubBean(2, 1, 10));
        list.add(subBean.newSubBean(3, 1, 10));
        list.add(subBean.newSubBean(4, 1, 10));
        list.add(subBean.newSubBean(1, 2, 15));
        list.add(subBean.newSubBean(2, 2, 20));
        list.add(subBean.newSubBean(3, 2, 15));
        list.add(subBean.newSubBean(4, 2, 10));
    }

    public void getDD1(SubTestBean subBean, List<SubTestBean.SubBean> list) {
        // Also totals 100, as 10+10+10+5+5 then 15+15+10+10+10, with first argument 6 joining 1 to
        // 4.
        list.add(subBean.newSubBean(1, 1, 10));
        list.add(subBean.newSubBean(2, 1, 10));
        list.add(subBean.newSubBean(3, 1, 10));
        list.add(subBean.newSubBean(4, 1, 5));
        list.add(subBean.newSubBean(6, 1, 5));

        list.add(subBean.newSubBean(1, 2, 15));
        list.add(subBean.newSubBean(2, 2, 15));
        list.add(subBean.newSubBean(3, 2, 10));
        list.add(subBean.newSubBean(4, 2, 10));
        list.add(subBean.newSubBean(6, 2, 10));
    }

    public void getDD2(SubTestBean subBean, List<SubTestBean.SubBean> list) {
        // Identical to getDD1 except that 5 replaces 6 as a first argument, and the groups again
        // total 40 and 60.
        list.add(subBean.newSubBean(1, 1, 10));
        list.add(subBean.newSubBean(2, 1, 10));
        list.add(subBean.newSubBean(3, 1, 10));
        list.add(subBean.newSubBean(4, 1, 5));
        list.add(subBean.newSubBean(5, 1, 5));

        list.add(subBean.newSubBean(1, 2, 15));
        list.add(subBean.newSubBean(2, 2, 15));
        list.add(subBean.newSubBean(3, 2, 10));
        list.add(subBean.newSubBean(4, 2, 10));
        list.add(subBean.newSubBean(5, 2, 10));
    }

    public SubTestBean getSubFourBean() {
        SubTestBean subBean = new SubTestBean( );
        List<SubTestBean.SubBean> list = new ArrayList<>( );

        // First arguments lie in 301 to 307 and second arguments run from 1 to 3. The third
        // arguments total 20, 25 and 5 for the three groups, 50 overall.
        list.add(subBean.newSubBean(302, 1, 5));
        list.add(subBean.newSubBean(303, 1, 3));
        list.add(subBean.newSubBean(304, 1, 3));
        list.add(subBean.newSubBean(305, 1, 4));
        list.add(subBean.newSubBean(306, 1, 4));
        list.add(subBean.newSubBean(307, 1, 1));

        list.add(subBean.newSubBean(301, 2, 3));
        list.add(subBean.newSubBean(302, 2, 5));
        list.add(subBean.newSubBean(303, 2, 5));
        list.add(subBean.newSubBean(304, 2, 3));
        list.add(subBean.newSubBean(305, 2, 5));
        list.add(subBean.newSubBean(306, 2, 3));
        list.add(subBean.newSubBean(307, 2, 1));

        list.add(subBean.newSubBean(301, 3, 2));
        list.add(subBean.newSubBean(302, 3, 1));
        list.add(subBean.newSubBean(305, 3, 1));
        list.add(subBean.newSubBean(306, 3, 1));
        subBean.setData(list);
        return subBean;
    }

    public int getErrorCountrec() {
        session = daoMaster.newSession( );
        // Counts by loading every matching quiz and taking the list size, with exam type fixed to
        // 1.
        return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Errorcountrec.notEq(0), QuizDao.Properties.Exam_type.eq(1)).list( ).size( );
    }

    public int getCorrectCountrec() {
        session = daoMaster.newSession( );
        return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Correctcountrec.notEq(0), QuizDao.Properties.Exam_type.eq(1)).list( ).size( );
    }

    public int getNodoCountrec() {
        session = daoMaster.newSession( );
        // The three rec counts can overlap: a quiz with both counters nonzero is counted by both
        // getErrorCountrec and getCorrectCountrec, so the three need not sum to the total.
        return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Correctcountrec.eq(0), QuizDao.Properties.Errorcountrec.eq(0), QuizDao.Properties.Exam_type.eq(1)).list( ).size( );
    }

    public int getErrorCount(int subjectid) {
        session = daoMaster.newSession( );
        // Counts like the rec variants but on the main counters, for the exam type passed as
        // subjectid.
        return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Errorcount.notEq(0), QuizDao.Properties.Exam_type.eq(subjectid)).list( ).size( );
    }

    public int getCorrectCount(int subjectid) {
        session = daoMaster.newSession( );
        return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Correctcount.notEq(0), QuizDao.Properties.Exam_type.eq(subjectid)).list( ).size( );
    }

    public int getNodoCount(int subjectid) {
        session = daoMaster.newSession( );
        // A quiz counts here only while both main counters are 0, so a single recorded answer of
        // either kind removes it.
        return session.getQuizDao( ).queryBuilder( ).where(QuizDao.Properties.Correctcount.eq(0), QuizDao.Properties.Errorcount.eq(0), QuizDao.Properties.Exam_type.eq(subjectid)).list( ).size( );
    }
}
