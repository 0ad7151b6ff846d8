/*
 * A BaseAdapter that fills three text views per row from MyQianBaoBean.DataBean.ListBean: type,
 * add time and money. Views are found again on each bind, and all three are rewritten, so a
 * recycled row keeps no stale value. There is no setter, so new data reaches the adapter only
 * through the list given at construction.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.MyQianBaoBean;

import java.util.List;

/**
 * Wallet entries (income and withdrawals): what, when and how much. The list is the screen's own,
 * changed in place.
 */
public class MyQianBaoAdapter extends BaseAdapter {
    private Context context;
    private List<MyQianBaoBean.DataBean.ListBean> list;

    public MyQianBaoAdapter(Context context, List<MyQianBaoBean.DataBean.ListBean> list) {
        this.context = context;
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
            // Inflating against the parent without attaching keeps the item layout's size params.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_qianbao, parent, false);
        }
        // Positions come from getCount, so a null list never reaches this line.
        MyQianBaoBean.DataBean.ListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_type)).setText(bean.getType());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getAdd_Time());
        ((TextView) convertView.findViewById(R.id.tv_money)).setText(bean.getMoney());
        return convertView;
    }
}
