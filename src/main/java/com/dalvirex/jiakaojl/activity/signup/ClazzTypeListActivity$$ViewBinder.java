/*
 * Binds the title bar, the school-name label and the list view of the class-type list layout to
 * ClazzTypeListActivity's fields after the base binder runs, and nulls the same fields on unbind.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class ClazzTypeListActivity$$ViewBinder<T extends ClazzTypeListActivity> extends JKActivity$$ViewBinder<T> {
  /**
   * A missing id, or a view of a different widget type, makes findRequiredView or castView fail
   * with the quoted field name. classTypeListListView must be bound here before initData attaches
   * its adapter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    view = finder.findRequiredView(source, R.id.title_comtext, "field 'titleComtext'");
    target.titleComtext = finder.castView(view, R.id.title_comtext, "field 'titleComtext'");
    view = finder.findRequiredView(source, R.id.tv_school_name, "field 'tv_school_name'");
    target.tv_school_name = finder.castView(view, R.id.tv_school_name, "field 'tv_school_name'");
    view = finder.findRequiredView(source, R.id.title_comimage, "field 'titleComimage'");
    target.titleComimage = finder.castView(view, R.id.title_comimage, "field 'titleComimage'");
    view = finder.findRequiredView(source, R.id.title_commit, "field 'titleCommit'");
    target.titleCommit = finder.castView(view, R.id.title_commit, "field 'titleCommit'");
    view = finder.findRequiredView(source, R.id.classTypeList_listView, "field 'classTypeListListView'");
    target.classTypeListListView = finder.castView(view, R.id.classTypeList_listView, "field 'classTypeListListView'");
  }

  /**
   * Clearing the fields after super.unbind releases the view references held by the activity.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleBack = null;
    target.titleComtext = null;
    target.tv_school_name = null;
    target.titleComimage = null;
    target.titleCommit = null;
    target.classTypeListListView = null;
  }
}
