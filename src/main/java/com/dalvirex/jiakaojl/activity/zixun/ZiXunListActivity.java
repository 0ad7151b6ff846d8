/*
 * Shows a paged list of articles of one type, with pull-to-refresh and load-more, and opens each
 * article in H5Activity. initData reads type and title from the launch bundle, sets up the
 * recycler view and loads page 1. pageNumber is the shared paging state: refresh resets it to 1,
 * and load-more increments it before the request. success and onFaild then decide whether the new
 * page replaces the list, extends it or is rolled back.
 */
package com.dalvirex.jiakaojl.activity.zixun;

import android.os.Bundle;
import android.view.View;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.new6_5.H5Activity;
import com.dalvirex.jiakaojl.adapter.ZiXunRyListAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.ZiXunBean;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ZiXunListActivity extends JKActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener, ZiXunRyListAdapter.MyOnClickListener {

    @Override
    public int setLayoutId() {
        return R.layout.activity_zixun_list;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void initView() {

        pre = new New6_5Pre(this);

    }

    /**
     * These defaults hold only when there is no launch bundle; with a bundle, getString returns
     * null for a missing key and overwrites them.
     */
    private String type = "1";
    private String title = "";

    @Override
    public void initData() {

        Bundle activityData = getActivityData();
        if(null != activityData){

            type = activityData.getString("type");
            title = activityData.getString("title");

        }

        setTitleText(title);

        aboutRecyclerView();

        getData();

    }

    PullLoadMoreRecyclerView recyclerview;

    ZiXunRyListAdapter adapter;

    List<ZiXunBean.DataBean> list = new ArrayList<>();

    private int pageNumber = 1;

    /**
     * RecyclerView 事务
     */
    private void aboutRecyclerView() {

        recyclerview.setLinearLayout();
        // Enables both pull-down refresh and push-up loading, which call back into onRefresh and
        // onLoadMore below.
        recyclerview.setPullRefreshEnable(true);
        recyclerview.setPushRefreshEnable(true);
        recyclerview.setFooterViewText("loading..."); // 设置底部提示

        // The adapter gets the list that success clears and appends to, so notifyDataSetChanged is
        // enough to redraw it.
        adapter = new ZiXunRyListAdapter(list, this);

        recyclerview.setOnPullLoadMoreListener(this);
        recyclerview.setAdapter(adapter);


    }

    New6_5Pre pre;

    @Override
    public void onRefresh() {

        pageNumber = 1;
        getData();

    }

    @Override
    public void onLoadMore() {

        // The page advances before the request. If the request fails or returns a non-200 status
        // the page steps back, for example from 3 to 2, so the next load-more asks for page 3
        // again.
        pageNumber += 1;
        getData();

    }

    @Override
    public void onZiXunItemClick(View v, int position) {

        Bundle b = new Bundle();
        // The item's uid is appended as the id query parameter of the page address passed under
        // h5.
        b.putString("h5", "https://app.driving-news.example/jkjl/api/" + "/nkSysGuanggao/getHtml2" + "?id=" + list.get(position).getUid());
        b.putString("title", list.get(position).getTitle());
        gotoActivity(H5Activity.class, b);

    }

    public void getData() {

        pre.ziXunList("" + pageNumber, type);
        showDialog();

    }

    @Override
    public void success(Object obj, int requestCode) {

        super.success(obj, requestCode);
        dismissDialog();
        // Ends the refresh or loading indicator for every response, whatever its request code.
        if(null != recyclerview){

            recyclerview.setPullLoadMoreCompleted();

        }

        if (requestCode == 130) {

            ZiXunBean bean = (ZiXunBean) obj;

            if (isStatus200(bean)) {

                // Page 1 replaces the list and later pages append, so a refresh drops old items
                // while load-more keeps them.
                if (pageNumber == 1) {

                    list.clear();

                }

                list.addAll(bean.getData());
                adapter.notifyDataSetChanged();

            } else {

                // The page never drops below 1, so a failed first page keeps requesting page 1.
                if (pageNumber > 1) {

                    pageNumber -= 1;

                }
                UIUtils.showToastSafe(bean.getMsg());

            }

        }

    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {

        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
        // Only failures of request 130 step the page back, matching the rollback in success.
        if (requestCode == 130 && pageNumber > 1) {

            pageNumber -= 1;

        }
        if(null != recyclerview){

            recyclerview.setPullLoadMoreCompleted();

        }

    }

    @Override
    public void onGuanbiClick(int position) {

    }
}
