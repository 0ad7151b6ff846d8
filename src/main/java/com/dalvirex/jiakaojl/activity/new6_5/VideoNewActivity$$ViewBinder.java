/*
 * Generated ButterKnife binder for the video screen. bind lets the base binder run first, then
 * looks up the web view, the members-only overlay, the title bar and the login button by id and
 * casts each to its field type. unbind nulls those four fields.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class VideoNewActivity$$ViewBinder<T extends VideoNewActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.videoVipView, "field 'videoVipView'");
    // videoVipView is a plain View field, so no cast is needed.
    target.videoVipView = view;
    view = finder.findRequiredView(source, R.id.linear_title, "field 'linear_title'");
    target.linear_title = finder.castView(view, R.id.linear_title, "field 'linear_title'");
    view = finder.findRequiredView(source, R.id.login, "field 'loginBtn'");
    target.loginBtn = finder.castView(view, R.id.login, "field 'loginBtn'");
  }

  /**
   * Clears the same fields bind assigned, after the base binder clears its own.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.webView = null;
    target.videoVipView = null;
    target.linear_title = null;
    target.loginBtn = null;
  }
}
