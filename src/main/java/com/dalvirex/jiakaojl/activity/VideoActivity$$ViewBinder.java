/*
 * Binds VideoActivity's view fields from the layout after the parent binder's fields, and wires
 * clicks on the download container to the activity's onDownClick; unbind clears the same five
 * fields.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.progress.CircleProgressBar;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoActivity$$ViewBinder<T extends VideoActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings run first, so fields declared on the shared activity base are set before
    // these.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.video, "field 'video'");
    target.video = finder.castView(view, R.id.video, "field 'video'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.circleprogressbar, "field 'circleprogressbar'");
    target.circleprogressbar = finder.castView(view, R.id.circleprogressbar, "field 'circleprogressbar'");
    view = finder.findRequiredView(source, R.id.download, "field 'tv_download'");
    target.tv_download = finder.castView(view, R.id.download, "field 'tv_download'");
    // findRequiredView fails instead of returning null when an id is absent, so every id bound
    // here must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.down_container, "field 'down_container' and method 'onDownClick'");
    target.down_container = finder.castView(view, R.id.down_container, "field 'down_container'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released, so a fast double tap reaches onDownClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onDownClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Fields are nulled after the parent unbinds, so the activity keeps no view references once
    // unbound.
    super.unbind(target);

    target.video = null;
    target.webView = null;
    target.circleprogressbar = null;
    target.tv_download = null;
    target.down_container = null;
  }
}
