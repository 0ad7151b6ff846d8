/*
 * A BaseAdapter whose rows each show five fields of XueCheListBean.DataBean. getView inflates a
 * row only when no recycled view is offered, and caches its five text views in a XueCheHolder
 * stored as the view tag. On every call it rewrites all five texts from the bean at that position,
 * so no value from a recycled row survives.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.XueCheListBean;

import java.util.List;

/**
 * The learners' practice-driving posts: name, price, licence type, phone and time.
 */
public class WoYaoXueCheListAdapter extends BaseAdapter {
    private Context context;
    private List<XueCheListBean.DataBean> list;

    public WoYaoXueCheListAdapter(Context context, List<XueCheListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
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
    public View getView(int position, View view, ViewGroup parent) {
        XueCheHolder holder;
        if (view == null) {
            // Inflating with the parent but not attaching keeps the row's layout params from the
            // item layout.
            view = LayoutInflater.from(context).inflate(R.layout.item_woyao_xueche, parent, false);
            holder = new XueCheHolder(view);
            view.setTag(holder);
        } else {
            holder = (XueCheHolder) view.getTag();
        }
        XueCheListBean.DataBean bean = list.get(position);
        holder.tv_title.setText(bean.getName());
        // A per-hour unit is appended to the price, so a price of 80 shows as 80元/小时.
        holder.tv_price.setText(bean.getPrice() + "元/小时");
        holder.tv_zheng.setText(bean.getCarttype());
        holder.tv_phone.setText(bean.getPhone());
        // The add time follows a fixed label. If getAddTime returns null, concatenation shows the
        // text null.
        holder.tv_time.setText("学车时间：" + bean.getAddTime());
        return view;
    }

    /**
     * The holder is static, so it keeps no link to the adapter. It is built only right after
     * inflation.
     */
    static class XueCheHolder {
        TextView tv_title;
        TextView tv_price;
        TextView tv_zheng;
        TextView tv_phone;
        TextView tv_time;

        XueCheHolder(View itemView) {
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_zheng = (TextView) itemView.findViewById(R.id.tv_zheng);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
