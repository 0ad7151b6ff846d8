/*
 * BaseAdapter listing XueCheDetailsBean.DataBean.ListBean entries in item_baoming_jiaolian rows.
 * Each row shows name, discount, sex with age, and price. Only its phone icon reports the row
 * position through MyOnClickListener.onToItemClick. getView recycles rows by keeping a CityHolder
 * of findViewById results in the view tag, then rewrites every text from list on each call.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.XueCheDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class BaoMingJiaoLianAdapter extends BaseAdapter {

    /**
     * The initial empty list is replaced by whatever the constructor receives, which may be null;
     * getCount maps null to zero rows.
     */
    List<XueCheDetailsBean.DataBean.ListBean> list = new ArrayList<XueCheDetailsBean.DataBean.ListBean>();
    Context context;
    MyOnClickListener listener;

    public BaoMingJiaoLianAdapter(Context context, List<XueCheDetailsBean.DataBean.ListBean> list, MyOnClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        CityHolder cityHolder;
        if (convertView == null) {
            // Inflated without a parent, so layout_ attributes on the row's root element are not
            // applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baoming_jiaolian, null);
            cityHolder = new CityHolder(convertView);
            convertView.setTag(cityHolder);
        } else {
            cityHolder = (CityHolder) convertView.getTag();
        }

        cityHolder.tv_jiaolian_name.setText(list.get(position).getName());
        // Values are joined by string concatenation, so a discount of 50 shows as "50优惠", an age
        // of 30 appears as ".../30岁", and a price of 3000 as "3000元". A null field shows as the
        // text null.
        cityHolder.tv_isyouhui.setText(list.get(position).getDiscount()+"优惠");
        cityHolder.tv_jiaolian_xinxi.setText(list.get(position).getSex()+"/"+list.get(position).getAge()+"岁");
        cityHolder.tv_jiaolian_price.setText(list.get(position).getPrice()+"元");

        // The listener is rebound on every getView call, so it carries this row's current
        // position. listener must be non-null when the icon is tapped.
        cityHolder.tv_jiaolian_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onToItemClick(position);
            }
        });

        return convertView;
    }

    /**
     * A plain holder filled by findViewById and stored in the row tag, so the lookups happen once
     * per inflated row, not once per bind.
     */
    public class CityHolder {
        TextView tv_jiaolian_name, tv_isyouhui, tv_jiaolian_xinxi, tv_jiaolian_price;
        ImageView tv_jiaolian_phone;

        public CityHolder(View convertView) {

            tv_jiaolian_name = (TextView) convertView.findViewById(R.id.tv_jiaolian_name);
            tv_isyouhui = (TextView) convertView.findViewById(R.id.tv_isyouhui);
            tv_jiaolian_xinxi = (TextView) convertView.findViewById(R.id.tv_jiaolian_xinxi);
            tv_jiaolian_price = (TextView) convertView.findViewById(R.id.tv_jiaolian_price);
            tv_jiaolian_phone = (ImageView) convertView.findViewById(R.id.tv_jiaolian_phone);

        }
    }

    public interface MyOnClickListener {
        void onToItemClick(int position);
    }
}
