// Stand-in for the app's fork of Android-PullToRefresh (com.handmark.pulltorefresh.library, not
// served): a layout holding a refreshable view. A drag down from its top (or pullDown()) calls
// onPullDownToRefresh, a drag up at its end (or pullUp()) onPullUpToRefresh, as the mode allows,
// until onRefreshComplete(). Only the members the app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED,
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH,
        MANUAL_REFRESH_ONLY
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private float downY = -1;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    /** Children given in the layout go into the refreshable view. */
    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        if (refreshableView instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) refreshableView).addView(child, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * This only clears the flag, since this stub draws no loading header to hide.
     */
    public void onRefreshComplete() {
        refreshing = false;
    }

    public void pullDown() {
        if (!refreshing && listener != null && (mode == Mode.PULL_FROM_START || mode == Mode.BOTH)) {
            refreshing = true;
            listener.onPullDownToRefresh(this);
        }
    }

    public void pullUp() {
        if (!refreshing && listener != null && (mode == Mode.PULL_FROM_END || mode == Mode.BOTH)) {
            refreshing = true;
            listener.onPullUpToRefresh(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY < 0) {
                    break;
                }
                float dy = ev.getY() - downY;
                // No header is drawn and no event is intercepted. A drag of more than 100 pixels
                // past the top or the end fires the callback at once, during the move. The library
                // instead pulls out a loading header and refreshes on release.
                if (dy > 100 && !refreshableView.canScrollVertically(-1)) {
                    downY = -1;
                    pullDown();
                } else if (dy < -100 && !refreshableView.canScrollVertically(1)) {
                    downY = -1;
                    pullUp();
                }
                break;
            default:
                downY = -1;
                break;
        }
        return false;
    }
}
