/*
 * Shows ChangDiDaoHangBean.DataBean entries in a RecyclerView, each as an image, title and address
 * in an item_changdi_daohang row. Views are looked up once per holder with findViewById.
 * onBindViewHolder fills them and attaches two click paths: tv_zixun calls onPhoneItemClick, and a
 * tap on the row itself calls onZiXunItemClick, both with the bound position.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.ChangDiDaoHangBean;

import java.util.List;

public class ChangDiDaoHang2Adapter extends RecyclerView.Adapter<ChangDiDaoHang2Adapter.CityHolder> {

    private MyOnClickListener listener;
    private List<ChangDiDaoHangBean.DataBean> dataSource;

    public ChangDiDaoHang2Adapter(List<ChangDiDaoHangBean.DataBean> dataSource, MyOnClickListener listener) {
        this.listener = listener;
        this.dataSource = dataSource;
    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_changdi_daohang, parent, false);
        return new CityHolder(view);
    }

    @Override
    public void onBindViewHolder(CityHolder holder, final int position) {
        holder.tv_name.setText(dataSource.get(position).getTitle());
        holder.tv_address.setText(dataSource.get(position).getAddresInfo());

        // ImagLoaderUtils loads the entry's image value into iv_img, with R.mipmap.bg_coupon
        // passed as the third argument.
        ImagLoaderUtils.showImage(dataSource.get(position).getImage(), holder.iv_img, R.mipmap.bg_coupon);

        // tv_zixun has its own listener, so a tap on it goes to onPhoneItemClick and does not also
        // fire the row listener set below.
        holder.tv_zixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPhoneItemClick(v, position);
            }
        });

        // Both listeners are recreated on every bind, so they carry the position this holder shows
        // now. listener must be non-null when either view is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onZiXunItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null dataSource counts as zero rows.
        return dataSource != null ? dataSource.size() : 0;
    }

    public class CityHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_name, tv_juli, tv_address, tv_zixun;

        public CityHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_juli = (TextView) itemView.findViewById(R.id.tv_juli);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_zixun = (TextView) itemView.findViewById(R.id.tv_zixun);
        }
    }

    public interface MyOnClickListener {
        void onPhoneItemClick(View view, int position);

        void onZiXunItemClick(View view, int position);
    }
}
