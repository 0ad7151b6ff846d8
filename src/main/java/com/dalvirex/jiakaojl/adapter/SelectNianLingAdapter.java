/*
 * Backs an AdapterView with a list of strings, one item_select_nianling row per string, each shown
 * in a single text view. getView reuses the convertView passed in and keeps its looked-up TextView
 * in an EBookCarHolder tag. As a result, findViewById runs only when a new row is inflated.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;

import java.util.ArrayList;
import java.util.List;

public class SelectNianLingAdapter extends BaseAdapter {
    public List<String> list = new ArrayList<>();
    public Context context;
    private MyOnClickListener listener;

    public SelectNianLingAdapter(Context context, List<String> list) {
        this.context = context;
        // The given list replaces the empty default list, so a null argument makes getCount throw.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        EBookCarHolder holder;
        if (view == null) {
            holder = new EBookCarHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_select_nianling, parent, false);
            holder.tv1 = (TextView) view.findViewById(R.id.tv1);
            view.setTag(holder);
        } else {
            holder = (EBookCarHolder) view.getTag();
        }
        holder.tv1.setText(list.get(position));
        return view;
    }

    public interface MyOnClickListener {
        void onEditClick(View view, int i);
    }

    public class EBookCarHolder {
        TextView tv1;
    }
}
