/*
 * Binds group-buy coach entries into RecyclerView rows with a head image, the coach's name,
 * teaching years, score and a fixed caption. Click handling lives in TuanGouNewListViewHolder,
 * which receives the listener when it is created.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.viewholder.TuanGouNewListViewHolder;
import com.dalvirex.jiakaojl.bean.TuanGouListBean;

import java.util.List;

public class TuanGouNewListAdapter extends RecyclerView.Adapter<TuanGouNewListViewHolder> {

    private TuanGouNewListViewHolder.MyOnClickListener listener;
    private List<TuanGouListBean.DataBean> dataSources;

    public TuanGouNewListAdapter(List<TuanGouListBean.DataBean> dataSource, TuanGouNewListViewHolder.MyOnClickListener listener) {
        this.listener=listener;
        this.dataSources = dataSource;
    }

    @Override
    public TuanGouNewListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false applies the RecyclerView's layout params without attaching the
        // view, which RecyclerView does itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuangou_new_list, parent, false);
        return new TuanGouNewListViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(TuanGouNewListViewHolder holder, int position) {
        ImagLoaderUtils.showImage(dataSources.get(position).getHeadImage(), holder.item_signIn_coachList_img, R.mipmap.icon_errorpic);
        holder.tv_title.setText(dataSources.get(position).getCoachName());
        // A getJiaLing() of 8 shows as "8年教龄".
        holder.tv_jiaoling.setText(dataSources.get(position).getJiaLing() + "年教龄");
        holder.tv_pingfen.setText(dataSources.get(position).getPingfen() + "分");
        // Every row gets the same caption regardless of its data.
        holder.tv_content.setText("3人享低价学车");
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (dataSources != null) {
            return dataSources.size();
        }
        return 0;
    }

}
