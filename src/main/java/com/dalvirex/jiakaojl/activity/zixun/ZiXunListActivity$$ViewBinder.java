/*
 * Binds the recyclerview field of ZiXunListActivity to the pull-to-refresh list with id
 * recyclerview, after the parent binder's fields, and sets it back to null on unbind. A missing id
 * makes binding fail with an error naming the field.
 */
package com.dalvirex.jiakaojl.activity.zixun;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ZiXunListActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.zixun.ZiXunListActivity> extends JKActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = (PullLoadMoreRecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.recyclerview = null;
    }
}
