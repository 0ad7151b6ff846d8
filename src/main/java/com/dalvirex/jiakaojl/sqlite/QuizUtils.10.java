package com.dalvirex.jiakaojl.sqlite;

import android.content.Context;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.sqlite.bean.BiLi;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.sqlite.bean.Quizsort;
import com.dalvirex.jiakaojl.sqlite.bean.Status;
import com.dalvirex.jiakaojl.sqlite.dao.QuizDao;
import com.dalvirex.jiakaojl.sqlite.dao.QuizsortDao;
import com.dalvirex.jiakaojl.sqlite.db.StatusDao;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.Logs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 笔试题目操作类，获取每个章节
 */
public class QuizUtils {
    private List<Quiz> quizs;
    List<BiLi> sanliBiLi = new ArrayList<>();

    /**
     * 获取所有笔试题目，按 SORT_ID 顺序排列
     */
    public synchronized List<Quiz> getAllSanLiShunXu(Context context) {
        List<Quiz> lies = new ArrayList<>();
        try {
            List<String> rows = new ArrayList<>();
            // Only SORT_ID 99 questions, in ascending SORT_ID order. Any failure returns an empty
            // list.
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
        List<String> rows = new ArrayList<>();
        List<Quiz> lies = new ArrayList<>();
        try {
            // The shared ratio list is rebuilt on every call. The method is synchronized, so two
            // calls cannot fill it at once.
            sanliBiLi.clear();
            BiLi bi = new BiLi();
            bi.setPdt("10");
            bi.setXzt("10");
            sanliBiLi.add(bi);
            int count = 0;
            // Each ratio entry adds its count of random SUB_TYPE 1 questions. With pdt 10 and xzt
            // 10, the two loops together ask for up to 20 questions.
            for (int i = 0; i < sanliBiLi.size(); i++) {
                Eq(rows, "SORT_ID", "99");
                Eq(rows, "SUB_TYPE", "1");// 判断
                // 0 is the fallback passed to LjUtils.getInteger when pdt cannot be read.
                count = LjUtils.getInteger(sanliBiLi.get(i).getPdt(), 0);
                // The count is passed as the first argument to orderRow, with "random" as the
                // order.
                lies.addAll(QuizDao.findList(getHelper(context), rows, orderRow("" + count, "random"), true));
            }

            for (int i = 0; i < sanliBiLi.size(); i++) {
                Eq(rows, "SORT_ID", "99");
                Eq(rows, "SUB_TYPE", "2");// 选择
                count = LjUtils.getInteger(sanliBiLi.get(i).getXzt(), 0);
                lies.addAll(QuizDao.findList(getHelper(context), rows, orderRow("" + count, "random"), true));
            }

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
        List<String> rows = new ArrayList<>();
        List<Quiz> result = new ArrayList<>();
        try {
            Logs.e("xxx checkCityId = "+checkCityId(context, areaSubIds, "" + sort2id));
            // The chapter is filtered to the selected areas only when this check is positive and
            // type is not M1, M2 or M3.
            if (checkCityId(context,areaSubIds, "" + sort2id) > 0) {
                // M1 also excludes SUB_TYPE 3. Every branch drops SORT_ID 401 and RANSTATEREC 1.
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
                    // Regional chapters 10 and 309 only take questions whose CITYID is in
                    // areaSubIds.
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
        List<String> rows = new ArrayList<>();
        List<String> typeList = new ArrayList<>();
        List<Quizsort> lie = new ArrayList<>();
        List<Quiz> sqerror = new ArrayList<>();
        try {
            // M1, M2 and M3 errors are not split by EXAM_TYPE. Other types filter on leibie.
            if (("M1").equals(type) || ("M3").equals(type) || ("M2").equals(type)) {
                // 不区分科目
                sqerror = getErrorQuiz(context, rows);
            } else {
                // 根据笔试和科目1或者科目4
                Eq(rows, "EXAM_TYPE", leibie + "");
                sqerror = getErrorQuiz(context, rows);
            }

            // Only leibie 1 and 4 load chapters. Any other value leaves the list empty, so the
            // result is empty.
            if (leibie == 1) {
                lie = get().getAllSB1Chapters(context, type, areaSubIds);
            } else if (leibie == 4) {
                lie = get().getAllSB4Chapters(context, type, areaSubIds);
            } else {
                lie = new ArrayList<>();
            }

            checkAreaSubIds(lie);

            for (int i = 0; i < lie.size(); i++) {
                lie.get(i).setCount(0);
                for (int j = 0; j < sqerror.size(); j++) {
                    if ((""+sqerror.get(j).getSort_id()).equals(""+lie.get(i).getSort_id())) {
                        // In regional chapters 10 and 309, a question counts only if its CITYID is
                        // one of areaSubIds. In other chapters every matching question counts.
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

            // i-- keeps the index on the element that slid into the removed slot, so no chapter is
            // skipped. Only chapters with at least one error remain.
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
        List<String> rows = new ArrayList<>();
        List<Quiz> sqcollection = new ArrayList<>();
        List<Quizsort> lie = new ArrayList<>();
        try {
            // Each licence type and leibie pair has one SORT_ID set. The same set filters both the
            // collected questions and the chapter list, so counts only go to chapters that are
            // listed. A type not matched below leaves both lists empty.
            if (("C1").equals(type) || ("C6").equals(type)) {
                if (leibie == 1) {
                    in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6, 10});
                    sqcollection = getCollectQuiz(context, rows);
                    // getCollectQuiz has rewritten rows, so it is cleared before the chapter
                    // query.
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
            checkAreaSubIds(lie);
            for (int i = 0; i < lie.size(); i++) {
                lie.get(i).setCount(0);
                for (int j = 0; j < sqcollection.size(); j++) {
                    if (("" + sqcollection.get(j).getSort_id()).equals(""
                            + lie.get(i).getSort_id())) {
                        // Regional chapters 10 and 309 count only questions whose CITYID is in
                        // areaSubIds.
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

            // Same removal as in getErrorList: step back after each removal so the shifted element
            // is still checked.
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
     * cityid is compared as text with each entry. For 12 it matches "12" but not "012". An empty
     * list gives false.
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
        List<String> rows = new ArrayList<>();
        List<Quiz> sqcollection = new ArrayList<>();
        try {
            // leibie is used directly as a single SORT_ID value.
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
        List<String> rows = new ArrayList<>();
        List<Quiz> sqerror = new ArrayList<>();
        try {
            // leibie is used directly as a single SORT_ID value.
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
        List<Quiz> sqcollection = new ArrayList<>();
        try {
            // Not synchronized. The callers in this class that hold the lock call it, and it
            // appends its filters to the caller's conditions.
            notEq(order, "SORT_ID", "0");
            Eq(order, "COLLECT", "1");
            Map<String, Status> sqcollectionMap = StatusDao.findListMap(getUseHelper(context), order);

            List<Integer> ids = new ArrayList<>();
            for (Map.Entry<String, Status> entry : sqcollectionMap.entrySet()) {
                ids.add((int) entry.getValue().getSub_id());
            }

            // The caller's list is cleared and reused for the second query, so it holds the SUB_ID
            // filter when this returns. Status rows give the ids, then the questions are read from
            // the question database.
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
        // Reads the COLLECTREC flag straight from the question database. checkStatus is not
        // applied, so status fields are as stored.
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
        List<Quiz> sqerror = new ArrayList<>();
        try {
            notEq(order, "SORT_ID", "0");
            Eq(order, "ISERROR", "1");
            Map<String, Status> sqcollectionMap = StatusDao.findListMap(getUseHelper(context), order);

            List<Integer> ids = new ArrayList<>();
            for (Map.Entry<String, Status> entry : sqcollectionMap.entrySet()) {
                ids.add((int) entry.getValue().getSub_id());
            }

            // The list is reused as in getCollectQuiz: status filters first, then SUB_ID in the
            // collected ids.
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
            // Returning true hides the question. Only chapters 10 and 309 can be hidden, and only
            // when the city is not in UserData.getCityCode().
            if (get().isCityid(UserData.getCityCode(), cityid)) {
                return false; // 一致
            } else {
                return true; // 不在城市列表，不需要显示
            }
        }
        return false; // 默认均显示
    }

    /**
     * Every flag and count is reset to 0 before the lookup, so a question with no status row reads
     * as unanswered. The same Quiz objects are updated in place and returned in their input order.
     * Status rows come from the user database and are matched by SUB_ID as a string.
     */
    public synchronized List<Quiz> checkStatus(Context context,List<Quiz> quiz) {
        List<Quiz> result = new ArrayList<>();
        List<String> addrows = new ArrayList<>();
        List<String> sub_ids = new ArrayList<>();
        for (int i = 0; i < quiz.size(); i++) {
            sub_ids.add(quiz.get(i).getSub_id() + "");
        }
        in(addrows, "SUB_ID", sub_ids);
        Map<String, Status> statusMap = StatusDao.findListMap(getUseHelper(context),addrows);
        for (int i = 0; i < quiz.size(); i++) {
            Quiz tempQuestionBean = quiz.get(i);
            tempQuestionBean.setErrorstate(0);
            tempQuestionBean.setCorrectcount(0);
            tempQuestionBean.setErrorcount(0);
            tempQuestionBean.setCollect(0);
            tempQuestionBean.setIserror(0);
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
        // A nonzero examname always wins. Otherwise the id decides: sub_id 150 gives 1, and 300 or
        // more gives 4.
        if (examname != 0) {
            return examname;
        }
        if (sub_id < 300) {
            return 1;
        }
        return 4;
    }

}
