/*
 * Renders each class-type entry in datas as an image and a class name in an item_jx_banxing card
 * inside a RecyclerView. The fragment supplies the inflation context and onBindViewHolder fills
 * the two views per position. A click on a card goes through the holder to MyOnClickListener with
 * the position read at click time. datas is held by reference and must be non-null.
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

public class BanXingJXAdapter extends RecyclerView.Adapter<BanXingJXAdapter.MyViewHolder> {
    private BaseFragment fragment;
    private List<Home1FenleiBean.DataBean.FindBySchoolIdAndClassTypeBean> datas;
    private MyOnClickListener listener;

    public BanXingJXAdapter(BaseFragment context, List<Home1FenleiBean.DataBean.FindBySchoolIdAndClassTypeBean> datas, MyOnClickListener listener) {
        this.fragment = context;
        this.datas = datas;
        this.listener = listener;
    }

    //创建ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {
        // The context comes from the fragment rather than from parent. Passing parent with
        // attachToRoot false gives the card RecyclerView layout params while leaving the attaching
        // to RecyclerView.
        View view = LayoutInflater.from(fragment.getContext()).inflate(
                R.layout.item_jx_banxing, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view, listener);
        return viewHolder;
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_name.setText(datas.get(position).getClassName());

        // Loads the entry's image value into iv_img through ImagLoaderUtils, passing
        // R.mipmap.icon_mine_bg as the third argument.
        ImagLoaderUtils.showImage(datas.get(position).getImage(), holder.iv_img, R.mipmap.icon_mine_bg);


    }

    //获得Item总数
    @Override
    public int getItemCount() {
        // size() is called directly on datas, so a null list is not accepted.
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
            // A click handler is installed only when a listener was given. With a null listener
            // the cards are not clickable, so onClick never runs against a null field.
            if (listener != null) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // The position is read when clicked, not captured at bind time, so items inserted or
            // removed after binding still map to the right row. getAdapterPosition returns
            // RecyclerView.NO_POSITION (-1) once the holder is no longer tied to an item, and that
            // value is passed on unchanged.
            listener.onBanXingItemClick(view, getAdapterPosition());
        }
    }

    public interface MyOnClickListener {
        public void onBanXingItemClick(View view, int position);
    }
}
