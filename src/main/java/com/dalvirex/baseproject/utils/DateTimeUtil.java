package com.dalvirex.baseproject.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    public static String getTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String intToTime(long time, String pattern) {
        return getTime(time, pattern);
    }

    /**
     * A moment as milliseconds: '9' is now, '8' is a year from now (the end of a year's term).
     */
    public static long getLongTime(char which) {
        Calendar calendar = Calendar.getInstance();
        if (which == '8') {
            calendar.add(Calendar.YEAR, 1);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * How long ago the given millisecond time was, as text.
     */
    public static String getDifference(long time) {
        long diff = System.currentTimeMillis() - time;
        long minute = 60 * 1000L;
        if (diff < minute) {
            return "刚刚";
        } else if (diff < 60 * minute) {
            return diff / minute + "分钟前";
        } else if (diff < 24 * 60 * minute) {
            return diff / (60 * minute) + "小时前";
        } else if (diff < 30 * 24 * 60 * minute) {
            return diff / (24 * 60 * minute) + "天前";
        }
        return getTime(time, "yyyy-MM-dd");
    }

    /**
     * The same for a time written as milliseconds or as "yyyy-MM-dd HH:mm:ss"; other text is
     * shown as it is.
     */
    public static String getDifference(String time) {
        if (time == null) {
            return "";
        }
        try {
            return getDifference(Long.parseLong(time.trim()));
        } catch (NumberFormatException e) {
            try {
                return getDifference(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime());
            } catch (java.text.ParseException pe) {
                return time;
            }
        }
    }
}
