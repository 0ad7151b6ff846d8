/*
 * Lists teaching videos for one exam type in a grid. It loads the first page on start and more
 * pages when the user scrolls to the end. Requests go through VideoPre and come back through
 * success or onFaild. Request code 39 is the first page and 40 is a following page. The isLoading
 * flag allows only one load-more request at a time. Tapping a cell opens VideoActivity with that
 * item's page url, video url and name.
 */
package com.dalvirex.jiakaojl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.subject.SbListAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.VedioListBean;
import com.dalvirex.jiakaojl.pre.VideoPre;

public class VideoListActivity extends JKActivity implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    @Bind(R.id.gridview)
    GridView gridView;
    SbListAdapter adapter;
    VideoPre pre;
    int examtype;
    /**
     * True from loadMore until its reply or failure arrives; while set, no further load-more
     * request is sent.
     */
    private boolean isLoading;

    @Override
    public int setLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new VideoPre(this);
    }

    @Override
    protected void addListener() {
        super.addListener();
        gridView.setOnItemClickListener(this);
        gridView.setOnScrollListener(this);
    }

    @Override
    public void initData() {
        examtype = getActivityData().getInt("examtype");
        adapter = new SbListAdapter();
        gridView.setAdapter(adapter);
        getData();
    }

    /**
     * A reload asks for the first page again, not the next one.
     */
    @Override
    public void reload() {
        super.reload();
        getData();
    }

    @Override
    public void reloadChange(boolean re) {
        super.reloadChange(re);
        // A true argument hides the grid and false shows it.
        gridView.setVisibility(re ? View.GONE : View.VISIBLE);
    }

    public void getData() {
        pre.getList(examtype);
        showDialog();
    }

    public void loadMore() {
        isLoading = true;
        pre.loadMore(examtype);
        showDialog();
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            // First page: replaces the adapter data, and if that leaves no items, switches to the
            // reload view with reloadChange(true).
            case 39:
                VedioListBean bean = (VedioListBean) obj;
                if (doStatus(bean)) {
                    adapter.setData(bean);
                    if (adapter.getCount() == 0) {
                        reloadChange(true);
                    } else {
                        reloadChange(false);
                    }
                }
                break;
            case 40:
                // Cleared before the status check, so a rejected page still allows another
                // load-more.
                isLoading = false;
                VedioListBean loadbean = (VedioListBean) obj;
                if (doStatus(loadbean)) {
                    adapter.addallData(loadbean);
                }
                break;
        }
        dismissDialog();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // A failed next page only clears the flag and keeps the rows already shown; any other
        // failure shows the reload view.
        if (requestCode == 40) {
            isLoading = false;
        } else {
            reloadChange(true);
        }
        dismissDialog();
    }


    @Override
    public String setTitle() {
        return "教学视频";
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putString("h5", adapter.getH5(position));
        bundle.putString("video", adapter.getVideo(position));
        bundle.putString("name", adapter.getVideoName(position));
        gotoActivity(VideoActivity.class, bundle);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads the next page on a scroll-state change when the presenter reports more pages, no
        // load is running and the last adapter row is visible. The child-count check skips this
        // when every row already fits on screen, for example 8 items with 8 visible children.
        if (!pre.islastpage() && !isLoading && adapter != null && adapter.getCount() != view.getChildCount()
                && (view.getLastVisiblePosition() == adapter.getCount() - 1)) {
            loadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
