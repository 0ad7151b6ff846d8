/*
 * Binds the list screen's heading, intro text and two recycler views to their fields after the
 * parent binder has done its own binding. unbind clears the same four fields.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.LXRecyclerView;

public class InfoListActivity$$ViewBinder<T extends InfoListActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup throws, naming the quoted field, if the layout has no view with that id.
    // castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.rv_user, "field 'rv_user'");
    target.rv_user = finder.castView(view, R.id.rv_user, "field 'rv_user'");
    view = finder.findRequiredView(source, R.id.rv_process, "field 'rv_process'");
    target.rv_process = finder.castView(view, R.id.rv_process, "field 'rv_process'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_title = null;
    target.tv_content = null;
    target.rv_user = null;
    target.rv_process = null;
  }
}
