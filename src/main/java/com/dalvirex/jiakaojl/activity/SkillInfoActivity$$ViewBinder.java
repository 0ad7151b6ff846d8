/*
 * Wires SkillInfoActivity's web view, quiz container and quiz-count label from the layout, and
 * sends clicks on the quiz-count label to the activity's onClick through a debouncing listener
 * that ignores rapid repeat taps. unbind clears the same three fields after the base unbind has
 * run.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class SkillInfoActivity$$ViewBinder<T extends SkillInfoActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the inherited views are bound before these are.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the layout lacks this id, and the quoted text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.quiz_container, "field 'quiz_container'");
    target.quiz_container = finder.castView(view, R.id.quiz_container, "field 'quiz_container'");
    view = finder.findRequiredView(source, R.id.quiz_count, "field 'quiz_count' and method 'onClick'");
    target.quiz_count = finder.castView(view, R.id.quiz_count, "field 'quiz_count'");
    // Only the quiz-count label gets a click listener here; the web view and container are bound
    // as fields only.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.webView = null;
    target.quiz_container = null;
    target.quiz_count = null;
  }
}
