/*
 * Binds SelectDSchActivity's list: bind runs the parent's binding first, then finds the required
 * dschool_list view, casts it and stores it in listView, and unbind clears that field after the
 * parent's unbind.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class SelectDSchActivity$$ViewBinder<T extends SelectDSchActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.dschool_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.dschool_list, "field 'listView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.listView = null;
  }
}
