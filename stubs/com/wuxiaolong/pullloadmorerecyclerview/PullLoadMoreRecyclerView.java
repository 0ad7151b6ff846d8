// Stand-in for PullLoadMoreRecyclerView (com.wuxiaolong.pullloadmorerecyclerview, not served):
// a RecyclerView with pull-down refresh and load-more at the end of the list, with only the members
// the app calls.
package com.wuxiaolong.pullloadmorerecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PullLoadMoreRecyclerView extends LinearLayout {

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private final RecyclerView recyclerView;
    private final TextView footerView;
    private PullLoadMoreListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pushRefreshEnable = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY = -1;

    public PullLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(recyclerView);
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setVisibility(GONE);
        footerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy <= 0 && dx <= 0) {
                    return;
                }
                RecyclerView.LayoutManager manager = view.getLayoutManager();
                if (manager instanceof LinearLayoutManager && view.getAdapter() != null) {
                    int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                    if (last >= view.getAdapter().getItemCount() - 1) {
                        loadMore();
                    }
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLinearLayout() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPushRefreshEnable(boolean enable) {
        pushRefreshEnable = enable;
    }

    public void setFooterViewText(CharSequence text) {
        footerView.setText(text);
    }

    /** Shows or hides the refreshing state; the listener is not called. */
    public void setRefreshing(boolean refreshing) {
        // Only a flag here, unlike the library, which also shows or hides its SwipeRefreshLayout
        // spinner; no view changes in this stub.
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Ends a refresh or a load-more, so the next one may start. */
    public void setPullLoadMoreCompleted() {
        refreshing = false;
        loadingMore = false;
        footerView.setVisibility(GONE);
    }

    /** Pull-down refresh, as a drag down from the top of the list does. */
    public void refresh() {
        if (!pullRefreshEnable || refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /** Load-more, as scrolling to the end of the list does. */
    public void loadMore() {
        if (!pushRefreshEnable || refreshing || loadingMore) {
            return;
        }
        loadingMore = true;
        footerView.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A downward drag of more than 100 pixels while the list cannot scroll further up
                // starts a refresh, for example from a down at y 20 to a move at y 130; the
                // library leaves this gesture to its SwipeRefreshLayout, with that view's own
                // distance and spinner.
                if (downY >= 0 && ev.getY() - downY > 100 && !recyclerView.canScrollVertically(-1)) {
                    downY = -1;
                    refresh();
                }
                break;
            default:
                downY = -1;
                break;
        }
        return false;
    }
}
