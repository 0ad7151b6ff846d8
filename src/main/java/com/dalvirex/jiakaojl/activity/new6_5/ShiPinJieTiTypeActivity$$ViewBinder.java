/*
 * Binds the gridView field of ShiPinJieTiTypeActivity through ButterKnife, after the JKActivity
 * base binder has handled its own views, and clears that field again on unbind.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class ShiPinJieTiTypeActivity$$ViewBinder<T extends ShiPinJieTiTypeActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails if R.id.gridView is missing from the layout, so gridView is
        // non-null once bind returns.
        view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.gridView = null;
    }
}
