package com.dalvirex.jiakaojl.sqlite;

import android.content.Context;
import com.dalvirex.jiakaojl.sqlite.bean.BiLi;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.sqlite.dao.BiLiDao;
import com.dalvirex.jiakaojl.sqlite.dao.QuizDao;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.Logs;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds quiz selections for a given exam type and vehicle type, and collects
 * favourite quizzes by sort.
 */
public class QuizUtils {

    /**
     * Sort rows for the current call, rebuilt at the start of every getSubQuizListNOdoNew2 call.
     */
    List<BiLi> listBiLi = new ArrayList<>();


    /**
     * Picks the questions for one exam. It makes three passes over the sort rows chosen by
     * exam_type and CHEXING, one per SUB_TYPE. It then swaps the last entries of each block for
     * city questions when checkCityId reports a match for cityid. The list goes through
     * checkStatus before it is returned.
     */
    public synchronized List<Quiz> getSubQuizListNOdoNew2(Context context,
                                                          int exam_type,
                                                          String CHEXING, List<String> cityid) {
        List<String> list = new ArrayList<>();
        List<Quiz> list2 = new ArrayList<>();
        try {

            // listBiLi is an instance field reused on every call. Clearing it here, together with
            // the synchronized modifier, keeps one call's rows from mixing with another's on the
            // same instance.
            listBiLi.clear();
            // For exam_type 4, A1 and C6 read the C1 rows and B2 reads its own. M1, M2 and M3 use
            // their own rows but with KEMU "1" instead of the exam type. All other cases match
            // CHEXING and exam_type directly.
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
            // SORT_ID gathers every sort from the selected rows. Only the third fallback uses it,
            // to draw from the whole set when one sort runs short.
            List<String> SORT_ID = new ArrayList<>();
            for (int e = 0; e < listBiLi.size(); ++e) {
                SORT_ID.add(listBiLi.get(e).getSortID());
            }
            // Each sort's quota is filled in up to three tries. The first takes questions not yet
            // in list2 and not in list1. The second takes questions from list1. The third takes
            // any question not yet picked from any sort in SORT_ID. Each later try asks only for
            // the shortfall. Example: with a quota of 10 and 7 returned by the first try, the
            // second asks for 3. If it returns 1, the third asks for 2.
            for (int e = 0; e < listBiLi.size(); ++e) {
                // list is one shared condition list, and every query clears it first. Dropping a
                // clear would carry the previous query's conditions into the next one.
                list.clear();
                Eq(list, "SORT_ID", listBiLi.get(e).getSortID());
                Eq(list, "SUB_TYPE", "1");
                // list1 is built once per sort and type. It is excluded from the first try and is
                // the only source for the second.
                List<Long> list1 = getErrorstateNo0Ids(context, list);

                list.clear();
                Eq(list, "SORT_ID", listBiLi.get(e).getSortID());
                // Sorts 10 and 309 are kept out of every regular pass, even when a BiLi row names
                // them. Those sorts reach the result only through the city step below.
                notIn(list, "SORT_ID", new int[]{10, 309});
                Eq(list, "SUB_TYPE", "1");
                notIn(list, "SUB_ID", getIds(list2, list1));
                notEq(list, "RANSTATEREC", "1");
                notEq(list, "RANSTATEREC", "2");
                // Quotas come from getPdt, getXzt and getDxt for SUB_TYPE 1, 2 and 3. Each is read
                // through LjUtils.getInteger with 0 as the fallback passed.
                List<Quiz> lk = QuizDao.findList(getHelper(context), list,
                        orderRow("" + LjUtils.getInteger(listBiLi.get(e).getPdt(), 0), "random"), true);

                list2.addAll(lk);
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
                    if (lk.size() + lk1.size() < LjUtils.getInteger(listBiLi.get(e).getPdt(), 0)) {
                        list.clear();
                        in(list, "SORT_ID", SORT_ID);
                        notIn(list, "SORT_ID", new int[]{10, 309});
                        Eq(list, "SUB_TYPE", "1");
                        // This exclusion is built from list2 alone. So questions that the first
                        // try held back through list1 can be taken here.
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
            // xunzesize, xunzesize2 and xunzesize3 mark where the SUB_TYPE 1, 2 and 3 blocks end
            // in list2. The city step below overwrites entries just before these positions. So the
            // three passes must stay in this order, and nothing may be added to list2 between
            // them. Example: if pass one collects 10 questions and pass two 15, the marks are 10
            // and 25, and the city step writes indices 8, 9, 23 and 24.
            int xunzesize = list2.size();
            Logs.e("xxx xunzesize = " + xunzesize);
            // Same three tries as the SUB_TYPE 1 pass, for SUB_TYPE 2 with getXzt as the quota.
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
            int xunzesize2 = list2.size();
            Logs.e("xxx xunzesize2 = " + xunzesize2);
            // Same three tries again, for SUB_TYPE 3 with getDxt as the quota.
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
            int xunzesize3 = list2.size();
            Logs.e("xxx xunzesize3 = " + xunzesize3);

            // Replace the last picks of each question type with city-specific questions
            if (("C1".equals(CHEXING) || "C6".equals(CHEXING) || "B2".equals(CHEXING)
                    || "A1".equals(CHEXING)) && (exam_type == 1 &&
                    checkCityId(context, cityid, "10") > 0 ||
                    exam_type != 1 && checkCityId(context, cityid, "309") > 0)) {
                // The enclosing condition groups as (exam_type 1 and sort 10 for the city) or (any
                // other exam_type and sort 309), because && binds tighter than ||. Exam_type 4
                // swaps in sort 309: two SUB_TYPE 1, two SUB_TYPE 2 and one SUB_TYPE 3 question.
                // The else branch swaps in sort 10: two SUB_TYPE 1 and three SUB_TYPE 2 questions,
                // and leaves the SUB_TYPE 3 block untouched.
                if (exam_type == 4) {
                    List<Quiz> lk = new ArrayList<>();

                    list.clear();
                    in(list, "CITYID", cityid);
                    Eq(list, "SORT_ID", "309");
                    Eq(list, "SUB_TYPE", "1");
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

                    // Replacements overwrite entries, so list2 keeps its size. The index checks
                    // stop at zero but not at the block's start. If a block holds fewer entries
                    // than the replacements, the tail of the previous block is overwritten. The
                    // check against list2.size() always holds, since list2 only grows. When only
                    // one city question is found, only the last slot is replaced.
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

                    if (tk.size() > 0 && xunzesize3 >= 1 && xunzesize3 <= list2.size()) {
                        list2.set(xunzesize3 - 1, tk.get(0));
                    }
                } else {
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
                        // Unlike every other fallback in this method, this one also requires
                        // ERRORSTATE 2.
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

            // Any exception anywhere in the selection discards every pick, and the catch below
            // returns an empty list.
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
        List<String> options = new ArrayList<>();
        try {
            // Passes an empty condition list to getCollectQuiz. On any exception the catch returns
            // an empty list.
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
        // Exam_type 1 selects the first sort list for a vehicle type, and every other value
        // selects the second. The C1, C6, B2, A1 and D lists include sort 10 or 309, which the
        // regular selection passes keep out.
        List<String> options = new ArrayList<>();
        try {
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
                    // The M1, M2 and M3 lists mix sorts from both ranges for either exam_type. M2
                    // and M3 also add sort 17 for exam_type 1.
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
                // Any CHEXING not matched above, including null, filters by EXAM_TYPE instead of
                // SORT_ID.
                Eq(options, "EXAM_TYPE", "" + exam_type);
                return getCollectQuiz(context, options);
            }
        } catch (Exception e) {
            return new ArrayList<Quiz>();
        }
    }
}
