/*
 * Shows a paged, pull-to-refresh list of shuttle service entries, requested through
 * New6_5Pre.shuttleServiceList and delivered to success with request code 212. Page 1 replaces the
 * list and later pages append to it, while a failed load rolls the page number back. Tapping a
 * row's consult button asks for confirmation and then dials that row's telephone number.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.BancheRyListAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.BancheFwBean;
import com.dalvirex.jiakaojl.dialog.DialogTips;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BanCheFuWuActivity extends JKActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener, BancheRyListAdapter.MyOnClickListener {


    PullLoadMoreRecyclerView recyclerview;
    List<BancheFwBean.DataBean> list = new ArrayList<>();
    BancheRyListAdapter adapter;
    /**
     * Page of the next request. Refresh resets it to 1, and load-more raises it before the request
     * goes out.
     */
    private int pageNumber = 1;
    New6_5Pre pre;


    @Override
    public void initView() {
        // The presenter is created here because getData uses it with no null check.
        pre = new New6_5Pre(this);


    }


    @Override
    public void initData() {
        aboutRecyclerView();
        getData();
    }

    /**
     * The adapter shares the list object, so success mutates the list and then only calls
     * notifyDataSetChanged.
     */
    private void aboutRecyclerView() {
        recyclerview.setLinearLayout();
        recyclerview.setPullRefreshEnable(true);
        recyclerview.setPushRefreshEnable(true);
        recyclerview.setFooterViewText("loading...");
        adapter = new BancheRyListAdapter(list, this);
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
        // Incremented before the request. If the request fails, onFaild moves it back; for
        // example, page 2 becomes 3 and returns to 2 on failure.
        pageNumber++;
        getData();
    }


    @Override
    public void onZiXunItemClick(View view, final int position) {
        final String telephone = list.get(position).getTelephone();
        DialogHelper.showDialogTips(getContext(), 0, "提示", "确定拨打预约热线吗？", "取消", "确定", new DialogTips.OnInterfaceListener() {
            @Override
            public void onConfirm() {
                // The number is read from list when the row is clicked, so later list changes do
                // not affect it.
                LjUtils.callPhone(getContext(), telephone);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Sends the page number as a string, then shows the loading dialog, which both success and
     * onFaild dismiss.
     */
    public void getData() {
        pre.shuttleServiceList(pageNumber + "");
        showDialog();
    }

    /**
     * Ends the pull and load-more state for every request code before looking at the result.
     */
    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        if (recyclerview != null) {
            recyclerview.setPullLoadMoreCompleted();
        }
        switch (requestCode) {
            case 212:
                BancheFwBean bean = (BancheFwBean) obj;
                if (isStatus200(bean)) {
                    // Only a first-page result clears the list, so a refresh replaces the old rows
                    // while later pages append.
                    if (pageNumber == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    // A non-200 reply shows its message, and pageNumber keeps its raised value.
                    UIUtils.showToastSafe(bean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
        // The page is rolled back only for request 212 and only above 1, so it never drops below
        // 1.
        if (requestCode == 212 && pageNumber > 1) {
            pageNumber--;
        }
        if (recyclerview != null) {
            recyclerview.setPullLoadMoreCompleted();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_banche_fuwu;
    }


    @Override
    public View setLayoutView() {
        return null;
    }




    @Override
    public String setTitle() {
        return "班车服务";
    }
}
