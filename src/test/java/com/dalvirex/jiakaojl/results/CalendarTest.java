/*
 * Tests the calendar library in two parts. First it attaches the pager fragment to a bare activity
 * and checks that the header shows the current month. It then taps the 15th on the current page
 * and checks both the listener and the adapter's shared selection. Second, it builds February
 * 2024's grid and checks its Sunday-first layout and lunar dates.
 */
package com.dalvirex.jiakaojl.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dalvirex.jiakaojl.AppTest;
import com.talrovel.librarycalendar.R;
import com.talrovel.librarycalendar.adapter.CalendarPagerAdapter;
import com.talrovel.librarycalendar.controller.CalendarController;
import com.talrovel.librarycalendar.data.CalendarDate;
import com.talrovel.librarycalendar.data.Solar;
import com.talrovel.librarycalendar.fragment.FragmentCalendar;
import com.talrovel.librarycalendar.fragment.FragmentCalendarPager;
import com.talrovel.librarycalendar.utils.DateUtils;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The calendar of the live home: this month's page, picking a day, the lunar dates. */
public class CalendarTest extends AppTest {

    @Test
    public void pagerShowsThisMonthAndReportsThePickedDay() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentCalendarPager pager = FragmentCalendarPager.newInstance();
        Solar[] picked = new Solar[1];
        // The listener keeps the last picked Solar in a one-slot array for the asserts.
        pager.setInterfaceListener(solar -> picked[0] = solar);
        // commitNow followed by idling attaches the fragment and creates its views before they are
        // looked up.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pager).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        TextView tvDate = pager.getView().findViewById(R.id.tv_date);
        assertEquals(DateUtils.getMonth(DateUtils.getToday()), tvDate.getText().toString());

        ViewPager viewPager = pager.getView().findViewById(R.id.viewPager);
        // For the current position, instantiateItem hands back the page fragment so its grid can
        // be reached.
        FragmentCalendar page = (FragmentCalendar) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
        GridView grid = page.getView().findViewById(R.id.gv_calendar);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Rows start on Sunday, so the 1st sits at column DAY_OF_WEEK minus SUNDAY and the 15th is
        // 14 cells later; a month starting on Thursday puts the 1st at 4 and the 15th at 18.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + 14;
        grid.getChildAt(cell).findViewById(R.id.tv_day).performClick();

        assertEquals(15, picked[0].solarDay);
        assertEquals(DateUtils.getMonth(), picked[0].solarMonth);
        // Turning the header's year and month characters into a date prefix and adding 15 gives
        // the date the adapter's shared selection should hold.
        assertEquals(DateUtils.getMonth(DateUtils.getToday()).replace("年", "-").replace("月", "") + "-15",
                CalendarPagerAdapter.getWeak().date);
    }

    @Test
    public void monthPageRunsSundayToSaturdayWithLunarDates() {
        List<CalendarDate> days = CalendarController.getCalendarDate(2024, 2);

        // Six rows of seven days, padded with days from the neighbouring months.
        assertEquals(42, days.size());
        // 1 February 2024 is a Thursday: the page starts on Sunday 28 January.
        assertEquals(28, days.get(0).getSolar().solarDay);
        assertFalse(days.get(0).isInThisMonth());
        // Index 4 is the 1st, in Thursday's column, so 4 + 9 is the 10th and 4 + 8 the 9th.
        CalendarDate newYear = days.get(4 + 9);
        assertTrue(newYear.isInThisMonth());
        assertEquals(10, newYear.getSolar().solarDay);
        // 10 February 2024 is the first day of the first lunar month of 2024; the day before ends
        // the twelfth month of 2023.
        assertEquals(2024, newYear.getLunar().lunarYear);
        assertEquals(1, newYear.getLunar().lunarMonth);
        assertEquals(1, newYear.getLunar().lunarDay);
        // The 9th, one day earlier, still falls in lunar month 12 of 2023.
        assertEquals(12, days.get(4 + 8).getLunar().lunarMonth);
        assertEquals(2023, days.get(4 + 8).getLunar().lunarYear);
    }
}
