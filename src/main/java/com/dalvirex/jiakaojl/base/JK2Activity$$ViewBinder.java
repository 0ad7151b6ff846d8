/*
 * Wires a JK2Activity's title-bar views into its fields and click handler. bind looks up the title
 * text and reload view by id, each as optional, so a layout that lacks one leaves that field null.
 * It sends clicks on the reload, back and commit views to titleClick, and unbind clears the two
 * fields.
 */
package com.dalvirex.jiakaojl.base;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class JK2Activity$$ViewBinder<T extends JK2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findOptionalView returns null when the layout has no such id, which is why each listener
    // below is set only after a null check.
    view = finder.findOptionalView(source, R.id.title_tv, null);
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findOptionalView(source, R.id.loading_reloading, null);
    target.reloading = finder.castView(view, R.id.loading_reloading, "field 'reloading'");
    // view still holds the reload view here, so the same view both fills the field and gets the
    // click listener.
    if (view != null) {
      // ButterKnife's debouncing listener drops repeated clicks that arrive before the previous
      // one has been handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.titleClick(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.title_back, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.titleClick(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.title_commit, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.titleClick(p0);
        }
      });
    }
  }

  /**
   * Only the two fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.title_tv = null;
    target.reloading = null;
  }
}
