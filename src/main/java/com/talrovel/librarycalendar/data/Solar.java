package com.talrovel.librarycalendar.data;

/**
 * 公历日期: a date of the solar (Gregorian) calendar.
 */
public class Solar {
    public int solarYear;
    public int solarMonth;
    public int solarDay;
}
