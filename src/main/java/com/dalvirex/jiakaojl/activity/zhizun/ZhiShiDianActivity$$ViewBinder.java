/*
 * Binds ZhiShiDianActivity's gridView field to the required R.id.gridView view once the base
 * binder has bound its fields, and clears the field to null on unbind.
 */
package com.dalvirex.jiakaojl.activity.zhizun;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class ZhiShiDianActivity$$ViewBinder<T extends ZhiShiDianActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        target.gridView = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.gridView, "field 'gridView'"), R.id.gridView, "field 'gridView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.gridView = null;
    }
}
