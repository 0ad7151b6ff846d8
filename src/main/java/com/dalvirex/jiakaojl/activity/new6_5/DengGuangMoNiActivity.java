/*
 * Pages through three MoNiDengGuang fragments under a SmartTabLayout, with two buttons: one opens
 * LightListActivity, and the other requests a hint through VideoPre after showLogin passes.
 * initView stores a static weak reference, creates the presenter and sets the custom tab layout.
 * initData then fills subjects, builds TrainMoNiAdapter over that list and attaches the pager to
 * the tab strip. A successful type 124 reply opens RealCarActivity with the hint bean. onResume
 * opens UnityRealCarActivity whenever the app object holds unity data.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.excercise.LightListActivity;
import com.dalvirex.jiakaojl.adapter.TrainMoNiAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.base.JKFragment;
import com.dalvirex.jiakaojl.bean.ZhenCheHintBean;
import com.dalvirex.jiakaojl.fragment.MoNiDengGuang2Fragment;
import com.dalvirex.jiakaojl.fragment.MoNiDengGuang3Fragment;
import com.dalvirex.jiakaojl.fragment.MoNiDengGuangFragment;
import com.dalvirex.jiakaojl.pre.VideoPre;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.Logs;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 灯光仿真
 */
public class DengGuangMoNiActivity extends JKActivity {

    //pagertab + viewpager
    SmartTabLayout smartTabLayout;
    ViewPager viewPager;

    TrainMoNiAdapter adapter;
    /**
     * initChildFragment fills the list in order MoNiDengGuangFragment, MoNiDengGuang2Fragment,
     * MoNiDengGuang3Fragment. The list is never cleared, so each extra call appends three more.
     */
    List<JKFragment> subjects = new ArrayList<>();

    public static WeakReference<DengGuangMoNiActivity> weak;

    public static DengGuangMoNiActivity getWeak() {
        if (weak == null || weak.get() == null) return null;
        return weak.get();
    }

    VideoPre pre;

    @Override
    public void initView() {
        weak = new WeakReference<>(this);
        pre = new VideoPre(this);

        // Set in initView, so it is already in place when initData attaches the pager to the tab
        // strip.
        smartTabLayout.setCustomTabView(R.layout.item_custom_tabview, R.id.item_text);
    }

    @Override
    public void initData() {
        initChildFragment();
        adapter = new TrainMoNiAdapter(getSupportFragmentManager(), subjects);
        viewPager.setAdapter(adapter);
        smartTabLayout.setViewPager(viewPager);
    }

    @Override
    public void addListener() {
        super.addListener();
        //设置pagertab的监听
        if (smartTabLayout != null) {
            // Only onPageSelected does anything: it moves the pager to the selected position. The
            // null check covers a viewPager that unbind has already cleared.
            smartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    }

                }
            });
        }
    }

    public void initChildFragment() {
        subjects.add(new MoNiDengGuangFragment());
        subjects.add(new MoNiDengGuang2Fragment());
        subjects.add(new MoNiDengGuang3Fragment());

    }

    /**
     * Calls changeAD on each child fragment in list order. The list is empty before initData, so
     * calling this earlier does nothing.
     */
    public void changeAD() {
        for (int i = 0; i < subjects.size(); i++) {

            subjects.get(i).changeAD();
        }

    }

    @Override
    public String setTitle() {
        return "灯光语音场景模拟";
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_yuyin) {
            gotoActivity(LightListActivity.class);
        } else if (id == R.id.tv_zhenche_dengguang) {

            // The hint request is sent only when showLogin returns true.
            if (showLogin()) {
                pre.getZhenCheHint();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logs.e("app回到前台 unityPage = " + JKapp.getInstance2().unityPage + ", unityData = " + JKapp.getInstance2().unityData);
        // Runs on every resume, including the first one after creation. Nothing here clears
        // unityData, so as long as LjUtils.isNotNull accepts it, each resume starts
        // UnityRealCarActivity again with the same page and data extras.
        if (LjUtils.isNotNull(JKapp.getInstance2().unityData)) {
            Intent intent = new Intent(getApplicationContext(), UnityRealCarActivity.class);
            intent.putExtra("page", JKapp.getInstance2().unityPage);
            intent.putExtra("data", JKapp.getInstance2().unityData);
            startActivity(intent);
        }
    }

    @Override
    public void success(Object object, int type) {
        super.success(object, type);
        dismissDialog();
        // Type 124 is the reply to getZhenCheHint. A non-200 status does nothing beyond dismissing
        // the dialog. The page and from strings are passed as extras with the bean.
        if (type == 124) {
            ZhenCheHintBean bean = (ZhenCheHintBean) object;
            if (isStatus200(bean)) {
                Bundle bundle = new Bundle();
                bundle.putString("page", "DengGuangMoNiActivity");
                bundle.putString("from", "light");
                bundle.putSerializable("bean", bean);
                gotoActivity(RealCarActivity.class, bundle);
            }
        }
    }

    @Override
    public void onFaild(int type, boolean isCancle, Throwable error) {
        super.onFaild(type, isCancle, error);
        // On failure the dialog is dismissed and no other action is taken.
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_dengguang_moni;
    }

}
