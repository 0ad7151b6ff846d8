/*
 * Renders a list of orders in a RecyclerView, one item_my_order_list row per
 * OrderListBean.DataBean. Each bind derives display values from the order: a formatted time from
 * the add time, a paid or unpaid status with matching color and stamp, a thumbnail chosen by buy
 * type, amounts prefixed with the yuan sign, and a label for the pay type code. setData swaps the
 * list and redraws all rows, and no row handles clicks.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.OrderListBean;
import com.dalvirex.jiakaojl.utils.DateUtils;
import com.dalvirex.jiakaojl.utils.LjUtils;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {
    private Context context;
    private List<OrderListBean.DataBean> datas;

    public OrderListAdapter(Context context, List<OrderListBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setData(List<OrderListBean.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_order_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        OrderListBean.DataBean bean = datas.get(position);

        // When LjUtils.isNotNull rejects the add time, the time line is hidden. The else branch is
        // needed because a reused holder would otherwise keep the previous order's time.
        if (LjUtils.isNotNull(bean.getAddTime())) {
            // The add time is read with the pattern yyyy-MM-dd HH:mm:ss. The same raw string is
            // also shown unformatted in tv_addTime below.
            long timeStamp = DateUtils.getTime("yyyy-MM-dd HH:mm:ss", bean.getAddTime());
            holder.tv_time.setText(DateUtils.getMessageTime(timeStamp));
            holder.tv_time.setVisibility(View.VISIBLE);
        } else {
            holder.tv_time.setVisibility(View.GONE);
        }

        // Only state 1 counts as paid. Every other value shows the unpaid text in the text35 color
        // and hides the stamp.
        if (bean.getState() == 1) {
            holder.iv_stamp.setVisibility(View.VISIBLE);
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.red21));
            holder.tv_status.setText("支付成功");
        } else {
            holder.iv_stamp.setVisibility(View.GONE);
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.text35));
            holder.tv_status.setText("未支付成功");
        }

        // Buy type "1" picks the VIP icon. Any other value, including null, picks the SVIP icon,
        // because the constant sits on the left of equals.
        if ("1".equals(bean.getBuyType())) {
            holder.iv_thumb.setImageResource(R.mipmap.ic_my_order_vip);
        } else {
            holder.iv_thumb.setImageResource(R.mipmap.ic_my_order_svip);
        }
        holder.tv_title.setText(bean.getUserName());
        // An amount of 99 shows as ￥99 here, and as ￥99 followed by a space in tv_price.
        holder.tv_market_price.setText("￥" + bean.getAmount());
        holder.tv_content.setText(bean.getUserName());
        holder.tv_price.setText("￥" + bean.getAmount() + " ");

        holder.tv_orderSn.setText(bean.getOrderSn());
        holder.tv_addTime.setText(bean.getAddTime());

        // Codes "1" to "3" map to fixed labels. Anything else, null included, sets empty text so a
        // reused row does not keep an old label.
        if ("1".equals(bean.getPayType())) {
            holder.tv_payType.setText("支付宝支付");
        } else if ("2".equals(bean.getPayType())) {
            holder.tv_payType.setText("微信支付");
        } else if ("3".equals(bean.getPayType())) {
            holder.tv_payType.setText("苹果支付");
        } else {
            holder.tv_payType.setText("");
        }
        holder.tv_payTime.setText(bean.getPayTime());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_status;
        ImageView iv_stamp;
        ImageView iv_thumb;
        TextView tv_title;
        TextView tv_market_price;
        TextView tv_content;
        TextView tv_price;
        TextView tv_orderSn;
        TextView tv_addTime;
        TextView tv_payType;
        TextView tv_payTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
