/*
 * Shows each SiteNavigationListBean entry in datas as an image and title, using the same
 * item_jx_banxing card layout as BanXingJXAdapter. The fragment provides the inflation context and
 * onBindViewHolder fills the two views. A card click goes through the holder to
 * MyOnClickListener.onChangDiItemClick with the position read at click time.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.BaseFragment;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.Home1FenleiBean;

import java.util.List;

public class ChangDiJXAdapter extends RecyclerView.Adapter<ChangDiJXAdapter.MyViewHolder> {
    private BaseFragment fragment;
    private List<Home1FenleiBean.DataBean.SiteNavigationListBean> datas;
    private MyOnClickListener listener;

    public ChangDiJXAdapter(BaseFragment context, List<Home1FenleiBean.DataBean.SiteNavigationListBean> datas, MyOnClickListener listener) {
        this.fragment = context;
        this.datas = datas;
        this.listener = listener;
    }

    //创建ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {
        // Passing parent with attachToRoot false gives the card RecyclerView layout params while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(fragment.getContext()).inflate(
                R.layout.item_jx_banxing, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view, listener);
        return viewHolder;
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_name.setText(datas.get(position).getTitle());

        // Loads the entry image into iv_img through ImagLoaderUtils, passing R.mipmap.icon_mine_bg
        // as the third argument.
        ImagLoaderUtils.showImage(datas.get(position).getImage(), holder.iv_img, R.mipmap.icon_mine_bg);


    }

    //获得Item总数
    @Override
    public int getItemCount() {
        // datas must be non-null, since size() is called on it directly.
        return datas.size();
    }

    //ViewHolder的实现
    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyOnClickListener listener;
        private ImageView iv_img;
        private TextView tv_name;//文本

        public MyViewHolder(View itemView, MyOnClickListener listener) {
            super(itemView);
            this.listener = listener;
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            // With a null listener no click handler is set, so onClick never runs against a null
            // field.
            if (listener != null) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, so changes made after binding are reflected. It
            // is RecyclerView.NO_POSITION (-1) when the holder is no longer bound to an item, and
            // that value reaches the listener unchanged.
            listener.onChangDiItemClick(view, getAdapterPosition());
        }
    }

    public interface MyOnClickListener {
        public void onChangDiItemClick(View view, int position);
    }
}
