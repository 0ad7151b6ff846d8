/*
 * A BaseAdapter over a constant array, so its count is fixed and getItem returns the set's label
 * at that index.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;

/**
 * The five fixed question sets, first to fifth.
 */
public class SetOfQueAdapter extends BaseAdapter {
    /**
     * Labels appear in array order, and position 0 is the first set.
     */
    private static final String[] SETS = {"第一套", "第二套", "第三套", "第四套", "第五套"};

    @Override
    public int getCount() {
        return SETS.length;
    }

    @Override
    public Object getItem(int position) {
        return SETS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is rebound with the label for its new position, so only the text
            // changes.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_set_of_que, null);
        }
        ((TextView) convertView.findViewById(R.id.set_name)).setText(SETS[position]);
        return convertView;
    }
}
