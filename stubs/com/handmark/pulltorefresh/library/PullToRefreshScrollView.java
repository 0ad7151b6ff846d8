// Stand-in for the app's fork of Android-PullToRefresh (com.handmark.pulltorefresh.library, not
// served): pull-to-refresh around a MyScrollView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

public class PullToRefreshScrollView extends PullToRefreshBase<MyScrollView> {

    public PullToRefreshScrollView(Context context) {
        this(context, null);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected MyScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new MyScrollView(context);
    }
}
