/*
 * Binds the withdrawal screen's views onto its activity's fields and sends taps on the withdraw
 * button to its onClick, after the parent binder has bound its own fields. Each lookup is
 * required, so bind fails if the layout lacks one of these ids. unbind clears the same three
 * fields so the activity stops holding views.
 */
package com.dalvirex.jiakaojl.activity.qianbao;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.MyListView;

public class TiXianListActivity$$ViewBinder<T extends TiXianListActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = (MyListView) finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.tv_all_price, "field 'tv_all_price'");
        target.tv_all_price = (TextView) finder.castView(view, R.id.tv_all_price, "field 'tv_all_price'");
        view = finder.findRequiredView(source, R.id.pullToScrollView, "field 'pullTo'");
        target.pullTo = (PullToRefreshScrollView) finder.castView(view, R.id.pullToScrollView, "field 'pullTo'");
        // The button is only given a listener and is stored in no field, so unbind has nothing to
        // clear for it. The debouncing listener drops rapid repeat taps.
        view = finder.findRequiredView(source, R.id.tv_tixian, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.listview = null;
        target.tv_all_price = null;
        target.pullTo = null;
    }
}
