/*
 * Shows one full-size banner image in a ViewPager, fetched from the server for the user's chosen
 * school, or for school id 0 when none is chosen. The constructor builds the single ImageView up
 * front, and the pager callbacks reuse it, so instantiateItem and destroyItem add and remove the
 * same view each time.
 */
package com.dalvirex.jiakaojl.adapter.subject;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;

import java.util.ArrayList;
import java.util.List;

public class SbTwoPagerAdapter extends PagerAdapter {
    /**
     * Pre-built pages; the list index equals the pager position.
     */
    List<ImageView> imageViewList = new ArrayList<>();
    public SbTwoPagerAdapter(Context context) {

        // Runs once, matching getCount, so position 0 is the only valid index.
        for (int i = 0; i < 1; i++) {
            ImageView imageView = new ImageView(context);
            ViewGroup.LayoutParams layoutParams = new  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setAdjustViewBounds(true);
            // FIT_XY stretches the image to fill the page and ignores its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageViewList.add(imageView);
        }
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = imageViewList.get(position);
        // The image is requested again every time the page is instantiated; the query carries
        // examType 2 and the school id.
        if (UserData.isSelectDshool()){
            ImagLoaderUtils.showImage("http://203.0.113.1:8899/jkjl/api/driverschool/getIndexImage?examType=2&schoolId=" + UserData.getLogin().getData().getSchoolId(),imageView, R.mipmap.bg_sub_ad);
        }else {
            ImagLoaderUtils.showImage("http://203.0.113.1:8899/jkjl/api/driverschool/getIndexImage?examType=2&schoolId=" + 0,imageView, R.mipmap.bg_sub_ad);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cached view must leave its parent here, because adding a view that already has a
        // parent throws IllegalStateException on the next instantiateItem.
        container.removeView(imageViewList.get(position));
    }
}
