/*
 * Shows a list of plain strings, one per row in the item_constact layout. It takes no constructor
 * argument, so it reports zero rows until setData supplies a list. setData replaces the reference
 * and asks the attached list to redraw.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;

import java.util.List;

public class ConstactAdapter extends BaseAdapter {
    List<String> data;

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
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
        // Recycled rows keep their holder in the view tag, so findViewById runs only when a row is
        // first inflated.
        ConstactHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_constact, null);
            holder = new ConstactHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConstactHolder) convertView.getTag();
        }
        holder.textView.setText(data.get(position));
        return convertView;
    }

    public class ConstactHolder {
        TextView textView;

        public ConstactHolder(View view) {
            textView = (TextView) view.findViewById(R.id.item_constact);
        }
    }
}
