/*
 * Binds CommentActivity's three view fields to views in the inflated layout, after the parent
 * binder has bound its own fields. unbind clears them again, so the activity keeps no view
 * references after unbinding.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class CommentActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.menu.CommentActivity> extends JKActivity$$ViewBinder<T> {
  @java.lang.Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first, so fields declared higher in the JKActivity hierarchy are set
    // before these.
    super.bind(finder, target, source);

    View view;
    // Each lookup is required: if the layout lacks the id, findRequiredView throws, and the quoted
    // text names the field in the error.
    view = finder.findRequiredView(source, R.id.title_comtext, "field 'title_comtext'");
    target.title_comtext = finder.castView(view, R.id.title_comtext, "field 'title_comtext'");
    view = finder.findRequiredView(source, R.id.comment_content, "field 'commentContent'");
    target.commentContent = finder.castView(view, R.id.comment_content, "field 'commentContent'");
    view = finder.findRequiredView(source, R.id.comment_info, "field 'commentInfo'");
    target.commentInfo = finder.castView(view, R.id.comment_info, "field 'commentInfo'");
  }

  @java.lang.Override
  public void unbind(T target) {
    super.unbind(target);

    target.title_comtext = null;
    target.commentContent = null;
    target.commentInfo = null;
  }
}
