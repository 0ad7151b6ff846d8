/*
 * Binds the PullLoadMoreRecyclerView with id schoolCommentList_recyclerView into the comment list
 * activity's field after the base binder has bound its own views, and clears that field again on
 * unbind.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class SchoolCommentListActivity$$ViewBinder<T extends SchoolCommentListActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // If the layout lacks this id, findRequiredView fails with an error carrying the quoted field
    // description instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.schoolCommentList_recyclerView, "field 'schoolCommentListRecyclerView'");
    target.schoolCommentListRecyclerView = (PullLoadMoreRecyclerView) finder.castView(view, R.id.schoolCommentList_recyclerView, "field 'schoolCommentListRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.schoolCommentListRecyclerView = null;
  }
}
