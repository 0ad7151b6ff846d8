/*
 * Binds the view with id webview into H5Activity.webView after the base binder runs, and nulls it
 * in unbind. A missing view makes findRequiredView throw.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class H5Activity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.new6_5.H5Activity> extends com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
                View view;
                view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
        target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Only the field is cleared here. The WebView itself is not stopped or destroyed.
        target.webView = null;
    }
}
