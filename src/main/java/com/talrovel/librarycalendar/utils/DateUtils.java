package com.talrovel.librarycalendar.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The calendar's dates, written "yyyy-MM-dd"; month labels "yyyy年MM月".
 */
public class DateUtils {

    private static final String FORMAT = "yyyy-MM-dd";

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** This month, 1 to 12. */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static boolean isNull(String s) {
        return s == null || s.trim().length() == 0 || "null".equals(s);
    }

    /** The day written in date, or null when it is not "yyyy-MM-dd". */
    public static Date getDate(String date) {
        try {
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Two digits: 5 gives "05". */
    public static String upZero(int value) {
        return value < 10 ? "0" + value : "" + value;
    }

    public static String getToday() {
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(new Date());
    }

    /** The month label of a date: "2024-03-05" gives "2024年03月". */
    public static String getMonth(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDate(date));
        return calendar.get(Calendar.YEAR) + "年" + upZero(calendar.get(Calendar.MONTH) + 1) + "月";
    }

    /** The first day of the date's month. */
    public static String getMonthFirstDay(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDate(date));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(calendar.getTime());
    }

    /** The last day of the date's month. */
    public static String getMonthLastDay(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDate(date));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(calendar.getTime());
    }
}
