package com.dalvirex.jiakaojl.sqlite;

import android.content.Context;
import com.dalvirex.jiakaojl.sqlite.dao.QuizDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts quiz rows for a carstyle, an exam type and a list of city ids. getAllSize is
 * synchronized, so calls on one instance run one at a time.
 */
public class QuizUtils {

	/**
	 * 所有试题
	 */
	public synchronized int getAllSize(Context context, int examtype,
			String carstyle, List<String> cityid) {
		List<String> lists = new ArrayList<String>();
		try {
			// The city check uses the same SORT_ID as the city-only query further down: "10" for
			// exam type 1 and "309" for any other exam type. When it finds nothing, the else
			// branch counts only the general sorts and never adds city rows.
			if ((examtype == 1 && checkCityId(context, cityid, "10") > 0)
					|| (examtype != 1 && checkCityId(context, cityid, "309") > 0)) {
				if ("C1".equals(carstyle) || "C6".equals(carstyle)) {
					if (examtype == 1) {
						in(lists, "SORT_ID", new int[] { 1, 2, 3, 4, 5, 6 });
						// Every count in this method leaves out rows whose RANSTATEREC is "1".
						notEq(lists, "RANSTATEREC", "1");
						int r = QuizDao.findListSize(getHelper(context), lists,
								orderRow("SORT_ID", "asc"), true);
						// The list must be emptied before the city query. Otherwise the SORT_ID
						// and RANSTATEREC conditions of the general count would also apply to it.
						// Example: 1000 general rows plus 50 city rows returns 1050.
						lists.clear();
						in(lists, "SORT_ID", "10");
						// Only this second query is narrowed by cityid. The general count r above
						// ignores it.
						in(lists, "CITYID", cityid);
						notEq(lists, "RANSTATEREC", "1");
						return r
								+ QuizDao.findListSize(getHelper(context),
										lists, orderRow("SORT_ID", "asc"),
										true);
					} else {
						// Any exam type other than 1 takes the 3xx sort set, not only one specific
						// value.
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
						// B2 adds sort 310 to the 3xx set. For exam type 1, B2 and A1 differ from
						// C1 and C6 only by sort 7 and sort 8.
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
				// With city rows, D counts sorts 9 and 10, or 308 and 309, in a single query
				// without the cityid filter.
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
				// M1, M2 and M3 mix sorts from both ranges and skip SUB_TYPE 3. They ignore
				// cityid, and their conditions are the same as in the else branch.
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
				// Without city rows, the same sort sets are used, but SORT_ID 10 is also excluded.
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
				// Without city rows, D counts a single sort: 9 for exam type 1, 308 otherwise.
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
			// Reached only when carstyle matches none of the listed styles, including null, since
			// each check calls equals on a constant. Every sort of this exam type is then counted
			// except 401, 308, 7 and 10.
			notIn(lists, "SORT_ID", new int[] { 401, 308, 7 });
			Eq(lists, "EXAM_TYPE", examtype + "");
			notEq(lists, "SORT_ID", "10");
			notEq(lists, "RANSTATEREC", "1");
			return QuizDao.findListSize(getHelper(context), lists,
					orderRow("SORT_ID", "asc"), true);
		} catch (Exception e) {
			// Any exception, from a query or from the city check, returns 0. A failure therefore
			// cannot be told apart from an empty result.
			return 0;
		}
	}


}
