/*
 * Shows exam-venue video entries in a RecyclerView, one row per element of the list given to the
 * constructor, each with a cover image, a name and a VIP badge. The badge and isLook use the same
 * rule: an entry is free only when its isFree value equals "1". Row taps go from the view holder
 * straight to the MyOnClickListener given at construction, and they carry the adapter position
 * rather than the entry. The list is kept by reference, so its owner must call the adapter's
 * notify methods after changing it.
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

public class TwoKaoChang2Adapter extends RecyclerView.Adapter<TwoKaoChang2Adapter.MyViewHolder> {

    /**
     * Used only to obtain a LayoutInflater for new rows.
     */
    private Context                                               fragment;

    private List<ShouKeListBean.DataBean.KaochangvideoListBean> datas;

    private MyOnClickListener                                listener;

    public TwoKaoChang2Adapter(
            Context fragment,
            List<ShouKeListBean.DataBean.KaochangvideoListBean> datas,
            MyOnClickListener listener) {
        this.fragment = fragment;
        this.datas = datas;
        this.listener = listener;
    }

    @Override public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent's layout params apply to the row while RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(fragment)
                .inflate(R.layout.item_two_kaochang, parent, false);
        return new MyViewHolder(view, listener);
    }

    @Override public void onBindViewHolder(MyViewHolder holder, int position) {
        // A missing or failed cover shows R.mipmap.icon_errorpic instead.
        ImagLoaderUtils.showImage(datas.get(position).getCoverImg(), holder.iv_img, R.mipmap.icon_errorpic);
        holder.tv_name.setText(datas.get(position).getVideoName());
        // Both branches set visibility because holders are recycled: a badge hidden for a free row
        // must reappear when the holder is rebound to a paid one.
        if ("1".equals(datas.get(position).getIsFree())) {
            holder.iv_isvip.setVisibility(View.GONE);
        } else {
            holder.iv_isvip.setVisibility(View.VISIBLE);
        }
    }

    @Override public int getItemCount() {
        // datas must not be null, since size() is called without a check.
        return datas.size();
    }

    /**
     * Returns true only for isFree "1": "1" gives true, while "0" or null gives false. The
     * position must be in range, or List.get throws.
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
            // Without a listener the row gets no click handler, so onClick never runs with a null
            // listener.
            if (listener != null) {
                view.setOnClickListener(this);
            }
        }

        @Override public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is no
            // longer bound, and that value is passed on unchanged.
            listener.onKaoChang2ItemClick(v, getAdapterPosition());
        }
    }

    public interface MyOnClickListener {
        public void onKaoChang2ItemClick(View view, int position);
    }
}
