/*
 * ListView adapter for class-type rows. getView takes a recycled row and its ClazzHolder from the
 * tag, or inflates item_schooldetail_recommendclass and stores a new holder on it. It then fills
 * the name, remark, price and a struck-through market price from the entry at that position.
 */
package com.dalvirex.jiakaojl.adapter.signup;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.RecommendClazzListBean;

import java.util.List;

/**
 * The class types of a school or coach: name, description, price and market price.
 */
public class ClazzTypeListAdapter extends BaseAdapter {
    /**
     * getCount treats a null list as empty, while getItem and getView read it directly at the
     * given position.
     */
    private List<RecommendClazzListBean.DataBean> dataSource;

    public ClazzTypeListAdapter(List<RecommendClazzListBean.DataBean> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public int getCount() {
        return dataSource != null ? dataSource.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id does not stay with its item when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClazzHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schooldetail_recommendclass, parent, false);
            holder = new ClazzHolder(convertView);
            // The holder rides on the view's tag, so a recycled row skips the four findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ClazzHolder) convertView.getTag();
        }
        RecommendClazzListBean.DataBean bean = dataSource.get(position);
        holder.tv_name.setText(bean.getClassName());
        holder.tv_description.setText(bean.getRemark());
        // Concatenating with "" turns the price value into a String for setText.
        holder.tv_money.setText("" + bean.getClassPrice());
        holder.tv_moneyMarket.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tv_moneyMarket.setText("市场价￥" + bean.getShiChangJia());
        // The market-price view is hidden when that value is empty and shown otherwise. Its text
        // and strike-through are still set first on every bind.
        holder.tv_moneyMarket.setVisibility(TextUtils.isEmpty(bean.getShiChangJia()) ? View.GONE : View.VISIBLE);
        return convertView;
    }

    static class ClazzHolder {
        TextView tv_name;
        TextView tv_description;
        TextView tv_money;
        TextView tv_moneyMarket;

        ClazzHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.item_recommendClass_tv_name);
            tv_description = (TextView) view.findViewById(R.id.item_recommendClass_tv_description);
            tv_money = (TextView) view.findViewById(R.id.item_recommendClass_tv_money);
            tv_moneyMarket = (TextView) view.findViewById(R.id.item_recommendClass_tv_moneyMarket);
        }
    }
}
