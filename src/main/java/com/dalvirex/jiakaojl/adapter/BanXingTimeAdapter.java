/*
 * Shows each string of a fixed array as a centered text cell and marks the cell at pos. setPos
 * moves the mark and redraws, and getPos reads it back.
 */
package com.dalvirex.jiakaojl.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The choices of the class-type dialog: one text a cell, the chosen one (setPos) marked.
 */
public class BanXingTimeAdapter extends BaseAdapter {
    private final String[] list;
    /**
     * Starts at 0, so the first cell shows as chosen until setPos is called.
     */
    private int pos;

    public BanXingTimeAdapter(String[] list) {
        this.list = list;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null array gives no cells.
        return list == null ? 0 : list.length;
    }

    @Override
    public Object getItem(int position) {
        return list[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; otherwise a new one is built.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        // The padding values are in pixels, not dp.
        textView.setPadding(8, 24, 8, 24);
        textView.setText(list[position]);
        // The chosen cell gets white text on blue; every other cell gets dark text on light grey.
        textView.setSelected(position == pos);
        textView.setTextColor(position == pos ? Color.WHITE : Color.parseColor("#333333"));
        textView.setBackgroundColor(position == pos ? Color.parseColor("#1E90FF") : Color.parseColor("#F2F2F2"));
        return textView;
    }
}
