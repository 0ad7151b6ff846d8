/*
 * Binds goods items (ShangPinBean.DataBean) into XcYpListViewHolder rows that show an image, a
 * title, a content text and a price. The click listener is handed to each holder when it is
 * created and handled there. A null list gives an empty list rather than an exception.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.viewholder.XcYpListViewHolder;
import com.dalvirex.jiakaojl.bean.ShangPinBean;

import java.util.List;

public class XcYpListAdapter extends RecyclerView.Adapter<XcYpListViewHolder> {

    private List<ShangPinBean.DataBean> list;

    private XcYpListViewHolder.MyOnClickListener listener;

    public XcYpListAdapter(
            List<ShangPinBean.DataBean> list,
            XcYpListViewHolder.MyOnClickListener listener) {
        this.listener = listener;
        this.list = list;
    }

    @Override
    public XcYpListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself.
        View root = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_xueche_yongpin, viewGroup, false);
        return new XcYpListViewHolder(root, listener);
    }

    @Override public void onBindViewHolder(XcYpListViewHolder holder, int position) {
        // R.mipmap.icon_errorpic is shown if the image cannot be loaded.
        ImagLoaderUtils.showImage(list.get(position).getImage(),holder.iv_img, R.mipmap.icon_errorpic);

        holder.tv_title.setText(list.get(position).getTitle());

        holder.tv_content.setText(list.get(position).getContent());

        // The price is prefixed with "￥"; for example, a price of 35 shows as "￥35".
        holder.tv_price.setText("￥" + list.get(position).getPrice());
    }

    @Override public int getItemCount() {
        return list != null ? list.size() : 0;
    }
}
