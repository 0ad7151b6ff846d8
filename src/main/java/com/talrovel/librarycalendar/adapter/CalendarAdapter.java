/*
 * Grid adapter for one month of calendar days: each CalendarDate becomes a cell showing its solar
 * day number, sized from the screen width. Days inside the month are clickable and report their
 * position to the registered listener, and the position passed to setCurrent is drawn highlighted
 * in white on a selector background. Days outside the month are greyed and made unclickable. Cells
 * are recycled through a ViewHolder kept as the view tag.
 */
package com.talrovel.librarycalendar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrovel.librarycalendar.R;
import com.talrovel.librarycalendar.data.CalendarDate;
import com.talrovel.librarycalendar.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CalendarAdapter extends BaseAdapter {
    private Context context;
    private int width;
    private int height;
    private List<CalendarDate> datas = new ArrayList<CalendarDate>();

    public CalendarAdapter(Context context, List<CalendarDate> datas) {
        this.context = context;
        this.datas = datas;
        // Cells split the screen width minus 30dp into seven columns, and the height uses ninths
        // of the same span; with width 1080 and dip2px giving 90, cells are 990/7 = 141 by 990/9 =
        // 110 px after integer division.
        this.width = (UIUtils.width - UIUtils.dip2px(context, 30)) / 7;
        this.height = (UIUtils.width - UIUtils.dip2px(context, 30)) / 9;
    }

    /**
     * Position of the highlighted day; -1 matches no cell, so nothing is highlighted until
     * setCurrent is called.
     */
    private int current = -1;

    public void setCurrent(int current) {
        this.current = current;
        this.notifyDataSetChanged();
    }

    public List<CalendarDate> getListData() {
        return this.datas;
    }

    public int getCount() {
        return this.datas.size();
    }

    public Object getItem(int position) {
        // Returns the position itself rather than the CalendarDate; callers needing the date read
        // it through getListData.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, final ViewGroup parent) {
        CalendarAdapter.ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_calendar, parent, false);
            holder = new CalendarAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (CalendarAdapter.ViewHolder) view.getTag();
        }

        final CalendarDate bean = this.datas.get(position);
        UIUtils.layoutParams(holder.layout, this.width, this.height);
        holder.tv_day.setText(bean.getSolar().solarDay + "");
        if (bean.isInThisMonth()) {
            if (this.current == position) {
                holder.tv_day.setBackground(this.context.getResources().getDrawable(R.drawable.jk_selector_calendar));
                holder.tv_day.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.tv_day.setBackground(null);
                holder.tv_day.setTextColor(Color.parseColor("#4A4A4A"));
            }

            // The listener field is read at click time, so a listener set after binding still
            // receives the position.
            holder.tv_day.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onData(position);
                    }

                }
            });
        } else {
            // A recycled view may still carry a highlight or click handler from an in-month day,
            // so both are cleared here.
            holder.tv_day.setBackground(null);
            holder.tv_day.setTextColor(Color.parseColor("#E6E6E6"));
            holder.tv_day.setOnClickListener(null);
            holder.tv_day.setClickable(false);
        }

        return view;
    }

    public static class ViewHolder {
        private LinearLayout layout;
        private TextView tv_day;

        public ViewHolder(View v) {
            this.layout = (LinearLayout) v.findViewById(R.id.layout);
            this.tv_day = (TextView) v.findViewById(R.id.tv_day);
        }
    }

    private CalendarAdapter.OnInterfaceListener listener;

    public void setInterfaceListener(CalendarAdapter.OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onData(int position);
    }
}
