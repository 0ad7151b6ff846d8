/*
 * Binds SetOfQueActivity's grid: after the parent's binding it finds the required que_grid view,
 * casts it and stores it in gridView, and unbind clears that field after the parent's unbind.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class SetOfQueActivity$$ViewBinder<T extends SetOfQueActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.que_grid, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.que_grid, "field 'gridView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.gridView = null;
  }
}
