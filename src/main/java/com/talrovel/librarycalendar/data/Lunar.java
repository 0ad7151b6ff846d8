package com.talrovel.librarycalendar.data;

/**
 * A date of the Chinese lunar calendar; isleap marks a leap month.
 */
public class Lunar {
    public boolean isleap;
    public int lunarDay;
    public int lunarMonth;
    public int lunarYear;
}
