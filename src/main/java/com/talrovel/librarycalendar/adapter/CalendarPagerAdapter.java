/*
 * Month pager whose 200 pages each build a FragmentCalendar for one month, with the starting month
 * placed at page 100. Pages map to months through a running month count (year times 12 plus
 * zero-based month) offset by number; setDate can recentre that offset and always posts a refresh
 * event. The most recently constructed instance is reachable statically through getWeak.
 */
package com.talrovel.librarycalendar.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talrovel.librarycalendar.data.IEvent;
import com.talrovel.librarycalendar.fragment.FragmentCalendar;
import com.talrovel.librarycalendar.utils.DateUtils;

import java.lang.ref.WeakReference;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class CalendarPagerAdapter extends FragmentStatePagerAdapter {
    public static final int NUM_ITEMS = 200;
    public static final int NUM_ITEMS_CURRENT = 100;
    private int mThisMonthPosition;
    private int number;
    private FragmentCalendar.OnInterfaceListener listener;

    public static WeakReference<CalendarPagerAdapter> weak;

    public static CalendarPagerAdapter getWeak() {
        return (weak != null && weak.get() != null)
                ? weak.get() : null;
    }

    public CalendarPagerAdapter(FragmentManager fm, FragmentCalendar.OnInterfaceListener l) {
        super(fm);
        // Month count for today, treating DateUtils.getMonth() as 1-based; Calendar.MONTH in
        // setDate is already zero-based, so no 1 is subtracted there.
        this.mThisMonthPosition = DateUtils.getYear() * 12 +
                DateUtils.getMonth() - 1;
        this.number = this.mThisMonthPosition - NUM_ITEMS_CURRENT;
        this.listener = l;
        weak = new WeakReference<>(this);
    }

    public String date = "";

    public void setDate(boolean isFirstData, String date) {
        this.date = date;
        if (isFirstData) {
            if (DateUtils.isNull(date)) {
                this.mThisMonthPosition = DateUtils.getYear() * 12 +
                        DateUtils.getMonth() - 1;
            } else {
                Calendar instance = Calendar.getInstance();
                instance.setTime(DateUtils.getDate(date));
                this.mThisMonthPosition = instance.get(Calendar.YEAR) * 12 +
                        instance.get(Calendar.MONTH);
            }
            this.number = this.mThisMonthPosition - NUM_ITEMS_CURRENT;
        }
        // Posted on every call, whether or not the page mapping changed.
        EventBus.getDefault().post(new IEvent("event_refresh_date", ""));
    }

    @Override
    public Fragment getItem(int position) {
        FragmentCalendar fragment = FragmentCalendar.newInstance(
                getYearByPosition(position), getMonthByPosition(position));
        fragment.setInterfaceListener(this.listener);
        return fragment;
    }

    public int getYearByPosition(int position) {
        // Page 100 gives back mThisMonthPosition, so it returns year Y with month M; page 101 when
        // M is 12 rolls over to Y+1, month 1.
        return (position + this.number) / 12;
    }

    public int getMonthByPosition(int position) {
        return (position + this.number) % 12 + 1;
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }
}
