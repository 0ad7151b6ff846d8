/*
 * Binds JKActivity's optional title views. title_tv may be absent from a layout, and the back and
 * commit buttons, where present, send their clicks to titleClick through a debouncing listener.
 * unbind clears only the field and leaves the listeners on the views.
 */
package com.dalvirex.jiakaojl.base;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class JKActivity$$ViewBinder<T extends JKActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.title_tv, null);
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    // Either button may be missing from the layout, and only the ones found get a listener.
    for (int id : new int[]{R.id.title_back, R.id.title_commit}) {
    view = finder.findOptionalView(source, id, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.titleClick(clickedView);
        }
      });
    }
    }
  }

  @Override public void unbind(T target) {
    target.title_tv = null;
  }
}
