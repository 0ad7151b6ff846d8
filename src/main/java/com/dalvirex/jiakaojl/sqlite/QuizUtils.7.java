package com.dalvirex.jiakaojl.sqlite;

import android.content.Context;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.sqlite.dao.QuizDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds question lists from the local quiz database. Each query adds column conditions to a
 * string list and passes it to QuizDao.findList, sorted by SORT_ID ascending.
 */
public class QuizUtils {
	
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
		// The method is synchronized on this instance, so concurrent calls through one QuizUtils
		// run one at a time. Only exam_type 1 is singled out; any other value selects the 3xx sort
		// ids.
		List<Quiz> allquizs = new ArrayList<Quiz>();
		List<String> list = new ArrayList<String>();
		try {
			//校验当前城市是否存在专属题
			if((exam_type==1 &&checkCityId(context, cityid, "10") > 0)||(exam_type!=1 && checkCityId(context, cityid, "309") > 0)) {
				if ("C1".equals(subject) || "C6".equals(subject)) {
					if (exam_type == 1) {
						in(list, "SORT_ID", new int[] { 1, 2, 3, 4, 5,
								6});
						notEq(list, "RANSTATEREC", "1");
						allquizs = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						// The same condition list is reused for the city query, so it must be
						// cleared here. Otherwise the general sort list would still apply
						// alongside the city filters.
						list.clear();
						//查询专属
						in(list, "SORT_ID", "10");
						in(list, "CITYID", cityid);
						notEq(list, "RANSTATEREC", "1");
						List<Quiz> zhuanshu = QuizDao.findList(getHelper(context), list, orderRow(
								"SORT_ID", "asc"), true);
						// City questions are appended after the general ones. Each part is sorted
						// by SORT_ID on its own, so the merged list is not sorted as a whole.
						for (int i = 0; i < zhuanshu.size(); i++) {
							allquizs.add(zhuanshu.get(i));
						}
						// checkStatus runs over the merged list, so city questions get the same
						// handling as the general ones.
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
						// With this order, sort 310 questions come before sort 309 city questions,
						// even though 309 < 310.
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
					if (exam_type == 1) {
						in(list, "SORT_ID", new int[] { 1, 2, 3, 4, 5,
								301, 302, 304, 305, 307 });
						notEq(list, "SORT_ID", "10");
						// Only M1 also excludes SUB_TYPE 3, and it does so for both exam types.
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
			}else{
				//不存在特殊专属城市
				if ("C1".equals(subject) || "C6".equals(subject)) {
					// This branch repeats the subject and exam type cases above without the city
					// query. A change to a sort list must be made in both places.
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
			Eq(list, "EXAM_TYPE", "" + exam_type);
			notEq(list, "SORT_ID", "10");
			notEq(list, "RANSTATEREC", "1");
			return checkStatus(context, QuizDao.findList(getHelper(context), list, orderRow(
					"SORT_ID", "asc"), true));
		} catch (Exception e) {
		}
		// Any exception from the city check, a query or checkStatus is caught and ends here. A
		// failure therefore returns the same empty list as a subject with no questions.
		return new ArrayList<Quiz>();
	}
}
