/*
 * Lists learning posts below a rotating image banner, using New6_5Pre for both requests. initView
 * sizes the banner, and initData wires the list adapter and asks for banner images. onResume
 * reloads the list each time the screen shows, so it is refreshed after returning from
 * FaBuXueCheActivity. success fills list or dataSource_banner by tag, and mhandler then moves the
 * banner every three seconds until onDestroy clears its queue. Tapping a row opens
 * XueCheDetailsActivity with that row's uid.
 */
package com.dalvirex.jiakaojl.activity.baoming;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.Banner2Adapter;
import com.dalvirex.jiakaojl.adapter.WoYaoXueCheListAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.BannerListBean;
import com.dalvirex.jiakaojl.bean.XueCheListBean;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

public class WoYaoXueCheListActivity extends JKActivity {


    View emptyView;
    TextView tv_empty;
    ListView listView;
    ViewPager vp_banner;
    TextView title_comtext;

    WoYaoXueCheListAdapter adapter;

    New6_5Pre pre;


    /**
     * Index of the banner page last set by mhandler; it wraps to 0 after the last image.
     */
    private int vp_item = 0;
    private Banner2Adapter adapter_banner;

    @Override
    public int setLayoutId() {
        return R.layout.activity_woyao_xueche_list;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "我要学车";
    }

    @Override
    public void initView() {
        pre = new New6_5Pre(this);


        // Banner height is 83/375 of the smaller of UIUtils.width and UIUtils.height, in integer
        // math; e.g. 1080 gives 1080*83/375 = 239.
        int h = 0;
        if (UIUtils.width > UIUtils.height) {
            h = (UIUtils.height * 83) / 375;
        } else {
            h = (UIUtils.width * 83) / 375;
        }

        ParamsUtils.get().layoutParams(vp_banner, ViewGroup.LayoutParams.MATCH_PARENT, h);
    }

    @Override
    public void initData() {
        title_comtext.setText("发布学车");

        // The adapter must exist before any list response arrives, since success calls
        // adapter.notifyDataSetChanged.
        aboutList();
        showDialog();
        // Only the banner request raises the dialog here; the list request from onResume runs
        // without it, yet every response dismisses it.
        pre.schoolRotationList("1");
    }

    public void aboutList() {
        // The adapter holds the same list object, so success refreshes rows by changing list in
        // place instead of replacing it.
        adapter = new WoYaoXueCheListAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // The row's uid is passed as text under the key peilianid, which
                // XueCheDetailsActivity reads back in initData.
                bundle.putString("peilianid", list.get(i).getUid() + "");
                gotoActivity(XueCheDetailsActivity.class, bundle);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_commit:
                gotoActivity(FaBuXueCheActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Sent as the first argument of every list request; nothing in this class changes it.
     */
    private String type = "2";

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume with page "1" and size "100", so coming back from another screen
        // always refreshes the list.
        pre.peiLianList(type, "1", "100");
    }

    List<XueCheListBean.DataBean> list = new ArrayList<>();

    @Override
    public void success(Object obj, int tag) {
        super.success(obj, tag);
        dismissDialog();
        switch (tag) {
            case 131:
                XueCheListBean xueCheListBean = (XueCheListBean) obj;
                if (isStatus200(xueCheListBean)) {
                    list.clear();
                    list.addAll(xueCheListBean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    UIUtils.showToastSafe(xueCheListBean.getMsg());
                }
                // The placeholder is updated even after a non-200 status, so an error over an
                // empty list still shows it.
                setEmptyView(list.size() == 0);
                break;
            case 214:
                BannerListBean bannerListBean = (BannerListBean) obj;
                if (isStatus200(bannerListBean)) {
                    // Only the image field of each banner item is kept, in server order.
                    dataSource_banner.clear();
                    for (int i = 0; i < bannerListBean.getData().size(); i++) {
                        dataSource_banner.add(bannerListBean.getData().get(i).getImage());
                    }
                    // aboutBanner is called only after the images are in place, because the new
                    // adapter reads dataSource_banner.
                    aboutBanner();
                } else {
                    UIUtils.showToastSafe(bannerListBean.getMsg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFaild(int tag, boolean isFormatError, Throwable e) {
        super.onFaild(tag, isFormatError, e);
        dismissDialog();
        // A failed request leaves list unchanged, so the placeholder reflects whatever rows were
        // already shown.
        setEmptyView(list.size() == 0);
    }

    public void setEmptyView(boolean isShow) {
        if (isShow) {
            emptyView.setVisibility(View.VISIBLE);
            tv_empty.setText("暂无学车信息");
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void aboutBanner() {

        adapter_banner = new Banner2Adapter(WoYaoXueCheListActivity.this, dataSource_banner);
        vp_banner.setAdapter(adapter_banner);
        vp_banner.addOnPageChangeListener(new OnPageChangeListenerClass());

        // The first advance comes three seconds after the adapter is set; handleMessage then
        // schedules each following one.
        mhandler.sendEmptyMessageDelayed(0, 3000);
    }

    /**
     * Registered on the pager, but every callback is empty, so a manual swipe does not update
     * vp_item.
     */
    private class OnPageChangeListenerClass implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {

        }
    }

    // Advances the banner every 3 seconds and wraps back to the first page
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // With 3 images vp_item goes 0, 1, 2, 0 and so on; with none, size()-1 is -1, so
            // vp_item stays 0.
            if (vp_item < dataSource_banner.size() - 1) {
                vp_item++;
            } else {
                vp_item = 0;
            }
            vp_banner.setCurrentItem(vp_item);
            mhandler.sendEmptyMessageDelayed(0, 3000);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every queued message ends the self-rescheduling loop, so it stops touching
        // vp_banner once the screen is gone.
        mhandler.removeCallbacksAndMessages(null);
    }

    /**
     * Banner image entries; the banner adapter and the wrap check in mhandler both read this list.
     */
    private ArrayList<String> dataSource_banner = new ArrayList<>();

}
