package com.dalvirex.jiakaojl.sqlite;

import android.content.Context;
import com.dalvirex.jiakaojl.sqlite.bean.Status;
import com.dalvirex.jiakaojl.sqlite.dao.QuizDao;
import com.dalvirex.jiakaojl.sqlite.db.StatusDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Each count here is done in two passes. Pass one reads the done question ids from the status
 * store (getUseHelper). Pass two counts the matching questions in the quiz store (getHelper),
 * leaving out those ids. Both methods lock on the same instance, and getDoneIds is called while
 * that lock is held, which Java allows because the lock is reentrant.
 */
public class QuizUtils {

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
        // One condition list is reused for every query. It is cleared before each new query,
        // because conditions only pile up and a leftover SUB_ID or CITYID filter would quietly
        // narrow the next count.
        List<String> rows = new ArrayList<String>();
        // Any exception from the branch checks or the DAO calls makes the method return 0. A
        // caller cannot tell that apart from "every question has been answered".
        try {
            //科目一两个法规 试题数量可能大于0 所以增加
            if ((examtype == 1 && checkCityId(context, cityid, "10") > 0)
                    || (examtype != 1 && checkCityId(context, cityid, "309") > 0)) {
                // A null or unrecognised type matches none of these checks and drops through to
                // the generic count after both if/else chains. Note that the M1, M2 and M3
                // branches add no city count, even on this city path.
                if ("C1".equals(type) || "C6".equals(type)) {
                    // Only examtype 1 picks the low-numbered sort sets and city sort 10. Every
                    // other value, including 0 or a negative one, picks the 301-series sets and
                    // city sort 309.
                    if (examtype == 1) {
                        // This filter is built twice on purpose. The first copy feeds getDoneIds.
                        // The second copy gets the SUB_ID exclusion added, so both passes cover
                        // exactly the same sort ids.
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6});
                        List<Long> ids = getDoneIds(context, rows);
                        // The done ids have to be collected before this clear, because the next
                        // notIn call needs them.
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 6});
                        notIn(rows, "SUB_ID", ids);
                        // Questions with RANSTATEREC equal to "1" are never counted as remaining,
                        // whether they were answered or not.
                        notEq(rows, "RANSTATEREC", "1");
                        // For example, say sorts 1 to 6 hold 1000 questions, 250 of them have a
                        // status with a nonzero count, and 10 of the rest have RANSTATEREC "1".
                        // Then size starts at 740, and the city sort 10 count is added to it.
                        int size = QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);

                        rows.clear();
                        // The city part limits the city sort to the given cityid list. Its done
                        // ids are collected separately, so the general and city exclusions stay
                        // apart.
                        in(rows, "CITYID", cityid);
                        in(rows, "SORT_ID", "10");
                        List<Long> idscity = getDoneIds(context, rows);

                        rows.clear();
                        in(rows, "CITYID", cityid);
                        in(rows, "SORT_ID", "10");
                        notIn(rows, "SUB_ID", idscity);
                        notEq(rows, "RANSTATEREC", "1");
                        // The result is the general remainder plus the city remainder. A question
                        // counted in one part is not counted in the other, because their SORT_ID
                        // sets do not overlap.
                        size += QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
                        return size;
                    } else {
                        // The set for examtype other than 1 runs from 301 to 307. B2 adds 310 to
                        // it further down.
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
                        // B2 differs from C1 and C6 by sort 7 when examtype is 1, and by sort 310
                        // otherwise. The city part is the same as theirs.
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
                    if (examtype == 1) {
                        // D uses a single sort, 9 when examtype is 1 and 308 otherwise, so it uses
                        // an equality filter instead of a set.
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
                    if (examtype == 1) {
                        // M1 mixes low and 301-series sort ids whatever the examtype. It also
                        // excludes SUB_TYPE "3" in both passes, so the done-id lookup and the
                        // count cover the same rows.
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 301, 302, 304, 305, 307});
                        notEq(rows, "SUB_TYPE", "3");
                        List<Long> ids = getDoneIds(context, rows);
                        rows.clear();
                        in(rows, "SORT_ID", new int[]{1, 2, 3, 4, 5, 301, 302, 304, 305, 307});
                        notIn(rows, "SUB_ID", ids);
                        notEq(rows, "SUB_TYPE", "3");
                        notEq(rows, "RANSTATEREC", "1");
                        // The M1, M2 and M3 branches return the single count straight away and
                        // never add the city sort 10 or 309 count.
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
                        // M2 adds sort 7 and M3 adds sort 8 to the M1 base. Sort 17 is included
                        // only when examtype is 1.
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
            // excludes sorts 401, 308, 7 and 10, and rows whose EXAM_TYPE equals examtype.
            notIn(rows, "SORT_ID", new int[]{401, 308, 7});
            notEq(rows, "SORT_ID", "10");
            notEq(rows, "EXAM_TYPE", examtype + "");
            // The same filter is applied twice here as well. It has to be rebuilt after the clear
            // so that the SUB_ID exclusion can be added to it.
            List<Long> ids = getDoneIds(context, rows);
            rows.clear();
            notIn(rows, "SORT_ID", new int[]{401, 308, 7});
            notEq(rows, "SORT_ID", "10");
            notIn(rows, "SUB_ID", ids);
            notEq(rows, "EXAM_TYPE", examtype + "");
            notEq(rows, "RANSTATEREC", "1");
            return QuizDao.findListSize(getHelper(context), rows, orderRow("SORT_ID", "asc"), true);
        } catch (Exception e) {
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
        // Status rows are read with the conditions the caller built. The caller therefore decides
        // which sorts, cities or sub-types count as done, using the same filter it then counts
        // against.
        List<Status> status = StatusDao.findList(getUseHelper(context), rows, false);
        List<Long> ids = new ArrayList<Long>();
        for (int i = 0; i < status.size(); i++) {
            Status sta = status.get(i);
            // A status row whose correct and error counts are both zero has never been answered.
            // It is not treated as done, so its question still counts as remaining.
            if (sta.getCorrectcount() == 0 && sta.getErrorcount() == 0) {
                continue;
            }
            // Ids are added in the order the status rows are read. If duplicate status rows exist
            // for one question, its id is added once for each row.
            ids.add(Long.valueOf(sta.getSub_id()));
        }
        // When nothing has been answered this list is empty, never null.
        return ids;
    }
}
