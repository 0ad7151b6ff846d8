/*
 * Shows exam records, one row per Examque with its time used, score and date. A caller can also
 * fetch the quiz list behind a record by position.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.DateTimeUtil;
import com.dalvirex.dblib.quiz.Examque;
import com.dalvirex.dblib.quiz.Quiz;
import com.dalvirex.jiakaojl.R;

import java.util.List;

public class ExaRecordAdapter extends BaseAdapter {
    List<Examque> list;

    public ExaRecordAdapter(List<Examque> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExaRecordHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exarecord, null);
            holder = new ExaRecordHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ExaRecordHolder) convertView.getTag();
        }
        holder.custtime.setText(list.get(position).getCusttime());
        // Concatenating with an empty string hands setText a CharSequence, so the score is shown
        // as text.
        holder.score.setText(""+list.get(position).getScroe());
        // The stored time is text holding epoch milliseconds, parsed to a long and shown as
        // year-month-day. Text that is not a whole number makes parseLong throw.
        holder.time.setText(DateTimeUtil.getTime(Long.parseLong(list.get(position).getTime()), "yyyy-MM-dd"));

        return convertView;
    }

    public class ExaRecordHolder {
        TextView time;
        TextView custtime;
        TextView score;

        public ExaRecordHolder(View view) {
            time = (TextView) view.findViewById(R.id.time);
            custtime = (TextView) view.findViewById(R.id.custtime);
            score = (TextView) view.findViewById(R.id.score);
        }
    }

    /**
     * Returns null for a null or empty list. Otherwise, a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public List<Quiz> getExam(int position) {
        return list == null || list.size() == 0 ? null : list.get(position).getQuizList();
    }
}
