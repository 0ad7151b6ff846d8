/*
 * Lists the user's orders in a RecyclerView with pull-to-refresh and an empty placeholder.
 * initData sets up the list and the refresh header, shows a progress dialog, and calls refresh.
 * refresh scrolls to the top and asks the presenter for orders, and the same call runs on every
 * pull. success or onFaild then closes the dialog, stops the refresh animation, and shows the
 * placeholder whenever no orders are held.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.OrderListAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.OrderListBean;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends JKActivity {

    // Bound by OrderListActivity$$ViewBinder
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    View emptyView;
    TextView tv_empty;

    private New6_5Pre pre;
    /**
     * Passed to the adapter at creation, and passed again through setData after each successful
     * reload.
     */
    List<OrderListBean.DataBean> datas = new ArrayList<>();
    OrderListAdapter adapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_orderlist;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "我的订单";
    }

    @Override
    public void initView() {
        pre = new New6_5Pre(this);
    }

    @Override
    public void initData() {
        tv_empty.setText("暂无订单信息");
        initRecyclerView();
        setRefreshLayout();
        showDialog();
        refresh();
    }

    public void initRecyclerView() {
        adapter = new OrderListAdapter(this, datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        // Only pull-down refresh is used, so the whole list is requested again each time rather
        // than paged.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
    }

    public void refresh() {
        // Posting defers the scroll until the view's pending work has run, so the scroll applies
        // to the laid-out list.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        getOrderList();
    }

    public void getOrderList() {
        pre.getOrderList();
    }

    @Override
    public void success(Object object, int requestCode) {
        super.success(object, requestCode);
        dismissDialog();
        // Both this method and onFaild stop the refresh animation, so a pull never keeps spinning
        // after a reply.
        refreshLayout.finishRefresh();
        if (requestCode == 140) {
            checkSuccess(object);
        }
    }

    private void checkSuccess(Object object) {
        OrderListBean bean = (OrderListBean) object;
        // On a non-200 status the previous orders stay in place, and the placeholder then appears
        // only if none were held.
        if (isStatus200(bean)) {
            datas.clear();
            datas.addAll(bean.getData());
            adapter.setData(datas);
        }
        setEmptyView(datas.size() == 0);
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
        refreshLayout.finishRefresh();
        setEmptyView(datas.size() == 0);
    }

    public void setEmptyView(boolean isEmpty) {
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
