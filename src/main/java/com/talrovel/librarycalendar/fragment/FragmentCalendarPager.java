/*
 * Hosts a swiped ViewPager of month pages from CalendarPagerAdapter, with a header that shows the
 * current year and month. The pager starts at position 100, and nIndex follows the selected
 * position, updated on every page selection; the adapter maps each position to a year and month. A
 * day chosen on any child page is passed on to this fragment's listener. setDate, setPrevDay and
 * setNextDay let the host push a date in and turn the page when a one-day step crosses a month
 * boundary.
 */
package com.talrovel.librarycalendar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talrovel.librarycalendar.R;
import com.talrovel.librarycalendar.adapter.CalendarPagerAdapter;
import com.talrovel.librarycalendar.data.Solar;
import com.talrovel.librarycalendar.utils.DateUtils;
import com.talrovel.librarycalendar.utils.UIUtils;

/**
 * 描述说明：左右滑动的viewpager
 */
public class FragmentCalendarPager extends Fragment {


    private ViewPager viewPager;
    private TextView tv_date;
    private CalendarPagerAdapter adapter;
    private int height;

    public FragmentCalendarPager() {
        // Required empty public constructor
    }

    /**
     * Selected page position; setPrevDay and setNextDay step it directly before moving the pager.
     */
    public int nIndex = 0;

    public static FragmentCalendarPager newInstance() {
        FragmentCalendarPager fragment = new FragmentCalendarPager();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_pager, container, false);
        initView(view);
        initViewPager();
        return view;
    }
    private void initView(View view) {

        UIUtils.getWidth(getContext());
        // The grid height is UIUtils.width less 30dp, times 6/9 in integer arithmetic. For
        // example, a width of 1080 px with 30dp at 90 px gives 990 * 6 / 9 = 660, and adding 50dp
        // at 150 px makes the pager 810 px tall.
        int item_height = (UIUtils.width - UIUtils.dip2px(getContext(), 30)) * 6 / 9;
        height = item_height + UIUtils.dip2px(getContext(), 50);
        tv_date = view.findViewById(R.id.tv_date);
        viewPager = view.findViewById(R.id.viewPager);
        UIUtils.layoutParams(viewPager, -1, height);

        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public String date = "";

    private void initViewPager() {
        String currentTime = DateUtils.getToday();
        String tdDate = DateUtils.getMonth(currentTime);
        tv_date.setText(tdDate);

        // Starting at 100 rather than 0 leaves positions before it to swipe back into.
        nIndex = 100;
        // Keeps two pages on each side alive so the neighbouring months are ready when swiped.
        viewPager.setOffscreenPageLimit(2);
        adapter = new CalendarPagerAdapter(getChildFragmentManager(), new FragmentCalendar.OnInterfaceListener() {
            @Override
            public void onDate(Solar solar) {
                if (listener != null) {
                    // Dates picked on child pages are dropped while no listener is set.
                    listener.onDate(solar);
                }
            }
        });

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(nIndex);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                nIndex = position;
                // Rebuilds the header from the adapter's year and month for this position, with
                // upZero on the month, in the same 年/月 form.
                int year = adapter.getYearByPosition(position);
                int month = adapter.getMonthByPosition(position);
                tv_date.setText(year + "年" + DateUtils.upZero(month) + "月");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    public void setDate(String date) {
        this.date = date;
        if (adapter != null) {
            // Passes true to the adapter, where the one-day steps pass false; this method never
            // turns the page.
            adapter.setDate(true, date);
        }
        tv_date.setText(DateUtils.getMonth(date));
    }

    /**
     * 向前一天
     */
    public void setPrevDay(String date) {

        //若为某月最后一天，切换到上一页
        this.date = date;
        if (adapter != null) {
            adapter.setDate(false, date);
        }
        tv_date.setText(DateUtils.getMonth(date));

        // Stepping back from a month's first day lands on the previous month's last day, so the
        // pager moves one page back. setCurrentItem then fires onPageSelected, which sets nIndex
        // and the header again.
        if (date.equals(DateUtils.getMonthLastDay(date))) {
            viewPager.setCurrentItem(--nIndex);
        }
    }


    /**
     * 向后一天
     */
    public void setNextDay(String date) {

        //若为某月第一天，切换到下一页
        this.date = date;
        if (adapter != null) {
            adapter.setDate(false, date);
        }
        tv_date.setText(DateUtils.getMonth(date));

        // Stepping forward from a month's last day lands on the next month's first day, so the
        // pager moves one page ahead, and onPageSelected then updates the header.
        if (date.equals(DateUtils.getMonthFirstDay(date))) {
            viewPager.setCurrentItem(++nIndex);
        }
    }



    /**
     * 接口回调
     */
    public interface OnInterfaceListener {
        void onDate(Solar solar);
    }
    /**
     * Receives each date chosen on a child page; while it is null, those dates go nowhere.
     */
    private OnInterfaceListener listener;

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }


}
