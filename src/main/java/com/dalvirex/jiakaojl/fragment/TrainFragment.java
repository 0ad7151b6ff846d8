/*
 * Hosts five subject fragments in a ViewPager with a SmartTabLayout tab strip. initData fills the
 * fragment list before handing it to TrainAdapter, then binds the pager to the tabs. changeAD
 * passes the same call to every child in list order.
 */
package com.dalvirex.jiakaojl.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.dalvirex.baseproject.BaseFragment;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.TrainAdapter;
import com.dalvirex.jiakaojl.base.JKFragment;
import com.dalvirex.jiakaojl.fragment.subject.RecFragment;
import com.dalvirex.jiakaojl.fragment.subject.SbFourFragment;
import com.dalvirex.jiakaojl.fragment.subject.SbOneFragment;
import com.dalvirex.jiakaojl.fragment.subject.SbThreeFragment;
import com.dalvirex.jiakaojl.fragment.subject.SbTwoFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class TrainFragment extends BaseFragment {
    SmartTabLayout smartTabLayout;
    ViewPager viewPager;
    TrainAdapter adapter;
    /**
     * Order here is tab order: subject one, two, three, four, then RecFragment.
     */
    List<JKFragment> subjects = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.fragment_train;
    }

    @Override
    public void initView(View view) {
        viewPager = (ViewPager) findView(R.id.train_pager);
        smartTabLayout = (SmartTabLayout) findView(R.id.viewpagertab);

        // Each tab is inflated from item_custom_tabview, with its title put in item_text.
        smartTabLayout.setCustomTabView(R.layout.item_custom_tabview, R.id.item_text);
    }


    @Override
    public void addListener() {
        super.addListener();
        // The listener is set on the tab layout; on selection it moves the pager to that position.
        smartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData(View view) {
        // The list must be filled before the adapter is built. initChildFragment appends without
        // clearing, so each call adds five more fragments.
        initChildFragment();
        adapter = new TrainAdapter(getChildFragmentManager(), subjects);
        viewPager.setAdapter(adapter);
        smartTabLayout.setViewPager(viewPager);
    }


    public void initChildFragment() {
        subjects.add(new SbOneFragment());
        subjects.add(new SbTwoFragment());
        subjects.add(new SbThreeFragment());
        subjects.add(new SbFourFragment());
        subjects.add(new RecFragment());
    }

    /**
     * Calls changeAD on each subject fragment; before initData has run, the list is empty and
     * nothing is called.
     */
    public void changeAD() {
        for (int i = 0; i < subjects.size(); i++) {
            subjects.get(i).changeAD();
        }
    }
}
