/*
 * Shows a list of practice-driving offers with a rotating image banner above it. initView creates
 * the presenter, and initData sets up the list, the two type tabs and the first banner request.
 * onResume, tab clicks and pull gestures all reload through getData, which sends the current type.
 * Replies come back through success by request code: 131 replaces the list in place and toggles
 * the empty view, and 214 refills the banner images and starts the carousel. mhandler moves the
 * ViewPager every 3 seconds and reschedules itself until onDestroy clears its queue.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.baoming.FaBuPeiLianActivity;
import com.dalvirex.jiakaojl.activity.baoming.PeiLianDetailsActivity;
import com.dalvirex.jiakaojl.adapter.Banner2Adapter;
import com.dalvirex.jiakaojl.adapter.PeiLianRyListAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.BannerListBean;
import com.dalvirex.jiakaojl.bean.XueCheListBean;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.utils.ParamsUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PeiLianListActivity extends JKActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener, PeiLianRyListAdapter.MyOnClickListener {

    /**
     * Set by the view binder and nulled again in unbind.
     */
    View emptyView;
    TextView tv_empty;
    PullLoadMoreRecyclerView recyclerview;// 列表控件
    private New6_5Pre pre;
    /**
     * Image strings shown by the banner; its size also sets where vp_item wraps to 0.
     */
    private ArrayList<String> dataSource_banner = new ArrayList<>();
    /**
     * The adapter holds this same object, so it is only ever cleared and refilled, never replaced.
     */
    List<XueCheListBean.DataBean> list = new ArrayList<>();
    PeiLianRyListAdapter adapter;
    private int pageNumber = 1;

    @Override
    public void initView() {
        // Must exist before initData and getData, which issue all requests through it.
        pre = new New6_5Pre(this);
    }

    RadioButton rb1;
    RadioButton rb2;
    TextView title_comtext;

    @Override
    public void initData() {
        title_comtext.setText("发布陪练");
        aboutRecyclerView();
        // The chosen type stays in the field, so later reloads from onResume or pulls keep the
        // selected tab.
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "1";
                getData();
            }
        });
        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "2";
                getData();
            }
        });
        // The loading dialog is closed when the banner reply reaches success, whatever its request
        // code.
        showDialog();
        pre.schoolRotationList("2");
    }

    private void aboutRecyclerView() {
        // Both pull-down refresh and push-up load are on, and both gestures call back into this
        // activity.
        recyclerview.setLinearLayout();
        recyclerview.setPullRefreshEnable(true);
        recyclerview.setPushRefreshEnable(true);
        recyclerview.setFooterViewText("loading...");
        // Passing this makes item taps arrive in onDynamicItemClick.
        adapter = new PeiLianRyListAdapter(list, this);
        recyclerview.setOnPullLoadMoreListener(this);
        recyclerview.setAdapter(adapter);

    }
    ViewPager vp_banner;
    /**
     * Height is 83/375 of the smaller screen side. For example, at 1080 by 1920, width is not
     * greater than height, so the height is 1080 * 83 / 375 = 239 in integer math.
     */
    public void aboutBanner() {
        int vpWidth = UIUtils.width, vpHeight = 0;
        if (vpWidth > UIUtils.height) {
            vpHeight = UIUtils.height * 83 / 375;
        } else {
            vpHeight = UIUtils.width * 83 / 375;
        }
        ParamsUtils.get().layoutParams(vp_banner, ViewGroup.LayoutParams.MATCH_PARENT, vpHeight);

        adapter_banner = new Banner2Adapter(this, dataSource_banner);
        vp_banner.setAdapter(adapter_banner);
        vp_banner.addOnPageChangeListener(new OnPageChangeListenerClass());
        mhandler.sendEmptyMessageDelayed(0, 3000);
    }

    /**
     * Every callback is empty, so a manual swipe does not update vp_item; the next tick moves on
     * from the stored index.
     */
    private class OnPageChangeListenerClass implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
        }

    }

    private int vp_item = 0;// 记录轮播的当前item
    /**
     * Each message moves the pager and posts the next one, so one message keeps the loop alive.
     * With an empty list, size() - 1 is -1, so vp_item stays at 0.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The index runs up to size() - 1 before it wraps; with three images the sequence is 1,
            // 2, 0, 1, ...
            if (vp_item < dataSource_banner.size() - 1)
                vp_item++;
            else
                vp_item = 0;
            vp_banner.setCurrentItem(vp_item);
            mhandler.sendEmptyMessageDelayed(0, 3000); // 间隔3秒切换
        }
    };

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // The pull indicator is ended right away rather than when the reply arrives.
        pageNumber = 1;
        dismissDialog();
        getData();
        if (recyclerview != null) {
            recyclerview.setPullLoadMoreCompleted();
        }
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        pageNumber++;
        dismissDialog();
        getData();
        if (recyclerview != null) {
            recyclerview.setPullLoadMoreCompleted();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_peilian_list;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "陪练服务";
    }

    public void onClick(View view) {
        if (view.getId() == R.id.title_commit) {
            gotoActivity(FaBuPeiLianActivity.class);
        }
    }

    @Override
    public void onDynamicItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The position indexes the same list the adapter shows, and the uid is turned into a
        // string by concatenation.
        bundle.putString("peilianid", "" + list.get(position).getUid());
        gotoActivity(PeiLianDetailsActivity.class, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including on return from the screens opened by onClick or
        // onDynamicItemClick.
        getData();
    }

    private String type = "1";

    public void getData() {
        pre.peiLianList(type, "1", "100");
        // The dialog opens after the request is sent and is closed in success or onFaild.
        showDialog();
    }
    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 105:
                getSchoolListSuccess(obj);
                dismissDialog();
                break;

            case 131:
                XueCheListBean bean = (XueCheListBean) obj;
                // On a failed status a toast shows the message and the previous items stay in the
                // list.
                if (isStatus200(bean)) {
                    list.clear();
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    UIUtils.showToastSafe(bean.getMsg());
                }
                // Checked after both branches, so an error reply that leaves the list empty still
                // shows the empty view.
                setEmptyView(list.size() == 0);
                break;

            case 214:
                BannerListBean bn = (BannerListBean) obj;
                if (isStatus200(bn)) {
                    dataSource_banner.clear();

                    // Only the image field of each banner entry is kept, in reply order.
                    for (int i = 0; i < bn.getData().size(); i++) {
                        dataSource_banner.add(bn.getData().get(i).getImage());
                    }
                    aboutBanner();
                } else {
                    UIUtils.showToastSafe(bn.getMsg());
                }
                break;
        }
        // Runs for every request code, including codes this switch does not handle.
        dismissDialog();
    }

    private void getSchoolListSuccess(Object obj) {

    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
        // A failure keeps the loaded items, so the empty view appears only if nothing was loaded
        // before.
        setEmptyView(list.size() == 0);
    }

    public void setEmptyView(boolean show) {
        if (show) {
            emptyView.setVisibility(View.VISIBLE);
            tv_empty.setText("暂无教练发布信息");
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message, which stops the carousel loop from touching
        // vp_banner after destroy.
        mhandler.removeCallbacksAndMessages(null);
    }

    private Banner2Adapter adapter_banner;


}
