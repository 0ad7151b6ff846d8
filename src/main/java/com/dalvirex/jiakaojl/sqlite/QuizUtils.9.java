package com.dalvirex.jiakaojl.sqlite;

import android.content.Context;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.sqlite.dao.QuizDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the question lists for a vehicle type and exam type. For each selection it first looks up
 * the done IDs, then queries the same selection with those IDs excluded.
 */
public class QuizUtils {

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
		// One condition list is reused for every query. Each query starts only after clear(), so
		// the order is: build conditions, query, clear, rebuild.
		List<String> lists = new ArrayList<String>();
		List<Quiz> quizs = new ArrayList<Quiz>();
		List<Quiz> quizs2 = new ArrayList<Quiz>();
		try {
			// 判断当前选的城市有没有对应的城市习题
			int cityNum = 0;
			// The code passed to checkCityId equals the city SORT_ID used below: "10" when
			// examtype is 1, "309" for any other value. Keep the two in step.
			if (examtype == 1) {
				cityNum = checkCityId(context, cityid, "10");
			} else {
				cityNum = checkCityId(context, cityid, "309");
			}
			// cityNum only decides whether city questions are appended for C1, C6, B2, A1 and D.
			// M1, M2 and M3 return the same rows either way.
			if (cityNum > 0) {
				if ("C1".equals(type) || "C6".equals(type)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6 });
						// The done IDs are collected for the same selection before the RANSTATEREC
						// filter is added, so a done question is excluded even when its
						// RANSTATEREC is "1". The clear() on the next line is required: without it
						// the second query would also carry the first pass's conditions.
						List<Long> donelist = getDoneIds(context,lists);
						lists.clear();
						// This SORT_ID set must match the one in the first pass exactly. If only
						// one is edited, questions done in the other categories stop being
						// excluded. The same pairing holds in every branch below.
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6 });
						notIn(lists, "SUB_ID", donelist);
						// The RANSTATEREC filter is applied only to the returned rows, never to
						// the done lookup.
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
						// Any examtype other than 1 (0, 2, 4 and so on) uses the 3xx categories.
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
						// This adds into the list returned by findList, so that list must accept
						// add(). Otherwise the exception is caught and an empty list is returned.
						quizs.add(quizs2.get(i));
					}
					// Every successful path passes its final list through checkStatus before
					// returning.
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
						// B2 differs from C1 and C6 only by 310 here and by 7 in the examtype 1
						// set.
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
						// D uses the single category 9 for examtype 1, and 308 otherwise.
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
					if (examtype == 1) {
						// The M types mix the 1–17 range with the 3xx range within a single
						// examtype. They add no city questions.
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 301, 302, 304, 305,307 });
						// SUB_TYPE "3" is excluded in both passes, so done IDs are also counted
						// only among non-"3" questions. Drop it from both or from neither.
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
					// Same main selection as the matching branch above, but without the city part.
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
			// This is reached only when type matches none of the listed codes, including a null
			// type, since "C1".equals(null) is false. Every matching branch returns first, so
			// lists is still empty here.
			notIn(lists, "SORT_ID", new int[] { 401, 308, 7 });
			notEq(lists, "SORT_ID", "10");// 本市小题库的题
			// EXAM_TYPE is compared to examtype as a string. For example, examtype 4 excludes rows
			// whose EXAM_TYPE is "4".
			notEq(lists, "EXAM_TYPE", examtype + "");
			// As in the branches above, done IDs are taken before the RANSTATEREC filter. The four
			// conditions after clear() must repeat these three.
			List<Long> donelist = getDoneIds(context,lists);
			lists.clear();

			notIn(lists, "SORT_ID", new int[] { 401, 308, 7 });
			notEq(lists, "SORT_ID", "10");// 本市小题库的题
			notIn(lists, "SUB_ID", donelist);
			notEq(lists, "EXAM_TYPE", examtype + "");
			notEq(lists, "RANSTATEREC", "1");
			quizs = QuizDao.findList(getHelper(context), lists,
					orderRow("SORT_ID", "asc"), true);
			quizs = checkStatus(context, quizs);
			return (List<Quiz>) quizs;

		} catch (Exception e) {
			// Any exception, including one from a null context or from the list appends, yields a
			// new empty list, never null. A caller cannot tell a failure from "nothing left to
			// do".
			return new ArrayList<Quiz>();
		}
	}

}
