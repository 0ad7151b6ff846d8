/*
 * A BaseAdapter that fills each row from TuanMiaoByIdBean.DataBean, putting the user name and add
 * time into two text views. Rows are recycled, but no holder is kept, so the views are looked up
 * again on every bind.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.TuanMiaoByIdBean;

import java.util.List;

/**
 * Who has taken part in a flash sale: name and time of each buyer.
 */
public class MiaoShaDetailsAdapter extends BaseAdapter {
    private List<TuanMiaoByIdBean.DataBean> list;

    public MiaoShaDetailsAdapter(List<TuanMiaoByIdBean.DataBean> list) {
        this.list = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent without attaching keeps the row layout's own size
            // params.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_miaosha_details, parent, false);
        }
        // Positions come from getCount, so a null list never reaches this read.
        TuanMiaoByIdBean.DataBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getUserName());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getAddTime());
        return convertView;
    }
}
