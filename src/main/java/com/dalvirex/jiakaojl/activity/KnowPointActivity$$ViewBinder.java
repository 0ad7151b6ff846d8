/*
 * Binds KnowPointActivity's list view after the JKActivity binder runs, and fails with the quoted
 * description if the list id is missing or the view is not a ListView; unbind nulls the field.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class KnowPointActivity$$ViewBinder<T extends KnowPointActivity>
        extends com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.list, "field 'listView'");
        target.listView = finder.castView(view, R.id.list, "field 'listView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.listView = null;
    }
}
