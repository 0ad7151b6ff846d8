/*
 * A ViewPager adapter whose pages are ListViews built in advance. setData makes one ListView per
 * element of the bean's data, each backed by a PKListAdapter over that element, and the pager only
 * adds and removes these ready views. There are no pages until setData is called.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.viewpager.widget.PagerAdapter;

import com.dalvirex.jiakaojl.bean.PKSortBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranking pages, one list per ranking of the data (country, area, school).
 */
public class PKlistPagerAdapter extends PagerAdapter {
    private Context context;
    private List<ListView> pages = new ArrayList<>();

    public PKlistPagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The context passed here replaces the one from the constructor and is used for the new
     * ListViews.
     */
    public void setData(PKSortBean bean, Context context) {
        this.context = context;
        // Old ListViews are dropped before rebuilding. Because getItemPosition answers
        // POSITION_NONE, the pager then removes every shown page and asks for new ones.
        pages.clear();
        if (bean != null && bean.getData() != null) {
            for (int i = 0; i < bean.getData().size(); i++) {
                ListView listView = new ListView(context);
                listView.setAdapter(new PKListAdapter(bean.getData().get(i)));
                pages.add(listView);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same ListView object is both added and returned, because isViewFromObject compares
        // by identity.
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
