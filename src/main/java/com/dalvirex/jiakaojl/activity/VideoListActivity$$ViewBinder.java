/*
 * Binds the grid view field of VideoListActivity after the parent binder's fields and clears it
 * again on unbind; binding fails if the grid id is missing from the layout.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class VideoListActivity$$ViewBinder<T extends VideoListActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridview, "field 'gridView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.gridView = null;
  }
}
