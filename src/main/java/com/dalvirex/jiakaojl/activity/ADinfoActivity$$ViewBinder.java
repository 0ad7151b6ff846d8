/*
 * Binds ADinfoActivity's webView field to the R.id.webview view and sets the field back to null on
 * unbind, after the superclass binder has handled the inherited fields.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class ADinfoActivity$$ViewBinder<T extends ADinfoActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // If the layout has no webview view, findRequiredView throws, naming field 'webView'.
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.webView = null;
  }
}
