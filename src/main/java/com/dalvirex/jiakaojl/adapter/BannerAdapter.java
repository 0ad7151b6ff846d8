/*
 * Shows one banner image per BannerDTO as a page of a ViewPager. instantiateItem inflates an
 * item_banner page, loads its image through ResUtils, adds it to the container and returns that
 * page view as its key. isViewFromObject and destroyItem both rely on the key being the view
 * itself.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dalvirex.baseproject.BaseFragment;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.BannerDTO;
import com.dalvirex.jiakaojl.utils.ResUtils;

import java.util.ArrayList;

public class BannerAdapter extends PagerAdapter {

    private BaseFragment fragment;
    private ArrayList<BannerDTO> list;

    public BannerAdapter(BaseFragment fragment, ArrayList<BannerDTO> list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list means no pages.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // An identity check is enough because instantiateItem returns the very view it added to
        // the container.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(fragment.getContext(), R.layout.item_banner, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.banner_image);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final BannerDTO dto = list.get(position);
        // A type of exactly "img" loads from the entry's URL. Any other type, including null, goes
        // to ResUtils with the exam type and school id instead. Both branches pass
        // R.mipmap.bg_exam_ad along.
        if ("img".equals(dto.getType())) {
            ResUtils.get().getBannerImg(dto.getUrl(), imageView, R.mipmap.bg_exam_ad);
        } else {
            ResUtils.get().getBannerImg(dto.getExamType(), dto.getSchoolId(), imageView, R.mipmap.bg_exam_ad);
        }

        container.addView(view);
        return view;
    }

}
