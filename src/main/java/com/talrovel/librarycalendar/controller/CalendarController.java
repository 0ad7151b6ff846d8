/*
 * Builds the cells for one month's calendar grid by pairing each day that
 * CalendarUtils.getEverydayOfMonth returns with its lunar date from LunarSolarConverter.
 */
package com.talrovel.librarycalendar.controller;

import com.talrovel.librarycalendar.data.CalendarDate;
import com.talrovel.librarycalendar.data.Lunar;
import com.talrovel.librarycalendar.data.Solar;
import com.talrovel.librarycalendar.utils.CalendarUtils;
import com.talrovel.librarycalendar.utils.LunarSolarConverter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 日历构造器
 */
public class CalendarController {


    /**
     * Returns one CalendarDate per day in the utility's list, in the same order.
     */
    public static List<CalendarDate> getCalendarDate(int year, int month) {

        List<CalendarDate> list = new ArrayList<>();

        List<CalendarUtils.CalendarSimpleDate> simpleDateList = null;

        try {
            simpleDateList = CalendarUtils.getEverydayOfMonth(year, month);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < simpleDateList.size(); i++) {

            Solar solar = new Solar();
            solar.solarYear = simpleDateList.get(i).getYear();
            solar.solarMonth = simpleDateList.get(i).getMonth();
            solar.solarDay = simpleDateList.get(i).getDay();
            Lunar lunar = LunarSolarConverter.SolarToLunar(solar);
            // The in-month flag is true only when the day's month equals the requested month, the
            // second flag is always false, and the converted lunar date goes in beside the solar
            // one.
            list.add(new CalendarDate(month == (simpleDateList.get(i).getMonth()), false, solar, lunar));
        }
        return list;
    }
}
