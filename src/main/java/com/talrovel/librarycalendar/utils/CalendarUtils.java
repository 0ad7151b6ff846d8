package com.talrovel.librarycalendar.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Builds the days shown on one month page: six weeks from Sunday to Saturday, the days of the
 * month with the end of the month before and the start of the month after around them.
 */
public class CalendarUtils {

    /** Six rows of seven days: the pager sizes its page for six cell rows. */
    private static final int CELLS = 42;

    public static List<CalendarSimpleDate> getEverydayOfMonth(int year, int month) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setLenient(false);
        calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .parse(year + "-" + DateUtils.upZero(month) + "-01"));
        // Back to the Sunday on or before the 1st.
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        List<CalendarSimpleDate> list = new ArrayList<>();
        for (int i = 0; i < CELLS; i++) {
            list.add(new CalendarSimpleDate(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /** A day as year, month (1 to 12) and day of month. */
    public static class CalendarSimpleDate {
        private int year;
        private int month;
        private int day;

        public CalendarSimpleDate(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }
    }
}
