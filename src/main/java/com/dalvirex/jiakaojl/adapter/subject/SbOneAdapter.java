/*
 * Provides a ViewPager with exactly one page: an ImageView, stretched to fill, that loads a banner
 * requested with examType=1. The school id in the request comes from the login data when a school
 * is selected and is 0 otherwise; bg_sub_ad stands in while loading. The view is made once in the
 * constructor and added to and removed from the container as the pager requests.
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

public class SbOneAdapter extends PagerAdapter {

    List<ImageView> imageViewList = new ArrayList<>();

    public SbOneAdapter(Context activity) {
        // Runs once, leaving one view in the list to match getCount.
        for (int i = 0; i < 1; i++) {
            ImageView imageView = new ImageView(activity);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params);
            imageView.setAdjustViewBounds(true);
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
        // instantiateItem hands back the view as the page object, so comparing references
        // identifies it.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = imageViewList.get(position);
        // Login data is read only on this branch, where a school has been selected; otherwise
        // school id 0 is sent.
        if (UserData.isSelectDshool()) {
            ImagLoaderUtils.showImage("http://203.0.113.1:8899/jkjl/api/driverschool/getIndexImage?examType=1&schoolId=" + UserData.getLogin().getData().getSchoolId(), imageView, R.mipmap.bg_sub_ad);
        } else {
            ImagLoaderUtils.showImage("http://203.0.113.1:8899/jkjl/api/driverschool/getIndexImage?examType=1&schoolId=" + 0, imageView, R.mipmap.bg_sub_ad);
        }
        // Adding the cached view again relies on destroyItem having removed it from its previous
        // parent.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is detached but kept in the list for the next instantiate.
        container.removeView(imageViewList.get(position));
    }
}
