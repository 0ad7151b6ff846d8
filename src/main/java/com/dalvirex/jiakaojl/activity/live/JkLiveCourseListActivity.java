/*
 * Reads the type and date from the bundle and picks one of two adapters, both sharing the datas
 * list. It then requests pages through MainPre, whose answers arrive in success or onFaild. Page 1
 * replaces the list and later pages append to it. Pull to refresh asks for page 1, and scrolling
 * to the bottom asks for the next page. hasMore gates scroll loading: it is cleared when a request
 * goes out and set again by a non-empty page or by any failure. A tapped row goes through open()
 * to JkLiveSignInActivity.
 */
package com.dalvirex.jiakaojl.activity.live;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.live.JkLiveCourseVideoAdapter;
import com.dalvirex.jiakaojl.adapter.live.JkLiveHistoryVideoAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.LiveCourseBean;
import com.dalvirex.jiakaojl.bean.LiveCourseDTO;
import com.dalvirex.jiakaojl.pre.MainPre;
import com.dalvirex.jiakaojl.tui.bean.RoomInfo;
import com.dalvirex.jiakaojl.utils.ParamsUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * All the live courses ("course") or recordings ("history") of the day picked on the live home,
 * page by page: pull to reload, scroll to the end for the next page. A row opens its room as on
 * the home.
 */
public class JkLiveCourseListActivity extends JKActivity implements JkLiveCourseVideoAdapter.OnInterfaceListener, JkLiveHistoryVideoAdapter.OnInterfaceListener {

    View statusbar;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    View emptyView;

    MainPre pre;
    private String type = "course";
    private String date = "";
    /**
     * The page last requested, not the last one received. success uses it to decide whether to
     * clear the list, and onFaild steps it back.
     */
    private int page = 1;
    private boolean hasMore = true;
    private final List<LiveCourseDTO> datas = new ArrayList<>();
    /**
     * Only one adapter is created, chosen by type. success tells which one by checking whether
     * h_adapter is null.
     */
    private JkLiveCourseVideoAdapter c_adapter;
    private JkLiveHistoryVideoAdapter h_adapter;

    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_live_course_list;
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
        statusbar = findViewById(R.id.statusbar);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.emptyView);
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (bundle != null) {
            type = bundle.getString("type", "course");
            date = bundle.getString("date", "");
        }
        // For example, "history" with date D gives the title "历史课程 D"; any other type gives "我的课程
        // D".
        setTitleText(("history".equals(type) ? "历史课程 " : "我的课程 ") + date);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if ("history".equals(type)) {
            h_adapter = new JkLiveHistoryVideoAdapter(this, datas);
            h_adapter.setInterfaceListener(this);
            recyclerView.setAdapter(h_adapter);
        } else {
            c_adapter = new JkLiveCourseVideoAdapter(this, datas);
            c_adapter.setInterfaceListener(this);
            recyclerView.setAdapter(c_adapter);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Fires only when scrolling down and the list can't scroll further. hasMore is
                // cleared before requesting, so repeated scroll events don't send the same page
                // twice while waiting.
                if (dy > 0 && hasMore && !view.canScrollVertically(1)) {
                    hasMore = false;
                    request(page + 1);
                }
            }
        });
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        // The refresh layout's own load-more stays off, since paging comes from the scroll
        // listener.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> request(1));
        showDialog();
        request(1);
    }

    private void request(int page) {
        // Saved before the call so the answer knows which page it belongs to; a refresh sets it
        // back to 1.
        this.page = page;
        if ("history".equals(type)) {
            pre.getLiveHistoryList(date, "" + page);
        } else {
            pre.getLiveCourseList(true, date, "" + page);
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        refreshLayout.finishRefresh();
        // Only codes 804 and 805 are treated as list answers. If the server code is not 0, only a
        // toast shows, and hasMore stays false until a refresh or failure.
        if (requestCode == 804 || requestCode == 805) {
            LiveCourseBean bean = (LiveCourseBean) obj;
            if (bean.getCode() == 0) {
                if (page == 1) {
                    datas.clear();
                }
                datas.addAll(bean.getBody());
                // An empty page ends scroll loading. For example, if page 3 returns 0 rows,
                // hasMore becomes false and no request goes out until a pull refresh.
                hasMore = !bean.getBody().isEmpty();
                if (h_adapter != null) {
                    h_adapter.setData(datas);
                } else {
                    c_adapter.setData(datas);
                }
            } else {
                UIUtils.showToastSafe(bean.getMsg());
            }
            emptyView.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        dismissDialog();
        refreshLayout.finishRefresh();
        // If page 3 fails, page drops back to 2 and hasMore turns true, so the next scroll to the
        // bottom asks for page 3 again. A failed page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        hasMore = true;
        emptyView.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onToCourse(LiveCourseDTO object) {
        open("course", object, object.getTeacher());
    }

    @Override
    public void onToHistory(LiveCourseDTO object) {
        // A videoId of 0 means the recording does not exist yet, so it is not opened.
        if (object.getVideoId() == 0) {
            UIUtils.showToastSafe("视频未生成");
            return;
        }
        open("history", object, object.getVideoId());
    }

    /** As on the live home: back to the room open, or to the sign-in of this one. */
    private void open(String type, LiveCourseDTO object, int roomId) {
        // If the app already holds a course, the same roomId brings the live task forward and a
        // different one shows a toast. Either way, no sign-in starts.
        if (JKapp.getInstance2().course != null) {
            if (JKapp.getInstance2().course.roomId == roomId) {
                JKapp.getInstance2().moveTaskToLive();
            } else {
                UIUtils.showToastSafe("您正在直播间内，请先结束学习");
            }
            return;
        }
        // Status 0 means the course has not started, so it is not opened.
        if (object.getStatus() == 0) {
            UIUtils.showToastSafe("课程未开播");
            return;
        }
        // The poster fills both image fields, the teacher id goes in as a string, and the list's
        // date is attached.
        RoomInfo info = new RoomInfo(object.getId(), roomId, object.getTitle(), object.getPoster(),
                "" + object.getTeacher(), object.getTeacherName(), object.getPoster(), date);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("subject", object.getSubject());
        // RoomInfo travels as a JSON string, and JkLiveSignInActivity parses it back into
        // RoomInfo.
        bundle.putString("info", JSON.toJSONString(info));
        gotoActivity(JkLiveSignInActivity.class, bundle);
    }
}
