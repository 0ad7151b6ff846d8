/*
 * Binds OrderListActivity's refresh layout, order list, empty placeholder and placeholder text to
 * views in the layout, after the base binder has bound its own fields. Each view is fetched by id
 * through the finder, which fails with the quoted field description if the view is missing. unbind
 * nulls the four fields again.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListActivity$$ViewBinder<T extends OrderListActivity> extends JKActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        // No cast is needed here because the target field is a plain View.
        target.emptyView = view;
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
        target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.tv_empty = null;
    }
}
