/*
 * PK ranking screen with three boards shown as pager pages 0, 1 and 2 and mirrored by a
 * RadioGroup. initData reads examType from the launch bundle, installs the adapter and asks
 * PKListPre for the list. The reply arrives in success, which fills the adapter and the three tab
 * labels. Swiping checks a radio button and checking a button moves the pager, so each listener
 * drives the other.
 */
package com.dalvirex.jiakaojl.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.PKlistPagerAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.PKSortBean;
import com.dalvirex.jiakaojl.pre.PKListPre;

/**
 * @describe PK排行榜
 */


public class PKlistActivity extends JKActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.pklist_pager)
    ViewPager viewPager;

    @Bind(R.id.pklist_group) //选择哪个排行榜
    RadioGroup radioGroup;

    @Bind(R.id.pklist_country)
    TextView tv_country;

    @Bind(R.id.pklist_arer)
    TextView tv_arer;

    @Bind(R.id.pklist_school)
    TextView tv_school;

    PKlistPagerAdapter adapter;

    PKListPre pre;

    /**
     * Read once from the launch bundle and sent with every list request; Bundle.getInt gives 0
     * when the key is absent.
     */
    int examType;

    @Override
    public int setLayoutId() {
        return R.layout.activity_pklist;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new PKListPre(this);
        // Country is the initial tab, matching pager page 0.
        radioGroup.check(R.id.pklist_country);
    }

    @Override
    protected void addListener() {
        super.addListener();
        viewPager.setOnPageChangeListener(this);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        examType = getActivityData().getInt("examType");
        adapter = new PKlistPagerAdapter(this);
        viewPager.setAdapter(adapter);
        getData();
    }

    public void getData() { //获取数据
        showDialog();
        pre.getPKList(examType);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        PKSortBean baseBean = (PKSortBean) obj;
        // doStatus decides whether the reply is usable. The labels come from the first three data
        // entries in the order country, area, school, matching the tab order.
        if (doStatus(baseBean)) {
            adapter.setData(baseBean, this);
            tv_country.setText(baseBean.getData().get(0).getClaName());
            tv_arer.setText(baseBean.getData().get(1).getClaName());
            tv_school.setText(baseBean.getData().get(2).getClaName());
        }
        // The dialog is closed whether or not the status check passed.
        dismissDialog();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }

    @Override
    public String setTitle() {
        return "PK排行榜";
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {//滑动 切换排行榜
        // Positions outside 0 to 2 leave the selection unchanged.
        switch (position) {
            case 0:
                radioGroup.check(R.id.pklist_country);
                break;
            case 1:
                radioGroup.check(R.id.pklist_arer);
                break;
            case 2:
                radioGroup.check(R.id.pklist_school);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) { //切换排行榜
        switch (checkedId) {
            case R.id.pklist_country:
                viewPager.setCurrentItem(0);
                break;
            case R.id.pklist_arer:
                viewPager.setCurrentItem(1);
                break;
            case R.id.pklist_school:
                viewPager.setCurrentItem(3);
                break;
        }
    }
}
