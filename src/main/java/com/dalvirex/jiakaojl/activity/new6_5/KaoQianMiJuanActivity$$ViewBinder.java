/*
 * Binds the status bar spacer, the list, the unlock button and the type label of
 * KaoQianMiJuanActivity. It also attaches a debounced click on the unlock button that calls
 * target.onClick. tv_jiesuo is looked up once and used both as a field and as the click source.
 * unbind nulls all four fields after the base binder's own unbind.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class KaoQianMiJuanActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.new6_5.KaoQianMiJuanActivity> extends com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
                View view;
                view = finder.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        // statusbar is stored as a plain View, so no cast is needed.
        target.statusbar = view;
                view = finder.findRequiredView(source, R.id.recycleView1, "field 'recycleView1'");
        target.recycleView1 = finder.castView(view, R.id.recycleView1, "field 'recycleView1'");
                // The description names both the field and the method, so a missing tv_jiesuo
                // produces an error that mentions both.
                view = finder.findRequiredView(source, R.id.tv_jiesuo, "field 'tv_jiesuo' and method 'onClick'");
        target.tv_jiesuo = finder.castView(view, R.id.tv_jiesuo, "field 'tv_jiesuo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
                view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.statusbar = null;
        target.recycleView1 = null;
        target.tv_jiesuo = null;
        target.tv_type = null;
    }
}
