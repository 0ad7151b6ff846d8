/*
 * Lists the counted exams, one row each with the time and the score. setData swaps in the caller's
 * list and redraws.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.PaymenInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The exams counted for the three-day pass: the score and the time of each.
 */
public class AplyPayMentAdapter extends BaseAdapter {
    List<PaymenInfoBean.DataBean.QualyListBean> list = new ArrayList<>();

    public void setData(List<PaymenInfoBean.DataBean.QualyListBean> list) {
        // A null list becomes an empty one, so getCount never fails. Any other list is kept, not
        // copied.
        this.list = list == null ? new ArrayList<PaymenInfoBean.DataBean.QualyListBean>() : list;
        notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with parent and false takes the layout params from the parent without
            // attaching the row; rows are reused once created.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aply_payment, parent, false);
        }
        PaymenInfoBean.DataBean.QualyListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getAddTime());
        ((TextView) convertView.findViewById(R.id.tv_score)).setText(bean.getScore() + "分");
        return convertView;
    }
}
