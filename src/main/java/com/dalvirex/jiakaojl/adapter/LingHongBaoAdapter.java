/*
 * A BaseAdapter that builds each row in code as a padded TextView. The row shows the sender name,
 * then a taken or take label in grey or red. It also holds a position, pos, that starts at -1;
 * setPos writes it and notifies, and getPos reads it back. getView does not read pos, so it only
 * carries a choice for the caller.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.jiakaojl.bean.HongBaoListBean;

import java.util.List;

/**
 * The red packets of the take-a-packet dialog: who it comes from and whether it is taken
 * (tjhbstate "1").
 */
public class LingHongBaoAdapter extends BaseAdapter {
    private final Context context;
    private final List<HongBaoListBean.DataBean> list;
    /**
     * -1 lies below any valid index, so no row is chosen until setPos is called.
     */
    private int pos = -1;

    public LingHongBaoAdapter(Context context, List<HongBaoListBean.DataBean> list) {
        this.context = context;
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
        // A recycled view is reused only if it is a TextView; otherwise a new one is made.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // These padding values are in pixels, not dp, so the padding looks smaller on denser
        // screens.
        textView.setPadding(24, 24, 24, 24);
        HongBaoListBean.DataBean bean = list.get(position);
        // Comparing from the constant side makes a null state count as not taken instead of
        // throwing.
        boolean taken = "1".equals(bean.getTjhbstate());
        textView.setText(bean.getTjname() + "  " + (taken ? "已领取" : "领取"));
        textView.setTextColor(taken ? Color.parseColor("#999999") : Color.parseColor("#FF3838"));
        return textView;
    }
}
