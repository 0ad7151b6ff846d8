/*
 * Binds WebPaulActivity's webview field after the JKActivity binder's own binding, fails if the
 * layout lacks the id, and clears the field after the parent's unbind.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class WebPaulActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.WebPaulActivity> extends com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
        target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.webview = null;
    }
}
