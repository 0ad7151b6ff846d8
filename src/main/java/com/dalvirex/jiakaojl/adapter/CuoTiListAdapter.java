/*
 * A BaseAdapter that binds each Quizsort of the list it was given to one row, showing its sort
 * name and count. getView inflates a row only when no recycled view is offered, and keeps that
 * row's two text views in a CuoTiHolder stored as the view tag, so findViewById runs once per
 * inflated row.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.sqlite.bean.Quizsort;

import java.util.List;

/**
 * The chapters of the wrong or collected questions, each with its number of questions. A null
 * list shows as zero rows.
 */
public class CuoTiListAdapter extends BaseAdapter {
    List<Quizsort> quizsorts;

    public CuoTiListAdapter(List<Quizsort> quizsorts) {
        this.quizsorts = quizsorts;
    }

    @Override
    public int getCount() {
        return quizsorts == null ? 0 : quizsorts.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no null check here, unlike getCount, so only positions below getCount are
        // valid.
        return quizsorts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CuoTiHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cuoti_list, null);
            holder = new CuoTiHolder(convertView);
            // Storing the holder in the tag lets a recycled row skip the lookups. Any convertView
            // passed back must have been made here, or the cast in the else branch fails.
            convertView.setTag(holder);
        } else {
            holder = (CuoTiHolder) convertView.getTag();
        }
        holder.name.setText(quizsorts.get(position).getSort_name());
        // The int count is turned into text by concatenation. Passed as a bare int, setText would
        // read it as a string resource id.
        holder.count.setText(quizsorts.get(position).getCount() + "");
        return convertView;
    }

    public class CuoTiHolder {
        TextView name;
        TextView count;

        public CuoTiHolder(View view) {
            name = (TextView) view.findViewById(R.id.cuoti_name);
            count = (TextView) view.findViewById(R.id.cuoti_count);
        }
    }
}
