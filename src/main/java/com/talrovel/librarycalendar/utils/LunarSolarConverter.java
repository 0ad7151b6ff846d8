package com.talrovel.librarycalendar.utils;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.TimeZone;

import com.talrovel.librarycalendar.data.Lunar;
import com.talrovel.librarycalendar.data.Solar;

/**
 * Solar (Gregorian) to lunar conversion, through the platform's Chinese calendar (ICU), which
 * computes the lunar months from the new moons and solar terms at the meridian of China.
 */
public class LunarSolarConverter {

    /** The Chinese calendar counts its extended years from 2637 BC. */
    private static final int EXTENDED_YEAR_OFFSET = 2637;

    public static Lunar SolarToLunar(Solar solar) {
        TimeZone china = TimeZone.getTimeZone("GMT+8");
        GregorianCalendar gregorian = new GregorianCalendar(china);
        gregorian.clear();
        gregorian.set(solar.solarYear, solar.solarMonth - 1, solar.solarDay, 12, 0, 0);
        ChineseCalendar chinese = new ChineseCalendar(china);
        chinese.setTimeInMillis(gregorian.getTimeInMillis());

        Lunar lunar = new Lunar();
        lunar.lunarYear = chinese.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET;
        lunar.lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1;
        lunar.lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        lunar.isleap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        return lunar;
    }
}
