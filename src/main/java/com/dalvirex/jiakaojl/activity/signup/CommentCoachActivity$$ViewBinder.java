/*
 * Binds CommentCoachActivity's layout views onto its fields through ButterKnife's Finder, and
 * clears them again on unbind. bind first lets the JKActivity binder handle the inherited views.
 * It then looks up each id with findRequiredView, which fails when the id is absent, and casts the
 * view to the field's type. The anonymous text and the commit button both send clicks to
 * target.onClick, so the activity tells them apart by view id. unbind nulls the same eleven fields
 * after the parent's unbind has run.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class CommentCoachActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.signup.CommentCoachActivity> extends com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder<T> {
  /**
   * The third argument to each lookup is only text for the error raised when the id is missing or
   * the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.title_comtext, "field 'title_comtext'");
    target.title_comtext = finder.castView(view, R.id.title_comtext, "field 'title_comtext'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_coach_name, "field 'tv_coach_name'");
    target.tv_coach_name = finder.castView(view, R.id.tv_coach_name, "field 'tv_coach_name'");
    view = finder.findRequiredView(source, R.id.tv_teach_experience, "field 'tv_teach_experience'");
    target.tv_teach_experience = finder.castView(view, R.id.tv_teach_experience, "field 'tv_teach_experience'");
    view = finder.findRequiredView(source, R.id.tv_school_name, "field 'tv_school_name'");
    target.tv_school_name = finder.castView(view, R.id.tv_school_name, "field 'tv_school_name'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tv_introduce'");
    target.tv_introduce = finder.castView(view, R.id.tv_introduce, "field 'tv_introduce'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.rb_attitude, "field 'rb_attitude'");
    target.rb_attitude = finder.castView(view, R.id.rb_attitude, "field 'rb_attitude'");
    view = finder.findRequiredView(source, R.id.rb_vice, "field 'rb_vice'");
    target.rb_vice = finder.castView(view, R.id.rb_vice, "field 'rb_vice'");
    view = finder.findRequiredView(source, R.id.rb_skill, "field 'rb_skill'");
    target.rb_skill = finder.castView(view, R.id.rb_skill, "field 'rb_skill'");
    view = finder.findRequiredView(source, R.id.tv_no_name, "field 'tv_no_name' and method 'onClick'");
    target.tv_no_name = finder.castView(view, R.id.tv_no_name, "field 'tv_no_name'");
    // The listener is attached before view is reassigned below, and the debouncing base class
    // ignores repeat taps that arrive before it resets.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
    // title_commit is looked up only for its click; no field receives it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.title_commit, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Clears every field that bind filled, after the parent clears its own; the commit button is not
   * among them because it was never stored.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.title_comtext = null;
    target.iv_avatar = null;
    target.tv_coach_name = null;
    target.tv_teach_experience = null;
    target.tv_school_name = null;
    target.tv_introduce = null;
    target.et_content = null;
    target.rb_attitude = null;
    target.rb_vice = null;
    target.rb_skill = null;
    target.tv_no_name = null;
  }
}
