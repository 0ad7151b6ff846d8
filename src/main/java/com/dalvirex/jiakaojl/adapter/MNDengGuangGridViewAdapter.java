/*
 * A BaseAdapter for a grid that fills each cell's name from LightListBean.DataBean and sets the
 * cell's selected state from isBoFang. The caller marks the playing clip by updating the beans and
 * calling notifyDataSetChanged. Taps change no state here; they pass the view and position to the
 * listener given at construction.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.LightListBean;

import java.util.List;

/**
 * The light clips as a grid; the one playing is marked. A tap goes to onGridItemClick.
 */
public class MNDengGuangGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<LightListBean.DataBean> list;
    private MyOnClickListener listener;

    public MNDengGuangGridViewAdapter(Context context, List<LightListBean.DataBean> list, MyOnClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null parent drops the layout params of the item layout's root, so
            // the grid's defaults size the cell.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mn_dengguang_grid, null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.grid_name);
        name.setText(list.get(position).getName());
        name.setSelected(list.get(position).isBoFang());
        // A fresh listener is set on each bind, so a recycled cell reports its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener taps do nothing.
                if (listener != null)
                    listener.onGridItemClick(v, position);
            }
        });
        return convertView;
    }

    public interface MyOnClickListener {
        void onGridItemClick(View view, int position);
    }
}
