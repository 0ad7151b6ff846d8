/*
 * Binds claim records to item_coupon_receive rows for a RecyclerView. onCreateViewHolder inflates
 * a row and lets ViewHolder find its three text views once. onBindViewHolder then copies the name,
 * phone and time of the record at that position into them.
 */
package com.dalvirex.jiakaojl.adapter.coach;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.CouponBean;

import java.util.List;

/**
 * The learners who claimed a coach's study-car coupon: name, phone and when.
 */
public class CouponReceiveListAdapter extends RecyclerView.Adapter<CouponReceiveListAdapter.ViewHolder> {
    private Context context;
    /**
     * The list is held by reference. When it is null, getItemCount reports 0, so RecyclerView
     * binds no rows and onBindViewHolder never reads it.
     */
    private List<CouponBean.ListBean> datas;

    public CouponReceiveListAdapter(Context context, List<CouponBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent but attachToRoot false, so the row takes its layout params from the
        // RecyclerView while the RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_receive, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouponBean.ListBean bean = datas.get(position);
        holder.tv_name.setText(bean.getXingMing());
        holder.tv_phone.setText(bean.getPhoneNum());
        holder.tv_time.setText(bean.getAddTime());
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_phone;
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
