/*
 * News screen with a status-bar spacer, an auto-advancing banner built from one BannerDTO, four
 * shortcut text views and a paged news list inside a pull-to-refresh scroll view. initView sizes
 * the views, builds the banner and list adapters, registers with EventBus and loads page 1.
 * success with request code 130 replaces or appends rows, and pulling down or up resets or
 * advances pageNumber. A font-scale event resizes the four shortcut texts. Requests are sent only
 * while the cached "zixun" string is empty; otherwise getData just ends the refresh.
 */
package com.dalvirex.jiakaojl.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.new6_5.H5Activity;
import com.dalvirex.jiakaojl.activity.zixun.PracticeActivity;
import com.dalvirex.jiakaojl.activity.zixun.ZiXunListActivity;
import com.dalvirex.jiakaojl.adapter.BannerAdapter;
import com.dalvirex.jiakaojl.adapter.ZiXunRyListAdapter;
import com.dalvirex.jiakaojl.base.JKFragment;
import com.dalvirex.jiakaojl.bean.BannerDTO;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.bean.ZiXunBean;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZiXunFragment extends JKFragment implements ZiXunRyListAdapter.MyOnClickListener {
    View statusbar;
    RecyclerView recyclerview;
    ViewPager vp_banner;
    TextView tv_new1,tv_new2,tv_new3,tv_new4;
    /**
     * 1-based news page: a pull-down resets it to 1, a pull-up increments it, and success clears
     * list only when it is 1.
     */
    private int pageNumber = 1;
    ZiXunRyListAdapter adapter;
    PullToRefreshScrollView scrollView;
    New6_5Pre pre;
    private BannerAdapter adapter_banner;
    /**
     * Views for every fifth news row; success checks the size of this list before reading from it.
     */
    List<View> viewList = new ArrayList<>();
    /**
     * Read once when the fragment is created; if the value is non-empty, getData skips the network
     * request.
     */
    String guanggao = SharePreUtils.getUtils().getStringCache("zixun");
    @Override
    public int setLayoutId() {
        return R.layout.fragment_zixun;
    }

    @Override
    public void initView(View view) {
        //设置沉浸式
        statusbar.post(new Runnable() {
            @Override
            public void run() {
                StatusBarUtil.StatusBarDarkMode(getActivity());
            }
        });
        // Sizes the spacer to the status bar height.
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new New6_5Pre(this);
        vp_banner = (ViewPager) findView(R.id.vp_banner);
        recyclerview = (RecyclerView) findView(R.id.recyclerview);
        scrollView = (PullToRefreshScrollView) findView(R.id.pullto);
        int height;
        // Banner height is 83/375 of the shorter screen side; e.g. a 1080-wide portrait screen
        // gives 1080*83/375 = 239 px after integer division.
        if (UIUtils.width > UIUtils.height) {
            height = UIUtils.height * 83 / 375;   //横屏
        } else {
            height = UIUtils.width * 83 / 375;    //竖屏
        }
        ParamsUtils.get().layoutParams(vp_banner, -1, height);
        aboutBanner();
        aboutRecyclerView();
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // BOTH enables pull-down refresh and pull-up paging.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                pageNumber = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // The check assumes 10 rows per page. Fewer than pageNumber*10 rows means the last
                // page was short, e.g. page 2 with 17 rows, so no request is sent and the
                // indicator closes after 1000 ms.
                if (list.size() < pageNumber * 10) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                    return;
                }
                pageNumber++;
                getData();
            }
        });
        getData();
    }

    @Override
    public void initData(View view) {
        // setFontScale reads tv_new1 to tv_new4, so those fields must already be bound.
        setFontScale();
    }

    /**
     * Delivered on the main thread because it changes text sizes; other event types are ignored.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        if ("event_change_font_scale".equals(event.getType())) {
            setFontScale();
        }
    }

    /**
     * Each text gets 12 sp divided by the app font scale, e.g. a scale of 1.5 gives 8 sp.
     */
    private void setFontScale() {
        tv_new1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F / (JKapp.getInstance2().fontScale));
        tv_new2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F / (JKapp.getInstance2().fontScale));
        tv_new3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F / (JKapp.getInstance2().fontScale));
        tv_new4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F / (JKapp.getInstance2().fontScale));
    }

    public void getData() {
        showDialog();
        // Fetch only when no cached "zixun" value exists; otherwise close the dialog and end any
        // refresh right away, posted to the scroll view.
        if (TextUtils.isEmpty(guanggao)) {
            pre.ziXunList(pageNumber + "", "0");
        } else {
            dismissDialog();
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.onRefreshComplete();
                }
            });
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (TextUtils.isEmpty(guanggao)) {
        }

    }

    public void toKaoQian() {
        gotoActivity(PracticeActivity.class);
    }

    /**
     * Each news shortcut opens ZiXunListActivity with a title and a type string of "1", "2" or
     * "3".
     */
    public void toZiXun1() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "学车资讯");
        bundle.putString("type", "1");
        gotoActivity(ZiXunListActivity.class, bundle);
    }

    public void toZiXun2() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "驾培资讯");
        bundle.putString("type", "2");
        gotoActivity(ZiXunListActivity.class, bundle);
    }

    public void toZiXun3() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "开车技巧");
        bundle.putString("type", "3");
        gotoActivity(ZiXunListActivity.class, bundle);
    }
    /**
     * Backing list for the news adapter; success appends to it in place and clears it only for
     * page 1.
     */
    List<ZiXunBean.DataBean> list = new ArrayList<>();


    private void aboutRecyclerView() {
        adapter = new ZiXunRyListAdapter(list, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(adapter);
        // Nested scrolling is off, so the list moves with the outer pull-to-refresh scroll view
        // instead of scrolling on its own.
        recyclerview.setNestedScrollingEnabled(false);
    }

    //-----------------轮播----------------
    private ArrayList<BannerDTO> dataSource_banner = new ArrayList<>();

    private int vp_item = 0;

    public void aboutBanner() {
        // The single banner item carries the selected school's id, or 0 when no school is
        // selected.
        if (UserData.isSelectDshool()) {
            dataSource_banner.add(new BannerDTO("exam", 3, UserData.getSchoolId(), ""));
        } else {
            dataSource_banner.add(new BannerDTO("exam", 3, 0, ""));
        }
        adapter_banner = new BannerAdapter(this, dataSource_banner);
        vp_banner.setAdapter(adapter_banner);
        vp_banner.addOnPageChangeListener(new OnPageChangeListenerClass());
        // Starts the banner timer; mhandler re-posts itself every 3000 ms until onDestroy removes
        // its messages.
        mhandler.sendEmptyMessageDelayed(0, 3000);
    }

    /**
     * Each tick moves the banner one page and schedules the next tick 3000 ms later. vp_item
     * counts up to the last banner, then wraps to 0.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // With one banner, size() - 1 is 0, so vp_item stays 0 on every tick.
            if (vp_item < dataSource_banner.size() - 1) {
                vp_item++;
            } else {
                vp_item = 0;
            }
            vp_banner.setCurrentItem(vp_item);
            mhandler.sendEmptyMessageDelayed(0, 3000);
        }
    };
    private int previousItem = 0;

    private class OnPageChangeListenerClass implements ViewPager.OnPageChangeListener {
        public void onPageSelected(int index) {
            previousItem = index;
        }

        public void onPageScrolled(int index, float position, int payOffPixel) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    }

    @Override
    public void onZiXunItemClick(View v, int position) {
        Bundle bundle = new Bundle();
        // Opens the row's HTML page in H5Activity, built from a fixed URL plus the item's uid,
        // using the row title.
        bundle.putString("h5", "https://app.example/jkjl/api//nkSysGuanggao/getHtml2?id=" + list.get(position).getUid());
        bundle.putString("title", list.get(position).getTitle());
        gotoActivity(H5Activity.class, bundle);
    }

    boolean isGuanbi = false;

    @Override
    public void onGuanbiClick(int pos) {
        // isGuanbi is never reset here, so later loads never attach viewList views; reloading from
        // page 1 replaces the rows that already hold them.
        isGuanbi = true;
        pageNumber = 1;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all handler messages stops the self-re-posting banner loop, and unregistering
        // pairs with the register in initView.
        mhandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void success(Object tData, int requestCode) {
        super.success(tData, requestCode);
        if (requestCode == 130) {
            ZiXunBean bean = (ZiXunBean) tData;
            if (isStatus200(bean)) {
                // Page 1 replaces the list; later pages append to it.
                if (pageNumber == 1)
                    list.clear();
                for (int i = 0; i < bean.getData().size(); i++) {
                    ZiXunBean.DataBean data = bean.getData().get(i);
                    // Rows 4, 9, 14 and so on get viewList.get(i / 5) when enough views exist and
                    // isGuanbi is false; e.g. i = 9 needs at least 2 views and uses
                    // viewList.get(1).
                    if (i > 0 && (i + 1) % 5 == 0 & viewList.size() >= (i + 1) / 5 & !isGuanbi) {
                        data.setView(viewList.get(i / 5));
                        Log.e("guanggao1-----1",viewList.get(i / 5).toString());
                    }
                    list.add(data);
                }
                adapter.notifyDataSetChanged();
            } else {
                // A non-200 response shows its message as a toast.
                UIUtils.showToastSafe(bean.getMsg());
            }
        }
        // The dialog and refresh indicator end for every request code, whether the status was 200
        // or not.
        dismissDialog();
        scrollView.onRefreshComplete();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Failures also end the dialog and the refresh indicator, so a pull gesture does not stay
        // open.
        dismissDialog();
        scrollView.onRefreshComplete();
    }
}
