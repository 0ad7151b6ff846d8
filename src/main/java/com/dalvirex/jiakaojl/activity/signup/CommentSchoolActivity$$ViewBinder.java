/*
 * Binds CommentSchoolActivity's title bar and comment form views onto its fields through
 * ButterKnife's Finder, and clears them on unbind. bind calls the JKActivity binder first. It then
 * looks up each id with findRequiredView and casts the view to the field's type, so a layout that
 * lacks any of these ids fails at bind time. Clicks on the commit area and on the anonymous text
 * both go to target.onClick through debouncing listeners, which leaves the activity to switch on
 * the view id. unbind nulls all twelve fields after the parent's unbind.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class CommentSchoolActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.signup.CommentSchoolActivity> extends com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // titleBack, titleComtext and titleComimage are only stored; this binder sets no listener on
    // them.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    view = finder.findRequiredView(source, R.id.title_comtext, "field 'titleComtext'");
    target.titleComtext = finder.castView(view, R.id.title_comtext, "field 'titleComtext'");
    view = finder.findRequiredView(source, R.id.title_comimage, "field 'titleComimage'");
    target.titleComimage = finder.castView(view, R.id.title_comimage, "field 'titleComimage'");
    // title_commit is both stored in titleCommit and wired to onClick. Its listener is attached
    // before view is reassigned for the next lookup.
    view = finder.findRequiredView(source, R.id.title_commit, "field 'titleCommit' and method 'onClick'");
    target.titleCommit = finder.castView(view, R.id.title_commit, "field 'titleCommit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
    // The image, text, edit and rating views are bound as plain fields; the activity reads them in
    // initData and in aboutConfirm.
    view = finder.findRequiredView(source, R.id.commentSchool_img_schoolImg, "field 'commentSchoolImgSchoolImg'");
    target.commentSchoolImgSchoolImg = finder.castView(view, R.id.commentSchool_img_schoolImg, "field 'commentSchoolImgSchoolImg'");
    view = finder.findRequiredView(source, R.id.commentSchool_txt_schoolName, "field 'commentSchoolTxtSchoolName'");
    target.commentSchoolTxtSchoolName = finder.castView(view, R.id.commentSchool_txt_schoolName, "field 'commentSchoolTxtSchoolName'");
    view = finder.findRequiredView(source, R.id.commentSchool_txt_ranking, "field 'commentSchoolTxtRanking'");
    target.commentSchoolTxtRanking = finder.castView(view, R.id.commentSchool_txt_ranking, "field 'commentSchoolTxtRanking'");
    view = finder.findRequiredView(source, R.id.commentSchool_edit_commentContent, "field 'commentSchoolEditCommentContent'");
    target.commentSchoolEditCommentContent = finder.castView(view, R.id.commentSchool_edit_commentContent, "field 'commentSchoolEditCommentContent'");
    view = finder.findRequiredView(source, R.id.commentSchool_ratingBar_LCSJ, "field 'commentSchoolRatingBarLCSJ'");
    target.commentSchoolRatingBarLCSJ = finder.castView(view, R.id.commentSchool_ratingBar_LCSJ, "field 'commentSchoolRatingBarLCSJ'");
    view = finder.findRequiredView(source, R.id.commentSchool_ratingBar_LCCD, "field 'commentSchoolRatingBarLCCD'");
    target.commentSchoolRatingBarLCCD = finder.castView(view, R.id.commentSchool_ratingBar_LCCD, "field 'commentSchoolRatingBarLCCD'");
    view = finder.findRequiredView(source, R.id.commentSchool_ratingBar_TGL, "field 'commentSchoolRatingBarTGL'");
    target.commentSchoolRatingBarTGL = finder.castView(view, R.id.commentSchool_ratingBar_TGL, "field 'commentSchoolRatingBarTGL'");
    // The anonymous text gets both a field and a click listener, because onClick reads and
    // rewrites its tag.
    view = finder.findRequiredView(source, R.id.commentSchool_txt_noName, "field 'commentSchoolTxtNoName' and method 'onClick'");
    target.commentSchoolTxtNoName = finder.castView(view, R.id.commentSchool_txt_noName, "field 'commentSchoolTxtNoName'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Nulls every field bind assigned, including the title bar views, after the parent clears its
   * own.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleBack = null;
    target.titleComtext = null;
    target.titleComimage = null;
    target.titleCommit = null;
    target.commentSchoolImgSchoolImg = null;
    target.commentSchoolTxtSchoolName = null;
    target.commentSchoolTxtRanking = null;
    target.commentSchoolEditCommentContent = null;
    target.commentSchoolRatingBarLCSJ = null;
    target.commentSchoolRatingBarLCCD = null;
    target.commentSchoolRatingBarTGL = null;
    target.commentSchoolTxtNoName = null;
  }
}
