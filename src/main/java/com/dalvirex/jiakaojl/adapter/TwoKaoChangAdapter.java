/*
 * Backs a RecyclerView of exam-simulation videos: each entry of the constructor's list becomes a
 * row with a cover, a video name and a VIP badge. The badge is hidden, and isLook returns true,
 * only when the entry's isFree equals "1". Tapping a row calls
 * MyOnClickListener.onKaoChangItemClick with the row view and its adapter position. The caller's
 * list is used directly, so edits to it need a matching notify call.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.ShouKeListBean;

import java.util.List;

/**
 * 考场模拟
 */
public class TwoKaoChangAdapter extends RecyclerView.Adapter<TwoKaoChangAdapter.MyViewHolder> {

    /**
     * Supplies the LayoutInflater for new rows.
     */
    private Context                                               fragment;

    private List<ShouKeListBean.DataBean.KaochangvideoListBean> datas;

    private MyOnClickListener                                listener;

    public TwoKaoChangAdapter(
            Context fragment,
            List<ShouKeListBean.DataBean.KaochangvideoListBean> datas,
            MyOnClickListener listener) {
        this.fragment = fragment;
        this.datas = datas;
        this.listener = listener;
    }

    @Override public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, so RecyclerView can add it
        // later.
        View view = LayoutInflater.from(fragment)
                .inflate(R.layout.item_two_kaochang, parent, false);
        return new MyViewHolder(view, listener);
    }

    @Override public void onBindViewHolder(MyViewHolder holder, int position) {
        // R.mipmap.icon_errorpic stands in when the cover cannot be shown.
        ImagLoaderUtils.showImage(datas.get(position).getCoverImg(), holder.iv_img, R.mipmap.icon_errorpic);
        holder.tv_name.setText(datas.get(position).getVideoName());
        // Setting visibility in both branches stops a recycled holder from keeping the previous
        // row's badge state.
        if ("1".equals(datas.get(position).getIsFree())) {
            holder.iv_isvip.setVisibility(View.GONE);
        } else {
            holder.iv_isvip.setVisibility(View.VISIBLE);
        }
    }

    @Override public int getItemCount() {
        // Assumes a non-null list; there is no null guard here.
        return datas.size();
    }

    /**
     * For example, isFree "1" gives true, and anything else, null included, gives false. An
     * out-of-range position throws from List.get.
     */
    public Boolean isLook(int position) {
        if ( !"1".equals(datas.get(position).getIsFree())) {
            return false;
        }
        return true;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private MyOnClickListener listener;

        private ImageView iv_img;
        private TextView tv_name;
        private ImageView iv_isvip;

        public MyViewHolder(View view, MyOnClickListener listener) {
            super(view);
            this.listener = listener;
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            iv_isvip = (ImageView) view.findViewById(R.id.iv_isvip);
            // A null listener leaves the row unclickable, which keeps onClick from dereferencing
            // null.
            if (listener != null) {
                view.setOnClickListener(this);
            }
        }

        @Override public void onClick(View v) {
            // The position may be -1 (RecyclerView.NO_POSITION) if the row was removed before the
            // tap was handled.
            listener.onKaoChangItemClick(v, getAdapterPosition());
        }
    }

    public interface MyOnClickListener {
        public void onKaoChangItemClick(View view, int position);
    }
}
