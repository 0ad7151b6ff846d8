/*
 * Lists TuanGouListBean entries in a pull-to-refresh list, ten per page, under an image banner
 * that auto-advances. initData prepares the list and sends two presenter requests. Both answers
 * come back through success and are told apart by code: 214 for the banner and 115 for the list.
 * pageNumber is shared by refresh, load-more, success and onFaild. It changes before each request
 * and is stepped back when a later page fails. Tapping an item opens PinTuanXueCheActivity for a
 * logged-in user.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.Banner2Adapter;
import com.dalvirex.jiakaojl.adapter.TuanGouNewListAdapter;
import com.dalvirex.jiakaojl.adapter.viewholder.TuanGouNewListViewHolder;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.BannerListBean;
import com.dalvirex.jiakaojl.bean.TuanGouListBean;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TuanGouList2Activity extends JKActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener, TuanGouNewListViewHolder.MyOnClickListener {

    PullLoadMoreRecyclerView recyclerview;

    ViewPager vp_banner;
    private Banner2Adapter adapter_banner;
    private ArrayList<String> dataSource_banner = new ArrayList<>();

    private New6_5Pre pre;

    List<TuanGouListBean.DataBean> list = new ArrayList<>();
    TuanGouNewListAdapter adapter;

    /**
     * This is a 1-based page index, sent as a string together with a page size of "10".
     */
    private int pageNumber = 1;

    @Override
    public void initView() {
        pre = new New6_5Pre(this);

    }

    @Override
    public void initData() {
        aboutRecyclerView();

        showDialog();
        getData();
        // The banner request runs alongside the list request, and its reply arrives as code 214.
        pre.schoolRotationList("3");
    }


    /**
     * 关于RV
     */
    private void aboutRecyclerView() {
        recyclerview.setLinearLayout();
        recyclerview.setPullRefreshEnable(true);
        recyclerview.setPushRefreshEnable(true);
        recyclerview.setFooterViewText("loading...");
        adapter = new TuanGouNewListAdapter(list, this);
        recyclerview.setOnPullLoadMoreListener(this);

        recyclerview.setAdapter(adapter);
    }

    /**
     * banner图
     */
    public void aboutBanner() {
        adapter_banner = new Banner2Adapter(TuanGouList2Activity.this, dataSource_banner);
        vp_banner.setAdapter(adapter_banner);
        vp_banner.addOnPageChangeListener(new OnPageChangeListenerClass());
        // Starts the auto-scroll loop, so the first page switch comes 3 s after banner data
        // arrives.
        mhandler.sendEmptyMessageDelayed(0, 3000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending message, which ends the loop, so no handleMessage call touches
        // vp_banner after destruction.
        mhandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_tuangou_list;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "团购";
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        pageNumber = 1;
        getData();
    }

    //加载更多
    @Override
    public void onLoadMore() {
        // The page number goes up before the request, and success or onFaild undoes the increment
        // if loading fails. For example, if page 3 fails, pageNumber drops back to 2 and the next
        // load-more asks for 3 again.
        pageNumber++;
        getData();
    }

    @Override
    public void onDynamicItemClick(View view, int position) {

    }

    @Override
    public void onTuangouItemClick(View view, int position) {
        if (showLogin()) {
            Bundle bundle = new Bundle();
            bundle.putString("tuanId", list.get(position).getTuanId() + "");
            gotoActivity(PinTuanXueCheActivity.class, bundle);
        }
    }


    public void getData() {
        showDialog();
        pre.getTuanGouList2(pageNumber + "", 10 + "");
    }

    @Override
    public void success(Object obj, int what) {
        super.success(obj, what);
        dismissDialog();
        // Runs for both codes, so whichever response arrives ends the refresh or load-more
        // spinner.
        if (recyclerview != null) {
            recyclerview.setPullLoadMoreCompleted();
        }
        switch (what) {
            case 214:
                BannerListBean bannerListBean = (BannerListBean) obj;
                if (isStatus200(bannerListBean)) {
                    dataSource_banner.clear();
                    for (int i = 0; i < bannerListBean.getData().size(); i++) {
                        dataSource_banner.add(bannerListBean.getData().get(i).getImage());
                    }
                    // Each successful banner reply builds a new adapter and calls
                    // sendEmptyMessageDelayed again.
                    if (vp_banner != null) {
                        aboutBanner();
                    }
                } else {
                    UIUtils.showToastSafe(bannerListBean.getMsg());
                }
                break;
            case 115:
                TuanGouListBean bean = (TuanGouListBean) obj;
                if (isStatus200(bean)) {
                    // Page 1 replaces the list and later pages append, so two pages of 10 give 20
                    // rows.
                    if (pageNumber == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                } else if (pageNumber > 1) {
                    pageNumber--;
                }
                break;
        }
    }

    @Override
    public void onFaild(int what, boolean isTimeOut, Throwable ex) {
        super.onFaild(what, isTimeOut, ex);
        dismissDialog();
        // Only list failures (115) roll the page back; a failed banner request leaves pageNumber
        // alone.
        if (what == 115 && pageNumber > 1) {
            pageNumber--;
        }
        if (recyclerview != null) {
            recyclerview.setPullLoadMoreCompleted();
        }
    }

    /**
     * Replaces the base check with a login dialog whose confirm button calls gotoLogin. It returns
     * false as soon as the dialog is shown, so callers stop there.
     */
    @Override
    public boolean showLogin() {
        if (!UserData.isLogin()) {
            AlertDialogUtils.showLogchange("请登录", "您需要登录才能继续操作", "登录", "取消", this, new AlertDialogUtils.DialogListener() {
                @Override
                public void Dialogok() {
                    TuanGouList2Activity.this.gotoLogin();
                }

                @Override
                public void Dialogcancel() {

                }
            });
            return false;
        }
        return true;
    }


    /**
     * Registered on vp_banner but reacts to nothing, so manual swipes do not change vp_item.
     */
    private class OnPageChangeListenerClass implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
            // arg0:当前页面滑动的状态，这个状态只有三种情况，分别是0,1,2
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {

        }
    }

    private int vp_item = 0;
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // vp_item counts up to size - 1 before wrapping. With 3 images the sequence is 1, 2, 0,
            // 1, and so on.
            if (vp_item < dataSource_banner.size() - 1) {
                vp_item++;
            } else {
                vp_item = 0;
            }
            // With no banner images, size() - 1 is -1, so vp_item stays 0.
            vp_banner.setCurrentItem(vp_item);

            //延时3秒循环发送该消息
            mhandler.sendEmptyMessageDelayed(0, 3000);
        }
    };
}
