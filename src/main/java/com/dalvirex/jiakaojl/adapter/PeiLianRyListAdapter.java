/*
 * Lists entries from XueCheListBean in a RecyclerView, one item_woyao_xueche row each, showing
 * name, hourly price, car type, phone and add time. The holder's constructor looks up the views by
 * id. A tap anywhere on the row passes the view and the holder's current adapter position to the
 * MyOnClickListener given at construction. The list is fixed once the adapter is built, since
 * there is no setter.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.XueCheListBean;

import java.util.List;

public class PeiLianRyListAdapter extends RecyclerView.Adapter<PeiLianRyListAdapter.PeiLianHolder> {

    private List<XueCheListBean.DataBean> list;
    private MyOnClickListener listener;

    /**
     * The listener must be non-null: every holder calls it on each tap without checking.
     */
    public PeiLianRyListAdapter(List<XueCheListBean.DataBean> dataSource, MyOnClickListener listener) {
        this.listener = listener;
        this.list = dataSource;
    }

    @Override
    public PeiLianHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_woyao_xueche, parent, false);
        //把view实例传入自定义的viewholder
        PeiLianHolder holder = new PeiLianHolder(view, listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(PeiLianHolder holder, int position) {
        holder.tv_title.setText(list.get(position).getName());
        // A price of 80 shows as 80元/小时, and the add time is shown after the 陪练时间： prefix.
        holder.tv_price.setText(list.get(position).getPrice() + "元/小时");
        holder.tv_zheng.setText(list.get(position).getCarttype());
        holder.tv_phone.setText(list.get(position).getPhone());
        holder.tv_time.setText("陪练时间：" + list.get(position).getAddTime());
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public class PeiLianHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_price;
        TextView tv_zheng;
        TextView tv_phone;
        TextView tv_time;

        public PeiLianHolder(View itemView, final MyOnClickListener listener) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_zheng = (TextView) itemView.findViewById(R.id.tv_zheng);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, so it follows any moves made
                    // after binding. It is RecyclerView.NO_POSITION (-1) if the holder has no
                    // adapter position at that moment.
                    listener.onDynamicItemClick(view, getAdapterPosition());
                }
            });
        }

    }

    public interface MyOnClickListener {
        void onDynamicItemClick(View view, int i);
    }
}
