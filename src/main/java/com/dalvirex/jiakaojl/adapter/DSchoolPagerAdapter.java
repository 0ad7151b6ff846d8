/*
 * A ViewPager adapter that creates one centre-cropped ImageView per URL string when the pager asks
 * for a page, loads the picture into it and adds it to the container, then removes it when the
 * pager destroys the page. setData swaps the list and notifies. Because getItemPosition answers
 * POSITION_NONE, the pager then drops every page and builds it again from the new list.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The school pictures pager (school logos): one picture by URL a page; a tap on a page goes to the
 * AutoViewPagerOnItemClickListener, if there is one.
 */
public class DSchoolPagerAdapter extends PagerAdapter {

    public interface AutoViewPagerOnItemClickListener {
        void onAutoViewPagerItemClick(View view, int position);
    }

    private List<String> list;
    private AutoViewPagerOnItemClickListener listener;

    public DSchoolPagerAdapter(List<String> list) {
        this(list, null);
    }

    public DSchoolPagerAdapter(List<String> list, AutoViewPagerOnItemClickListener listener) {
        // A null list becomes an empty one, so getCount and instantiateItem never need a null
        // check. A non-null list is kept as given, so the adapter reads the caller's own list.
        this.list = list == null ? new ArrayList<String>() : list;
        this.listener = listener;
    }

    public void setData(List<String> list) {
        this.list = list == null ? new ArrayList<String>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImagLoaderUtils.showImage(list.get(position), imageView, 0);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position here is the one captured when the page was made. Every page is
                    // rebuilt on a data change, so it matches the current list.
                    listener.onAutoViewPagerItemClick(v, position);
                }
            }
        });
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The ImageView itself is the page key, which isViewFromObject compares by identity.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Answering POSITION_NONE for every page makes notifyDataSetChanged destroy and re-create
        // all pages. A new list from setData is therefore shown even when its size is unchanged.
        return POSITION_NONE;
    }
}
