/*
 * Holds the views of a goods row and routes its taps. The constructor finds the five views and,
 * when a listener is given, registers itself on both the whole row and the buy button. onClick
 * then tells the two apart by view id.
 */
package com.dalvirex.jiakaojl.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;

/**
 * One row of the learner-goods list: picture, title, description, price and a buy button.
 */
public class XcYpListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView iv_img;     //商品图片
    public TextView tv_title;    //商品名称
    public TextView tv_content;  //商品介绍
    public TextView tv_price;    //价格
    public TextView tv_goumai;   //购买
    /**
     * When no listener is given, no click handlers are registered at all, so taps on the row and
     * the button do nothing.
     */
    private MyOnClickListener listener;

    public XcYpListViewHolder(View itemView, final MyOnClickListener listener) {
        super(itemView);
        iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        tv_price = (TextView) itemView.findViewById(R.id.tv_price);
        tv_goumai = (TextView) itemView.findViewById(R.id.tv_goumai);
        this.listener = listener;
        if (listener != null) {
            itemView.setOnClickListener(this);
            tv_goumai.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            if (v.getId() == R.id.tv_goumai) {
                // getAdapterPosition gives the row's position at tap time, which can be
                // NO_POSITION (-1) while the adapter is changing.
                listener.onBtnItemClick(v, getAdapterPosition());
            } else {
                listener.onDynamicItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Separates a tap on the whole row from a tap on the buy button.
     */
    public interface MyOnClickListener {
        void onDynamicItemClick(View view, int position);

        void onBtnItemClick(View view, int position);
    }
}
