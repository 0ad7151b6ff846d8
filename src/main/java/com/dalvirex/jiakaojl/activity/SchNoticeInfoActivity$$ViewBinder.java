/*
 * Binds SchNoticeInfoActivity's webView field to the webview id on top of the base JKActivity
 * binding. The lookup is required, and unbind clears the field so the activity stops holding the
 * view.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

// Generated code from Butter Knife. Do not modify!
public class SchNoticeInfoActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.SchNoticeInfoActivity> extends com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.webView = null;
  }
}
