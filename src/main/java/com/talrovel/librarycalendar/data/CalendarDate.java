package com.talrovel.librarycalendar.data;

/**
 * One cell of a month page: its solar and lunar date, whether it lies in the page's month, and
 * whether it is selected.
 */
public class CalendarDate {

    private boolean isInThisMonth;
    private boolean isSelect;
    private Solar solar;
    private Lunar lunar;

    public CalendarDate(boolean isInThisMonth, boolean isSelect, Solar solar, Lunar lunar) {
        this.isInThisMonth = isInThisMonth;
        this.isSelect = isSelect;
        this.solar = solar;
        this.lunar = lunar;
    }

    public boolean isInThisMonth() {
        return isInThisMonth;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public Solar getSolar() {
        return solar;
    }

    public Lunar getLunar() {
        return lunar;
    }
}
