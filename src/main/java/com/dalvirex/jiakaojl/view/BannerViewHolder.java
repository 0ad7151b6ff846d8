/*
 * Builds carousel pages for the banner library: createView inflates a page and keeps its image
 * view, which onBind later fills from a Banner item, so onBind must follow createView on the same
 * holder.
 */
package com.dalvirex.jiakaojl.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.Banner;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * 自定义轮播图
 */
public class BannerViewHolder implements MZViewHolder<Banner> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        //返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.jk_item_banner, null);
        mImageView = view.findViewById(R.id.iv_thumb);
        return view;
    }

    /**
     * Type "url" loads the address with Glide and shows getDef() if loading fails; "resid" shows
     * that resource; any other type shows getDef().
     */
    @Override
    public void onBind(Context context, int position, Banner dto) {
        // 数据绑定
        if ("url".equals(dto.getType())) {
            ((RequestBuilder) Glide.with(JKapp.getApplication()).load(dto.getUrl()).error(dto.getDef()))
                    .into(mImageView);
        } else if ("resid".equals(dto.getType())) {
            mImageView.setImageResource(dto.getResid());
        } else {
            mImageView.setImageResource(dto.getDef());
        }
    }
}
