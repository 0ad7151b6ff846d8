/*
 * Formats a millisecond duration as zero-padded "HH:mm:ss" by working in hundredths of a second.
 * Whole days are split off first and not printed, so the hour field is the remainder under 24.
 */
package com.dalvirex.jiakaojl.utils;

public class TimeUtils {

    public static String longToTime(long millisecond) {
        // Example: 3723456 ms is 372345 hundredths, which gives 1 hour, 2 minutes and 3 seconds,
        // shown as "01:02:03". 90000000 ms is one day plus one hour and shows as "01:00:00".
        long time = millisecond / 10;
        Integer ss = 100;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = time / dd;
        Long hour = (time - day * dd) / hh;
        Long minute = (time - day * dd - hour * hh) / mi;
        Long second = (time - day * dd - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();
        sb.append((hour < 10 ? "0" : "") +hour+":");
        sb.append((minute < 10 ? "0" : "") + minute+":");
        sb.append((second < 10 ? "0" : "") + second);
        return sb.toString();
    }
}
