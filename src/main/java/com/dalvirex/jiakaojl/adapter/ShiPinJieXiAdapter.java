/*
 * Shows titled images from ShiPinJieTiBean in a RecyclerView, one item_shipin_jiexi row each. Each
 * bind sets the title and loads the image URL with Glide into a CustomRoundAngleImageView. A row
 * click reports the view and the holder's position to the MyOnClickListener, which the adapter
 * passes to each holder it creates.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.ShiPinJieTiBean;
import com.dalvirex.jiakaojl.utils.CustomRoundAngleImageView;

import java.util.List;

public class ShiPinJieXiAdapter extends RecyclerView.Adapter<ShiPinJieXiAdapter.MyViewHolder> {
    private Context context;
    private List<ShiPinJieTiBean.DataBean> datas;
    private MyOnClickListener listener;

    public ShiPinJieXiAdapter(Context context, List<ShiPinJieTiBean.DataBean> datas,
                              MyOnClickListener listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shipin_jiexi, parent, false);
        MyViewHolder holder = new MyViewHolder(view, listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_title.setText(datas.get(position).getTitle());
        // skipMemoryCache(true) makes Glide bypass its memory cache for this request, so each bind
        // reloads the image from the disk cache or the network.
        Glide.with(context).load(datas.get(position).getImageurl()).skipMemoryCache(true).into(holder.iv);
    }

    @Override
    public int getItemCount() {
        // datas is used without a null check, so the constructor needs a non-null list.
        return datas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_title;
        CustomRoundAngleImageView iv;
        private MyOnClickListener listener;

        public MyViewHolder(View itemView, MyOnClickListener listener) {
            super(itemView);
            this.listener = listener;
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            iv = (CustomRoundAngleImageView) itemView.findViewById(R.id.iv);
            // With a null listener no click handler is attached. That is why onClick can call the
            // listener without checking it.
            if (listener != null) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            listener.onKaoChangItemClick(v, getAdapterPosition());
        }
    }

    public interface MyOnClickListener {
        void onKaoChangItemClick(View view, int i);
    }
}
