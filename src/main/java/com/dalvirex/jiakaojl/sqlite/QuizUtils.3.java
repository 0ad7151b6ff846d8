package com.dalvirex.jiakaojl.sqlite;

import android.content.Context;
import android.util.Log;
import com.dalvirex.jiakaojl.sqlite.bean.BiLi;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.sqlite.bean.Status;
import com.dalvirex.jiakaojl.sqlite.dao.BiLiDao;
import com.dalvirex.jiakaojl.sqlite.dao.QuizDao;
import com.dalvirex.jiakaojl.sqlite.db.StatusDao;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.Logs;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds condition lists of column names and values and hands them to the DAOs. Methods that read
 * or refill listBiLi, or join status rows, are synchronized on the instance; Java monitors are
 * reentrant, so the nested synchronized calls do not block.
 */
public class QuizUtils {
    /** 比例类对象 **/
    List<BiLi> listBiLi = new ArrayList<BiLi>();

    /**
     * 获取当前已做正确题目的总数
     * @param examType 科目类型
     */
    public synchronized int getCorrectCount(Context context,	int examType) {
        List<String> lists = new ArrayList<String>();
        try {
            // Two passes: first the ids counted as correct, then the Quiz rows with those ids.
            // Sort 401 and other exam types are excluded in both passes.
            notEq(lists, "SORT_ID", "401");
            Eq(lists, "EXAM_TYPE", "" + examType);
            List<Long> subIdCorrect = getCorrectcountIds(context, lists);
            // Cleared because the same condition list is reused for the second query.
            lists.clear();

            notEq(lists, "SORT_ID", "401");
            Eq(lists, "EXAM_TYPE", "" + examType);
            in(lists, "SUB_ID", subIdCorrect);
            List<Quiz> listCorrect = QuizDao.findList(getHelper(context), lists, true);
            return listCorrect.size();
        } catch (Exception e) {
            // Any failure in either pass reads as 0 correct answers.
            return 0;
        }
    }

    /** 查询满足cityid和sort_id条件的数据条数 **/
    public int checkCityId(Context context, List<String> cityid, String sort_id) {
        List<String> lists = new ArrayList<String>();
        try {
            // Returns a row count, not the rows themselves; any exception reads as 0.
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
        List<Long> ids = new ArrayList<Long>();
        for (int i = 0; i < quizs.size(); i++) {
            // Keeps input order and duplicates; the result has exactly one id per quiz.
            ids.add(quizs.get(i).getSub_id());
        }
        return ids;
    }

    /** 获取小题主键id的集合 **/
    public List<Long> getIds(List<Quiz> quizs, List<Long> errorstate1Ids) {
        List<Long> ids = new ArrayList<Long>();
        // The result starts with errorstate1Ids as given, duplicates included. Each quiz id is
        // then appended only if it is not already present. The cost is quadratic in the list
        // sizes.
        ids.addAll(errorstate1Ids);
        for (int i = 0; i < quizs.size(); i++) {
            if (!isIn(ids, quizs.get(i).getSub_id())) {
                ids.add(quizs.get(i).getSub_id());
            }
        }
        return ids;
    }

    /** id是否在集合内 **/
    public boolean isIn(List<Long> ids, long id) {
        for (int i = 0; i < ids.size(); i++) {
            // ids.get(i) is a Long compared with a primitive long, so it is unboxed and compared
            // by value, not by reference. A null element would throw here.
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
        // Status rows come through getUseHelper while Quiz rows come through getHelper, so the
        // "join" is done here in memory by sub id.
        List<Status> listStatus = StatusDao.findList(getUseHelper(context), lists, false);
        List<Long> subids = new ArrayList<Long>();
        for (int i = 0; i < listStatus.size(); i++) {
            Status status = listStatus.get(i);
            // Keeps only errorstate exactly 1; getErrorstateNo0Ids differs in that it accepts any
            // non-zero value.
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
        List<String> listNoErrorid = new ArrayList<String>();
        List<Quiz> listQuiz = new ArrayList<Quiz>();
        // cityid is dereferenced before the try block, so a null cityid throws out of the method
        // instead of yielding an empty list.
        Logs.e("xxx examType = " + exam_type + ", type = " + chexing + ", cityid = " + cityid.toString());
        try {
            // listBiLi is an instance field that is cleared and refilled on every call. Because
            // the method is synchronized, two calls on the same instance cannot interleave this.
            listBiLi.clear();
            // Chooses the ratio rows. For exam type 4, A1 and C6 share the C1 rows, and B2 uses
            // its own. M1 to M3 read their own chexing but with KEMU 1. Every other case uses
            // chexing and exam_type as given.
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
            for (int i = 0; i < listBiLi.size(); i++) {
                sortids.add(listBiLi.get(i).getSortID());
            }

            // 2.判断题目
            for (int i = 0; i < listBiLi.size(); i++) {
                listNoErrorid.clear();
                Eq(listNoErrorid, "SORT_ID", listBiLi.get(i).getSortID());
                Eq(listNoErrorid, "SUB_TYPE", "1");
                // Fetched before the shared condition list is cleared. These ids are used twice:
                // excluded from the first query and targeted directly by the second.
                List<Long> errorstate1Ids = getErrorstate1Ids(context, listNoErrorid);

                listNoErrorid.clear();
                ge(listNoErrorid, "ERRORNUMBER", listBiLi.get(i).getCuowulv());

                Eq(listNoErrorid, "SORT_ID", listBiLi.get(i).getSortID());
                // Sort ids 10 and 309 are kept out of every ratio draw, so city-road questions can
                // enter the paper only through the replacement step at the end.
                notIn(listNoErrorid, "SORT_ID", new int[]{10,309});
                Eq(listNoErrorid, "SUB_TYPE", "1");
                // The exclusion list starts with the collected error ids and then adds every
                // question already picked. The first query therefore neither repeats a pick nor
                // takes a collected question.
                notIn(listNoErrorid, "SUB_ID", getIds(listQuiz, errorstate1Ids));
                notEq(listNoErrorid, "RANSTATEREC", "2");
                Logs.e("xxx " + "getSortID() = " + listBiLi.get(i).getSortID() + ", getPdt() = " + listBiLi.get(i).getPdt() + ", getInteger() = " + LjUtils.getInteger(listBiLi.get(i).getPdt(), 0));

                // First stage. It draws up to Pdt questions at or above this sort's ERRORNUMBER
                // threshold, in random order.
                List<Quiz> tempLists = QuizDao.findList(getHelper(context),listNoErrorid, orderRow(LjUtils.getInteger(listBiLi.get(i).getPdt(), 0) + "" , "random"), true);
                listQuiz.addAll(tempLists);

                Log.e("xxx 打印数据111：", listQuiz.size() + "-----" + tempLists.size());
                if (tempLists.size() < LjUtils.getInteger(listBiLi.get(i).getPdt(), 0)) {
                    // 关联查询，错误收藏状态为1，错题，收藏
                    listNoErrorid.clear();
                    Eq(listNoErrorid, "SORT_ID", listBiLi.get(i).getSortID());
                    notIn(listNoErrorid, "SORT_ID", new int[]{10,309});
                    Eq(listNoErrorid, "SUB_TYPE", "1");
                    // Second stage. It asks only for the shortfall, from questions whose status
                    // has errorstate 1. For example, with Pdt 5 and 3 found in the first stage, it
                    // asks for 2.
                    in(listNoErrorid, "SUB_ID", errorstate1Ids);

                    notEq(listNoErrorid, "RANSTATEREC", "2");
                    List<Quiz> tempLists111 = QuizDao.findList(getHelper(context),
                            listNoErrorid, orderRow((LjUtils.getInteger(listBiLi.get(i).getPdt(), 0)- tempLists.size())+"" , "random"), true);
                    listQuiz.addAll(tempLists111);
                    Log.e("xxx 打印数据112：", listQuiz.size() + "-----" + tempLists111.size());

                    if (tempLists.size() + tempLists111.size() < LjUtils.getInteger(listBiLi.get(i).getPdt(), 0)) {
                        // 所有随机内容
                        listNoErrorid.clear();
                        // Third stage. It widens to every sort id in the ratio table, not just the
                        // current one, and excludes all picks so far. Continuing the example: 5 -
                        // 3 - 1 (found in stage two) = 1 more requested.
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

            // Records where the judgement block ends; the city-road replacement below writes into
            // the slots just before this index.
            int xunzesize = listQuiz.size();
            Logs.e("xxx xunzesize = " + xunzesize);

            // 3.判断选择题
            for (int i = 0; i < listBiLi.size(); i++) {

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

            int xunzesize3 = listQuiz.size();
            Logs.e("xxx xunzesize3 = " + xunzesize3);


            // 是否有城市公路限速
            boolean isHaveCityRoad = false;
            // City-road replacement applies only to C1, C6, B2 and A1. Since && binds tighter than
            // ||, exam type 1 checks sort 10 and every other type checks sort 309. A failed lookup
            // counts as 0, which means no replacement.
            if (("C1".equals(chexing) || "C6".equals(chexing) || "B2".equals(chexing) || "A1".equals(chexing)) && (exam_type == 1&& checkCityId(context, cityid, "10") > 0 || exam_type != 1&& checkCityId(context, cityid, "309") > 0)) {
                isHaveCityRoad = true;
            }

            // 城市公路题目替换各题型最后的题目
            if (isHaveCityRoad) {
                // Exam type 4 uses sort 309 and replaces 2 judgement, 2 single-choice and 1
                // multiple-choice question. Other types use sort 10 and replace 2 judgement and 3
                // single-choice questions, with no multiple-choice slot.
                if (exam_type == 4) {
                    List<Quiz> listQuiz1 = new ArrayList<Quiz>();
                    // 判断题最后两个题目 城市公路判断
                    listNoErrorid.clear();
                    Eq(listNoErrorid, "SORT_ID", "309");
                    Eq(listNoErrorid, "SUB_TYPE", "1");
                    List<Long> subIdChengshiErrorList = getErrorstate1Ids(context, listNoErrorid);
                    listNoErrorid.clear();
                    in(listNoErrorid, "CITYID", cityid);
                    Eq(listNoErrorid, "SORT_ID", "309");
                    Eq(listNoErrorid, "SUB_TYPE", "1");
                    // Candidates exclude everything already in the paper plus the collected error
                    // ids. The fallback below takes from the collected ids only, up to 2 in total.
                    notIn(listNoErrorid, "SUB_ID", getIds(listQuiz,subIdChengshiErrorList));
                    notEq(listNoErrorid, "RANSTATEREC", "2");
                    // 先找不在错题收藏中的题目
                    List<Quiz> tempLists = QuizDao.findList(getHelper(context), listNoErrorid, orderRow("2", "random"), true);
                    listQuiz1.addAll(tempLists);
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
                    // The number found (0, 1 or 2) decides how many tail slots are replaced; 0
                    // leaves the block as drawn.
                    if (listQuiz1.size() >= 2) {
                        // xunzesize is the list size right after the judgement stage, so
                        // xunzesize-2 and xunzesize-1 are the last two judgement questions. They
                        // are overwritten in place, so the paper's length does not change. If
                        // fewer entries stand before that point, set throws and the outer catch
                        // returns an empty list.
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
                    if (listQuiz2.size() >= 2) {
                        // xunzesize2 is the size after the single-choice stage, so these are the
                        // last slots of the single-choice block. This assumes that stage added at
                        // least as many questions as are replaced here.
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
                        // xunzesize3 marks the end of the multiple-choice block; exam type 4
                        // replaces only its last slot.
                        listQuiz.set(xunzesize3 - 1, listQuiz3.get(0));
                    }


                } else {
                    List<Quiz> listQuiz1 = new ArrayList<Quiz>();
                    // 判断题最后两个题目 城市公路判断
                    listNoErrorid.clear();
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

            // The finished list passes through checkStatus before it is returned. Any exception
            // during the draw is swallowed and yields an empty list instead.
            return checkStatus(context, listQuiz);
        } catch (Exception e) {
            return new ArrayList<Quiz>();
        }
    }

}
