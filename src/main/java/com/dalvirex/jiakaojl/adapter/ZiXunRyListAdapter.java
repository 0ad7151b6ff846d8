/*
 * Fills RecyclerView rows with a title, time text and image for each item. An item may also carry
 * a ready-made View, which is moved into the row's FrameLayout slot and shown with a close button.
 * CityHolder turns taps on the whole row into onZiXunItemClick with the current adapter position.
 * The close button sends the position given at bind time to onGuanbiClick.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.ZiXunBean;

import java.util.List;

public class ZiXunRyListAdapter extends RecyclerView.Adapter<ZiXunRyListAdapter.CityHolder> {
    private MyOnClickListener listener;
    /**
     * Stored by reference as passed in; a null list makes getItemCount return 0.
     */
    private List<ZiXunBean.DataBean> list = null;

    public ZiXunRyListAdapter(List<ZiXunBean.DataBean> list,MyOnClickListener listener) {
        this.listener=listener;
        this.list=list;

    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_zixun_list, parent, false);
        CityHolder holder = new CityHolder(view, listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(CityHolder holder, final int position) {

        if (list.get(position).getView() != null) {
            // A View can have only one parent, so the carried View is first detached from a
            // FrameLayout that still holds it, such as the slot of another recycled row; otherwise
            // addView would throw. Only a FrameLayout parent is cleared, and removeAllViews
            // empties that whole slot.
            ViewParent parent_tmp = list.get(position).getView().getParent();
            if (parent_tmp != null) {
                if (parent_tmp instanceof FrameLayout) {
                    ((FrameLayout) parent_tmp).removeAllViews();
                }
            }
            // Emptied first so the slot never holds the previous item's View alongside the new
            // one.
            holder.ll_information.removeAllViews();
            holder.ll_information.addView(list.get(position).getView(), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            holder.guanbiBtn.setVisibility(View.VISIBLE);
            holder.guanbiBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onGuanbiClick(position);
                }
            });
        } else {
            // Recycled holders may still show an earlier item's View and close button, so both are
            // reset here.
            holder.ll_information.removeAllViews();
            holder.guanbiBtn.setVisibility(View.GONE);
        }
        holder.tv_name.setText(list.get(position).getTitle());
        holder.tv_time.setText(list.get(position).getAddTime());
        ImagLoaderUtils.showImage(list.get(position).getImage(), holder.iv_img, R.mipmap.icon_mine_bg);
        // Only an exactly empty image string hides the image; a null value leaves it visible.
        if ("".equals(list.get(position).getImage())){
            holder.iv_img.setVisibility(View.GONE);
        }else {
            holder.iv_img.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }


    public class CityHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_name;
        TextView tv_time;
        ImageView iv_img;
        TextView guanbiBtn;
        FrameLayout ll_information;

        public CityHolder(View itemView, MyOnClickListener listener) {
            super(itemView);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            guanbiBtn = (TextView) itemView.findViewById(R.id.guanbiBtn);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            ll_information = (FrameLayout) itemView.findViewById(R.id.ll_information);

            itemView.setOnClickListener(this);
        }

        /**
         * getAdapterPosition is read at tap time, so the reported index follows later inserts or
         * removals, and it can be NO_POSITION (-1) while the row is being removed.
         */
        @Override
        public void onClick(View v) {
            if(ZiXunRyListAdapter.this.listener!=null){
                ZiXunRyListAdapter.this.listener.onZiXunItemClick(v,getAdapterPosition());
            }
        }

    }

    public interface MyOnClickListener {
        void onZiXunItemClick(View v, int postion);

        void onGuanbiClick(int position);
    }
}
