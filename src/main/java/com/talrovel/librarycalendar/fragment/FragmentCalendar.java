/*
 * Shows one month as a grid of day cells and keeps the highlighted cell in step with a
 * selected-date string on CalendarPagerAdapter.getWeak(), which every month page reads and writes.
 * The year and month come in through the newInstance arguments, and onCreate reads them.
 * onCreateView inflates the grid and subscribes to EventBus, then onViewCreated builds the cells
 * and runs the first refresh. A tap writes the shared date and notifies the listener, and an
 * event_refresh_date event makes the page look up the shared date again.
 */
package com.talrovel.librarycalendar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.talrovel.librarycalendar.R;
import com.talrovel.librarycalendar.adapter.CalendarAdapter;
import com.talrovel.librarycalendar.adapter.CalendarPagerAdapter;
import com.talrovel.librarycalendar.controller.CalendarController;
import com.talrovel.librarycalendar.data.CalendarDate;
import com.talrovel.librarycalendar.data.IEvent;
import com.talrovel.librarycalendar.data.Solar;
import com.talrovel.librarycalendar.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述说明：日历显示
 */

public class FragmentCalendar extends Fragment implements CalendarAdapter.OnInterfaceListener {


    /**
     * 年,月
     */
    private static final String YEAR = "year";
    private static final String MONTH = "month";
    private GridView gv_calendar;
    /**
     * Month from the arguments, handed unchanged to CalendarController; it stays 0 when no
     * arguments were set.
     */
    private int mMonth;
    private int mYear;

    //定义需要被选中的日期
    private int current = -1;
    List<CalendarDate> datas = new ArrayList<>();

    CalendarAdapter adapter;

    public FragmentCalendar() {
        // Required empty public constructor
    }

    public static FragmentCalendar newInstance(int year, int month) {
        FragmentCalendar fragment = new FragmentCalendar();
        Bundle args = new Bundle();
        args.putInt(YEAR, year);
        args.putInt(MONTH, month);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mYear = getArguments().getInt(YEAR);
            mMonth = getArguments().getInt(MONTH);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);
        gv_calendar = view.findViewById(R.id.gv_calendar);
        // onCreateView can run again on the same instance when its view is rebuilt, so
        // registration is guarded against a second register call; unregistering happens only in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        datas = CalendarController.getCalendarDate(mYear, mMonth);
        adapter = new CalendarAdapter(getContext(), datas);
        adapter.setInterfaceListener(this);
        gv_calendar.setAdapter(adapter);
        gv_calendar.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        refresh();
    }

    public void refresh() {
        // Posted to the grid so the scan runs after the grid has laid out its children, because a
        // cell counts only when getChildAt returns a view for it.
        gv_calendar.post(new Runnable() {
            @Override
            public void run() {
                current = -1;
                for (int i = 0; i < datas.size(); i++) {
                    // Builds the same year-month-day string, with upZero on month and day, that
                    // onData writes to the shared date, so the two can be compared with equals.
                    String solar = datas.get(i).getSolar().solarYear + "-" + DateUtils.upZero(datas.get(i).getSolar().solarMonth) + "-" + DateUtils.upZero(datas.get(i).getSolar().solarDay);
                    if (solar.equals(CalendarPagerAdapter.getWeak().date)) {
                        // Cells whose in-month flag is false never match; if several cells
                        // matched, the last one in the list would win.
                        if (gv_calendar.getChildAt(i) != null && datas.get(i).isInThisMonth()) {
                            current = i;
                        }
                    }
                }
                if (current != -1) {
                    if (listener != null)
                        listener.onDate(datas.get(current).getSolar());
                }
                // Called even when nothing matched, so the adapter receives -1 rather than keeping
                // its previous index.
                adapter.setCurrent(current);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {

        // Events of any other type are ignored.
        if (event.getType().equals("event_refresh_date")) {
            refresh();
        }
    }

    @Override
    public void onData(int postion) {
        // postion indexes datas, the same list the adapter was built from, so it maps straight to
        // that cell's solar date.
        Solar solar = datas.get(postion).getSolar();
        // Writing the shared date lets the other month pages pick this day on their next refresh.
        CalendarPagerAdapter.getWeak().date = solar.solarYear + "-" + DateUtils.upZero(solar.solarMonth) + "-" + DateUtils.upZero(solar.solarDay);
        //更新
        adapter.setCurrent(postion);
        if (listener != null) {
            listener.onDate(solar);
        }
    }
    /**
     * 接口回调
     */
    public interface OnInterfaceListener {
        void onDate(Solar solar);
    }

    private OnInterfaceListener listener;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            //视图尚未创建时 gv_calendar 为 null
            if (null != gv_calendar) {
                // Drops the grid's single-choice state, set in onViewCreated, when the page
                // scrolls out of view.
                gv_calendar.clearChoices();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

}
