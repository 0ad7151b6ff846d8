/*
 * Binds PracticeInfoActivity's WebView and its related-questions TextView, and makes that same
 * TextView clickable through a debounced listener that calls the target's onClick. Unbind nulls
 * both fields after the base binder's cleanup.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class PracticeInfoActivity$$ViewBinder<T extends PracticeInfoActivity> extends JKActivity$$ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    // One lookup serves both the field and the click handler, so the description names both uses
    // in any missing-view error.
    view = finder.findRequiredView(source, R.id.practiceinfo_text, "field 'practiceinfoText' and method 'onClick'");
    target.practiceinfoText = finder.castView(view, R.id.practiceinfo_text, "field 'practiceinfoText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.webview = null;
    target.practiceinfoText = null;
  }
}
