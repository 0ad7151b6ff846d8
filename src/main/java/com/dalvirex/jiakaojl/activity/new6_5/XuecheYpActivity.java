/*
 * Shows a paged list of shop items with pull-to-refresh and load-more. A refresh resets pageNumber
 * to 1 and load-more raises it; getData sends that page to New6_5Pre, and the reply comes back
 * through success or onFaild. Page 1 replaces the list and later pages append to it, and then the
 * empty placeholder is shown or hidden. Tapping a row opens ShopXqActivity; the row's button opens
 * GoumaiActivity only when showLogin returns true.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.XcYpListAdapter;
import com.dalvirex.jiakaojl.adapter.viewholder.XcYpListViewHolder;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.ShangPinBean;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 学车用品
 */

public class XuecheYpActivity extends JKActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener, XcYpListViewHolder.MyOnClickListener {


    /**
     * The adapter and both click handlers use this same list, so a click position indexes straight
     * into it. It is cleared only when a page-1 reply arrives.
     */
    List<ShangPinBean.DataBean> list = new ArrayList<>();


    PullLoadMoreRecyclerView recyclerview;

    XcYpListAdapter adapter;
    private New6_5Pre pre;
    private int pageNumber = 1;

    View emptyView;
    TextView tv_empty;

    @Override
    public int setLayoutId() {
        return R.layout.activity_xuecheyongpin;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "学车用品";
    }

    @Override
    public void initView() {
        // getData calls into pre, so pre has to exist before initData starts the first request.
        pre = new New6_5Pre(this);

    }

    @Override
    public void initData() {
        aboutRecyclerView();
        getData();
    }

    private void aboutRecyclerView() {
        recyclerview.setLinearLayout();
        recyclerview.setPullRefreshEnable(true);
        recyclerview.setPushRefreshEnable(true);
        recyclerview.setFooterViewText("loading...");
        // The adapter holds this list instance, so later clears and appends only need
        // notifyDataSetChanged and no new adapter.
        adapter = new XcYpListAdapter(list, this);
        recyclerview.setOnPullLoadMoreListener(this);
        recyclerview.setAdapter(adapter);

    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // For example, after page 1 this requests "2". If that request fails, onFaild steps back
        // to 1, so the next load-more asks for 2 again instead of skipping it.
        pageNumber++;
        getData();
    }


    @Override
    public void onDynamicItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", list.get(position));
        gotoActivity(ShopXqActivity.class, bundle);
    }

    @Override
    public void onBtnItemClick(View view, int position) {
        if (showLogin()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", list.get(position));
            gotoActivity(GoumaiActivity.class, bundle);
        }
    }

    public void getData() {
        pre.xueCheYongPin(pageNumber + "");
        showDialog();

    }

    @Override
    public void success(Object obj, int code) {
        super.success(obj, code);
        dismissDialog();
        // Stops the pull or load-more indicator before the result is handled, whatever code
        // arrived.
        if (recyclerview != null)
            recyclerview.setPullLoadMoreCompleted();
        switch (code) {

            case 135:
                getSchoolListSuccess(obj);
                break;


        }
    }

    /**
     * Despite the name, this handles the shop-item reply for code 135. It casts the reply to
     * ShangPinBean.
     */
    private void getSchoolListSuccess(Object obj) {
        ShangPinBean bean = (ShangPinBean) obj;
        // A page-1 reply from a refresh or the first load replaces the old rows. Any other page is
        // appended.
        if (pageNumber == 1)
            list.clear();
        list.addAll(bean.getData());
        adapter.notifyDataSetChanged();
        setEmptyView(list.size() == 0);
    }

    @Override
    public void onFaild(int code, boolean isCancell, Throwable ex) {
        super.onFaild(code, isCancell, ex);
        dismissDialog();
        // The page is rolled back only above 1, so pageNumber never drops below 1.
        if (pageNumber > 1)
            pageNumber--;
        setEmptyView(list.size() == 0);
        if (recyclerview != null)
            recyclerview.setPullLoadMoreCompleted();
    }

    public void setEmptyView(boolean b) {
        // Returns quietly when either view is not bound, for example after unbind.
        if (emptyView == null || tv_empty == null)
            return;
        if (b) {
            emptyView.setVisibility(View.VISIBLE);
            tv_empty.setText("暂无学车用品信息");
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
