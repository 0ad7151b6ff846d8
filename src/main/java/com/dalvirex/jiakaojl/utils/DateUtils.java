/*
 * Formats, parses and compares dates as strings for display, mostly in yyyy-MM-dd form. Every
 * "now" taken through getCurrTime is the device clock minus SYS_TIME, a shared static offset in
 * milliseconds, so setting SYS_TIME shifts those results. Methods that take the current time from
 * Calendar.getInstance() or new Date() without resetting it are not shifted. Each call builds its
 * own local SimpleDateFormat, so no formatter is shared between calls. The relative-label methods
 * compare a day string with getToday, getAfterDays or getBeforeDays, and fall back to getWeek or
 * the plain date.
 */
package com.dalvirex.jiakaojl.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
	public static final String DATE_TIME_1 = "yyyy-MM-dd HH:mm:ss";
	public static final String DATE_TIME_2 = "yyyy-MM-dd HH:mm";
	public static final String DATE_TIME_3 = "yyyy年MM月dd日HH时mm分ss秒";
	public static final String DATE_TIME_4 = "yyyy-MM-dd HH";
	public static final String YYYY_MM_DD = "yyyy-MM-dd";
	public static final String YYYY_MM_DD1 = "yyyy年MM月dd日";
	public static final String YYYY_MM_DD2 = "yyyy/MM/dd";
	public static final String YYYY_MM = "yyyy-MM";
	public static final String HH_mm_ss = "HH:mm:ss";
	public static final String HH_mm = "HH:mm";
	
	public static final int WEEKDAYS = 7;

	/**
	 * Offset in milliseconds that getCurrTime subtracts from the device clock; 60000 makes every
	 * getCurrTime-based result one minute earlier.
	 */
	public static long SYS_TIME = 0;

	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one: Calendar counts Sunday as 1 and Saturday as 7,
	 * and DateToWeek relies on this order.
	 */
	public static String[] WEEK = {"星期日","星期一","星期二","星期三","星期四","星期五","星期六"};

	// 得到当前日期字符串 格式（yyyy-MM-dd HH:mm:ss）pattern可以为"yyyy-MM-dd" "HH:mm:ss" "E"
	public static String getDate(String pattern) {
		// Formats the offset-adjusted now from getCurrTime; the pattern "E" yields the locale's
		// weekday name.
		return new SimpleDateFormat(pattern).format(new Date(getCurrTime()));
	}

	public static String getDateAfter(String pattern, long times) {
		// times is in milliseconds and may be negative to get a past moment.
		return new SimpleDateFormat(pattern).format(new Date(getCurrTime() + times));
	}

	// 得到当前日期字符串 格式（yyyy-MM-dd HH:mm:ss）pattern可以为"yyyy-MM-dd" "HH:mm:ss" "E"
	public static String getDate(String pattern, Date date) {
		// A null date gives an empty string; the catch formats the current time instead of
		// throwing.
		if (date == null) {
			return "";
		}
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		String temp_str = "";
		try {
			temp_str = format.format(date);
		} catch (Exception e) {
			e.printStackTrace();
			return format.format(new Date(getCurrTime()));
		}
		return temp_str;
	}

	public static Date getDate(String pattern, String date) {
		// Empty or null input returns the device's current time from new Date(), without the
		// SYS_TIME offset; unparsable input logs the error and returns null.
		if(TextUtils.isEmpty(date)) {
			return new Date();
		}
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		Date date1 = null ;
		try {
			date1 = format.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date1 ;
	}

	/**
	 * @param pattern 获取规定格式的时间
	 * @param millis
	 * @return
	 */
	public static String getDate(String pattern, long millis) {
		// millis is an epoch time in milliseconds, unlike formatDate and getTime(long), which take
		// seconds.
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		String temp_str = "";
		Date date = new Date(millis);
		try {
			temp_str = format.format(date);
		} catch (Exception e) {
			e.printStackTrace();
			return format.format(new Date(getCurrTime()));
		}
		return temp_str;
	}

	/**
	 * Expects yyyy-MM-dd; on a parse failure the input string itself is returned in place of a
	 * weekday.
	 */
	public static String getWeek(String sdate) {
		// 再转换为时间
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// 就是周几了
		SimpleDateFormat sdf2 = new SimpleDateFormat("E");
		Date date;
		try {
			date = sdf.parse(sdate);
			return sdf2.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
			return sdate;
		}
	}

	/**
	 * 获取此刻时间 - seconds 的时间
	 * 
	 * @return
	 */
	public static String getBeforeTime(String pattern, int seconds) {
		// The 1000L literal makes the product a long, so a large seconds count does not overflow
		// int before the subtraction.
		return new SimpleDateFormat(pattern).format(new Date(getCurrTime() - seconds * 1000L));
	}

	/**
	 * 获取当月的最后一天
	 * 
	 * @param time
	 *            yyyy-MM
	 * @return
	 */
	public static String getLastDayofMonth(String time) {
		// Parses time as yyyy-MM and asks the calendar for that month's length, zero-padded to two
		// digits; a February in a leap year gives "29".
		Calendar c = Calendar.getInstance();
		c.setTime(getDate(YYYY_MM, time));
		int lastDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		if(lastDay < 10) {
			return "0" + lastDay ;
		}else {
			return "" + lastDay ;
		}
	}

	/**
	 * 获取月初的第一天
	 * 首月传0 上月传-1 下月传1
	 * @return
	 */
	public static String getMonthFirstDay(int index) {
		Calendar cal_1 = Calendar.getInstance();// 获取当前日期
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
		// Shifts the device's current date by index months before pinning day 1, so -1 gives the
		// first day of the previous month.
		cal_1.add(Calendar.MONTH, index);
		cal_1.set(Calendar.DAY_OF_MONTH, 1);// 设置为1号,当前日期既为本月第一天
		return sdf1.format(cal_1.getTime());
	}

	/**
	 * 获取月末最后一天
	 * 首月传0 上月传-1 下月传1
	 * @return
	 */
	public static String getMonthLastDay(int index) {
		// 获取前月的最后一天
		Calendar cal_2 = Calendar.getInstance();// 获取当前日期
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
		cal_2.add(Calendar.MONTH, index);
		// The day is set after the month shift, so getActualMaximum reads the target month's
		// length, not the current month's.
		cal_2.set(Calendar.DAY_OF_MONTH, cal_2.getActualMaximum(Calendar.DAY_OF_MONTH));// 设置为该月最后一天
		return sdf1.format(cal_2.getTime());
	}

	/**
	 * 获取本年开始的第一天
	 * @return
	 */
	public static String getYearFirstDay() {
		Calendar cal_1 = Calendar.getInstance();// 获取当前日期
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// Starting from getCurrTime makes the year follow SYS_TIME; only the year is kept and the
		// date is forced to January 1.
		cal_1.setTime(new Date(getCurrTime()));
		cal_1.set(Calendar.MONTH, Calendar.JANUARY);// 设置为1月
		cal_1.set(Calendar.DAY_OF_MONTH, 1);// 设置为1号,当前日期既为本年第一天
		return format.format(cal_1.getTime());
	}

	/**
	 * 获取本年结尾的日子
	 * @return
	 */
	public static String getYearLastDay() {
		Calendar cal_2 = Calendar.getInstance();// 获取当前日期
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		cal_2.setTime(new Date(getCurrTime()));
		// December is set before the day, and because December has 31 days, setting day 31 cannot
		// roll into the next month.
		cal_2.set(Calendar.MONTH, Calendar.DECEMBER);// 设置为12月
		cal_2.set(Calendar.DAY_OF_MONTH, 31);// 设置为12月31,当前日期既为本年最后一天
		return format.format(cal_2.getTime());
	}

	/**
	 * 获取今天的天数 yyyy-MM-dd
	 * @return
	 */
	public static String getToday() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(getCurrTime()));
	}

	/**
	 * 获取N天前的时间 yyyy-MM-dd
	 * 
	 * @param n
	 * @return
	 */
	public static String getBeforeDays(int n) {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		c.setTime(new Date(getCurrTime()));
		// Negating n turns the add into a subtraction; a negative n moves forward instead.
		c.add(Calendar.DAY_OF_MONTH, -1 * n);
		return format.format(c.getTime());
	}

	public static String getBeforeDays(String today,int n) {
			// today must be yyyy-MM-dd; an empty string makes getDate return the device's now, so
			// the count then starts from today.
			Date date = getDate(YYYY_MM_DD,today);
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			c.add(Calendar.DAY_OF_MONTH, -1 * n);
			return format.format(c.getTime());
	}

	/**
	 * 获取N天后的时间 yyyy-MM-dd
	 * 
	 * @param n
	 * @return
	 */
	public static String getAfterDays(int n) {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		c.setTime(new Date(getCurrTime()));
		c.add(Calendar.DAY_OF_MONTH, n);
		return format.format(c.getTime());
	}

	/**
	 * 获取N天后的时间 yyyy-MM-dd
	 *
	 * @param n
	 * @return
	 */
	public static String getAfterDays(String timeStr,int n) {
		Date date = getDate(YYYY_MM_DD,timeStr);
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		c.add(Calendar.DAY_OF_MONTH, n);
		return format.format(c.getTime());
	}

	/**
	 * 获取 N年后的时间 yyyy-MM-dd
	 *
	 * @param n
	 * @return
	 */
	public static String getAfterYears(int n) {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		c.setTime(new Date(getCurrTime()));
		c.add(Calendar.YEAR, n);
		return format.format(c.getTime());
	}

	/**
	 * 获取 N年后的时间 yyyy-MM-dd
	 *
	 * @param n
	 * @return
	 */
	public static String getAfterYears(String timeStr,int n) {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		c.setTime(getDate(YYYY_MM_DD,timeStr));
		c.add(Calendar.YEAR, n);
		return format.format(c.getTime());
	}


	/**
	 * 获取 N年后的时间，格式为 pattern
	 *
	 * @param n
	 * @return
	 */
	public static String getAfterYears(String pattern,String timeStr,int n) {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Both parsing and output use pattern, so the result keeps the caller's format.
		c.setTime(getDate(pattern,timeStr));
		c.add(Calendar.YEAR, n);
		return format.format(c.getTime());
	}


	public static long getTime(String format, String date) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		// When parsing fails, the result stays 0.
		long time = 0;
		try {
			Date date1 = sdf.parse(date);
			time = date1.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return time;
	}

	/**
	 * 获取该月前N个月
	 * 
	 * @param n
	 * @return
	 */
	public static String getBeforeMonth(String pattern, int n) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		Calendar c = Calendar.getInstance();
		c.setTime(new Date(getCurrTime()));
		c.add(Calendar.MONTH, -1 * n);
		return format.format(c.getTime());
	}

	/**
	 * 把dateTime（格式：yyyy‐MM‐dd HH:mm:ss）转换成毫秒,用当前系统时间减去它，得到一个时间差
	 * 
	 * @return
	 */
	public static long getTime(String dateAfter) {
		// Positive when dateAfter (yyyy-MM-dd HH:mm:ss) lies in the past, negative while it is
		// still ahead.
		long timeAfter = getDate(DATE_TIME_1,dateAfter).getTime();
		long timeNow = getCurrTime();
		long time = timeNow - timeAfter;
		return time;
	}

	/**
	 * 把两个时间比较
	 *
	 * @return
	 */
	public static long getTime(String dateAfter,double minute) {
		// Each unit of minute adds 60*1000 = 60,000 ms. For example, 30 adds 1,800,000 ms.
		long timeAfter = getDate(DATE_TIME_1,dateAfter).getTime() + (long) (60 * 1000 * minute);
		long timeNow = getCurrTime();
		long time = timeAfter - timeNow;
		// A moment already reached or passed collapses to -1, so a positive result always means
		// milliseconds still to wait.
		if (time <= 0) {
			return -1;
		}else {
			return time;
		}
	}

	/**
	 * 把两个时间比较
	 *
	 * @return
	 */
	public static long getTimeBySecond(String dateAfter,double second) {
		// Works like the minute variant, but with seconds: 90 adds 90,000 ms before the difference
		// is taken.
		long timeAfter = getDate(DATE_TIME_1,dateAfter).getTime() + (long) (1000 * second);
		long timeNow = getCurrTime();
		long time = timeAfter - timeNow;
		if (time <= 0) {
			return -1;
		}else {
			return time;
		}
	}

	/**
	 * 把两个时间比较
	 *
	 * @return
	 */
	public static long getTime(String dateAfter,long times) {
		// times is in milliseconds and is added directly to the parsed time.
		long timeAfter = getDate(DATE_TIME_1,dateAfter).getTime() + times;
		long timeNow = getCurrTime();
		long time = timeAfter - timeNow;
		if (time <= 0) {
			return -1;
		}else {
			return time;
		}
	}

	/**
	 * 根据一个时间，判断他是星期几
	 *
	 * @param date
	 * @return
	 */
	public static String DateToWeek(Date date) {

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int w = cal.get(Calendar.DAY_OF_WEEK) ;     //指示一个星期中的某天。

		// Calendar gives 1 for Sunday, which maps to WEEK[0], and 7 for Saturday, which maps to
		// WEEK[6].
		if (w >= 1 && w <= WEEKDAYS) {
			int index = w - 1;
			return WEEK[index];
		}
		return null;
	}

	/**
	 * 根据当前时间判断, 当前为白天还是晚上 并获取组件的图标 参数时间
	 * 
	 * @return false = 白天  true = 夜晚
	 */
	public static boolean judgeNight() {
		// 获取当前时间，作比较
		String dateString = getDate("HH:mm:ss");
		// An HH:mm:ss string parsed on its own lands on the formatter's default day, so the
		// current time and both bounds compare as times of day on that same day; 18:00:00 is above
		// 17:30:00 and returns true, as does 07:59:59.
		long current = getTime(HH_mm_ss, dateString);
		// 晚上 下午5点半-早上8点
		long lt_8 = getTime(HH_mm_ss, "08:00:00");
		long gt_830 = getTime(HH_mm_ss, "17:30:00");

		// Both comparisons are strict, so exactly 08:00:00 and 17:30:00 count as daytime.
		if (current < lt_8 || current > gt_830) {
			return true;
		}

		return false;
	}

	/**
	 * 判断此时此刻是不是该时间的前面
	 * 
	 * @param startDate
	 *            用来和这个时间对比
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static boolean judgeCurrTime(String startDate) {

		SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_1);
		Date date = new Date();
		try {
			Date dateAfter = sdf.parse(startDate);
			long startLong = dateAfter.getTime();
			long curr = getCurrTime();
			// True only when startDate is strictly after the offset-adjusted now; a parse failure
			// also returns false.
			if ((startLong - curr) > 0) { 
				return true;  //在此之前
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 判断time时间是不是在info之后，以秒为单位比较
	 * 
	 * @param formatString
	 *            时间格式
	 * @param info
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static boolean judgeTime2Time(String formatString, String info, String time) {

		SimpleDateFormat sdf = new SimpleDateFormat(formatString);
		try {
			Date date = sdf.parse(info);
			Date date1 = sdf.parse(time);
			// Dividing by 1000 drops milliseconds, so two times in the same second count as equal
			// and return false here.
			long l = date.getTime() / 1000;
			long l1 = date1.getTime() / 1000;
			if (l1 - l > 0) {
				return true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 判断上面 例如判断小时或分的时候不能用大于号
	 * 
	 * @param formatString
	 * @param info
	 * @param time
	 * @return 允许相等
	 */
	@SuppressLint("SimpleDateFormat")
	public static boolean judgeTime2Time1(String formatString, String info, String time) {

		SimpleDateFormat sdf = new SimpleDateFormat(formatString);
		try {
			Date date = sdf.parse(info);
			Date date1 = sdf.parse(time);
			long l = date.getTime() / 1000;
			long l1 = date1.getTime() / 1000;
			// Unlike judgeTime2Time, equal times pass because the test is >=.
			if (l1 - l >= 0) {
				return true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 将秒级时间戳格式化为 yyyy-MM-dd
	 * 
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public static String formatDate(long timeSeconds) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Seconds are scaled to milliseconds with a long multiply before formatting, in the device
		// time zone.
		String date = sdf.format(timeSeconds * 1000L);
		return date;
	}

	/**
	 * 通过时间戳获取时间
	 * 
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public static String getTime(long timeSeconds) {
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_1);
		String dateString = sdf.format(timeSeconds * 1000L);
		// Splits the formatted yyyy-MM-dd HH:mm:ss on whitespace and keeps the HH:mm:ss part.
		String[] split = dateString.split("\\s");
		if (split.length > 1) {
			return split[1];
		}
		return null;
	}

	/**
	 * 计算从秒级时间戳到现在经过的分钟数
	 * 
	 * @param time
	 *            ---- 时间串
	 * @return 几分钟前到达
	 */
	public static String timeStampToFormat(long time) {
		long nowTime = getCurrTime() / 1000;
		long ss = nowTime - time; // 秒
		// Integer division truncates toward zero: 119 elapsed seconds gives "1", and a timestamp
		// in the future gives a negative count.
		String result = "" + ss / 60;
		return result;
	}

	/**
	 * 获取当前时间到 timestamp（以秒为计）的时间
	 * 
	 * @return
	 */
	public static int nowCurrentTime(long timestamp) {
		long nowTime = getCurrTime() / 1000;
		long ss = timestamp - nowTime; // 秒
		// Seconds until timestamp, negative once it has passed; the int cast wraps for differences
		// beyond the int range of about 68 years.
		return (int) ss;
	}

	/**
	 * 获取系统时间
	 * @return
	 */
	public static long getCurrTime() {
		// Every getCurrTime-based method goes through here, and SYS_TIME is read on each call, so
		// a change takes effect immediately.
		return (new Date()).getTime() - SYS_TIME;
	}

	public static int getMinute(int minute) {
		return minute * 1000;
	}

	/**
	 * 判断是否失效
	 * */
	public static boolean isValidity(long startTime ,long pastTime,int count) {
		// True while less than count has elapsed from startTime to pastTime: start 100, past 150
		// and count 60 give -10, so true. All three values must be in the same unit.
		return pastTime-startTime-count < 0;

	}

	/**
	 * 获取两个日期之间的天数
	 *
	 * @param before
	 * @param after
	 * @return
	 */
	public static long getDateMargin(Date before, Date after) {
		// Integer division truncates toward zero, so 36 hours apart gives 1 and minus 36 hours
		// gives -1.
		return (after.getTime() - before.getTime()) / (24 * 60 * 60 * 1000);
	}

	public static String getChangeDate(String date,String bc ){
		if(TextUtils.isEmpty(date)){
			return "";
		}

		// date must be yyyy-MM-dd to match getToday; any other day, past ones included, goes to
		// getWeek.
		if(date.equals(getToday())){
			return "今天" + bc ;
		}

		if(date.equals(getAfterDays(1))){
			return "明天" + bc;
		}

		return getWeek(date) + bc ;
	}

	/**
	 *
	 * @param date
	 * @param type 1-有年日期 2-无年日期
	 * @return
	 */
	public static String getChangeAfterDate(String date,String type){

		if(TextUtils.isEmpty(date)){
			return "";
		}

		// Any type other than "1" takes the else branch and gets the year-less form.
		if("1".equals(type)){

			if(date.equals(getToday())){
				return date + " " + "今天";
			}

			if(date.equals(getAfterDays(1))){
				return date + " " + "明天";
			}

			Date after = getDate(YYYY_MM_DD,date);
			// after is midnight of date and new Date() is the device time, so truncation makes a
			// date six days ahead give 5; past dates give zero or negative margins and also pass
			// result < 7.
			long result = getDateMargin(new Date(),after);
			if(result < 7){
				return date + " " + getWeek(date);
			}
			return date ;
		}else{
			if(date.equals(getToday())){
				return "今天"  ;
			}

			if(date.equals(getAfterDays(1))){
				return "明天";
			}

			Date after = getDate(YYYY_MM_DD,date);
			long result = getDateMargin(new Date(),after);
			if(result < 7){
				return getWeek(date) ;
			}
			return date ;
		}


	}

	/**
	 *
	 * @param date
	 * @param type 1-有年日期 2-无年日期
	 * @return
	 */
	public static String getChangeBeforeDate(String date,String type){

		if(TextUtils.isEmpty(date)){
			return "";
		}

		// Types other than "1" and "2" skip every label and reach the final return date.
		if("1".equals(type)){

			if(date.equals(getToday())){
				return date + " " + "今天";
			}

			if(date.equals(getBeforeDays(1))){
				return date + " " + "昨天";
			}

			Date after = getDate(YYYY_MM_DD,date);
			// The arguments are reversed compared with getChangeAfterDate, so the margin counts
			// days back from now; future dates give negative margins and still pass result < 7.
			long result = getDateMargin(after,new Date());
			if(result < 7){
				return date + " " + getWeek(date);
			}
			return date ;
		}else{
			if("2".equals(type)){
					if(date.equals(getToday())){
						return "今天"  ;
					}

					if(date.equals(getBeforeDays(1))){
						return "昨天";
					}

					Date after = getDate(YYYY_MM_DD,date);
					long result = getDateMargin(after,new Date());
					if(result < 7){
						return getWeek(date) ;
					}
					return date ;
			}
		}
		return date ;
	}


	/**
	 * 消息模块时间判断
	 * 输出实例:   格式1:今天 14:00, 格式2:昨天 15:00 ,格式3:前天 21:10,格式4:2016-11-21 06:32
	 * @param time
	 * @return
	 */
	public static String getMessageTime(long time){
		// 0 is treated as no time and gives an empty string; time is in epoch milliseconds.
		if(time == 0)
			return "";

		Calendar mC = Calendar.getInstance();
		mC.setTime(new Date(time));

		// Each branch formats time as a yyyy-MM-dd string and compares it with today, yesterday
		// and the day before, all derived from getCurrTime; the labels follow SYS_TIME, but time
		// itself is not shifted.
		if (getToday().equals(getDate(YYYY_MM_DD, time))) { // 时间在当天以内的只显示时分
			return  getDate(HH_mm,time);

		}else if (getBeforeDays(1).equals(getDate(YYYY_MM_DD, time))) { // 时间在昨天
			return "昨天 " + getDate(HH_mm,time) ;

		}else if (getBeforeDays(2).equals(getDate(YYYY_MM_DD, time))) { // 时间在前天
			return  "前天 " + getDate(HH_mm,time) ;

		}else{ // 其他时间段
			return getDate(YYYY_MM_DD, time) + " "+ getDate(HH_mm,time) ;
		}
	}

	public static String  format(String time){
		// Turns an ISO-style T separator into a space and cuts everything from the first dot,
		// which drops the fractional seconds and whatever follows them.
		String date= time.replace("T"," ");
		if(date.contains(".")){
			date = date.substring(0, date.indexOf("."));
		}
		return date;
	}


	public static String updateTime(long millis){
		// Splits a millisecond duration into zero-padded hours, minutes and seconds: 3,725,000 ms
		// is 3725 s, which leaves 5 s and 62 minutes, then 2 minutes and 1 hour, giving
		// "01:02:05".
		long second = millis / 1000;
		long hour,minute, second1;

		second1 = second % 60;
		String tv_second;
		if(second1<10)
			tv_second = "0"+second1;
		else
			tv_second = ""+second1;

		minute = (second-second1) / 60;

		// hour briefly holds the minutes within the hour before it is reused for the whole hours.
		hour = minute % 60;

		String tv_minute;
		if(hour<10)
			tv_minute = "0"+hour;
		else
			tv_minute =""+hour;

		hour = (minute -hour) /60;
		String tv_hour;
		// Hours are not wrapped at 24; 100 or more prints as three digits.
		if(hour < 10)
			tv_hour = "0" + hour ;
		else
			tv_hour = "" + hour ;

		return tv_hour +":" + tv_minute + ":" + tv_second;
	}


	public static String upZero(int i){
		// Pads values below 10 with a leading 0; 10 and above are returned as they are.
		if(i < 10){
			return "0" + i;
		}
		return ""+ i ;
	}
}
