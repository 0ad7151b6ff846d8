/*
 * Shows video cover entries in a RecyclerView and puts a VIP badge on every entry not marked free.
 * onBindViewHolder loads the cover and sets the badge's visibility. MyViewHolder reports clicks
 * with the adapter position to MyOnClickListener. isLook lets a caller check whether the entry at
 * a position is free, using the same "1" test as the badge.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.BaseFragment;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.ShouKeListBean;

import java.util.List;

public class TwoJingShiAdapter extends RecyclerView.Adapter<TwoJingShiAdapter.MyViewHolder> {
    private BaseFragment fragment;
    private MyOnClickListener listener;
    private List<ShouKeListBean.DataBean.JingshivideoListBean> datas;

    public TwoJingShiAdapter(BaseFragment fragment, List<ShouKeListBean.DataBean.JingshivideoListBean> datas, MyOnClickListener listener) {
        this.fragment = fragment;
        this.datas = datas;
        this.listener = listener;
    }

    //加载布局
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses fragment.getContext(), so the fragment must be attached when rows are
        // created.
        View inflate = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_two_jingshi, parent, false);
        return new MyViewHolder(inflate, listener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ImagLoaderUtils.showImage(datas.get(position).getCoverImg(), holder.iv_img, R.mipmap.icon_errorpic);
        // "1".equals also accepts a null getIsFree(); null or any other value leaves the badge
        // visible.
        if ("1".equals(datas.get(position).getIsFree())) {
            holder.iv_isvip.setVisibility(View.GONE);
        } else {
            holder.iv_isvip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private MyOnClickListener listener;
        private ImageView iv_img;
        private ImageView iv_isvip;

        public MyViewHolder(View itemView, MyOnClickListener listener) {
            super(itemView);
            this.listener = listener;
            this.iv_isvip = (ImageView) itemView.findViewById(R.id.iv_isvip);
            this.iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            if (listener != null) {
                // The click listener is attached only when a listener exists, so onClick never
                // runs with a null listener.
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // The position is read when the click happens, not captured at bind time.
            listener.onJingShiItemClick(v, getAdapterPosition());
        }
    }

    public interface MyOnClickListener {
        void onJingShiItemClick(View v, int position);
    }

    /**
     * Returns true only for an isFree of "1"; "0" or null gives false, and the result is never
     * null.
     */
    public Boolean isLook(int position) {
        if ("1".equals(datas.get(position).getIsFree())) {
            return true;
        }
        return false;
    }
}
