/*
 * Binds the required tab_group RadioGroup of CuoCollectionActivity after the parent binder's
 * views, and fails with the quoted field label if the layout lacks that id. unbind clears the
 * field after the parent unbind.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class CuoCollectionActivity$$ViewBinder<T extends CuoCollectionActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tab_group, "field 'tab_group'");
    target.tab_group = finder.castView(view, R.id.tab_group, "field 'tab_group'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tab_group = null;
  }
}
