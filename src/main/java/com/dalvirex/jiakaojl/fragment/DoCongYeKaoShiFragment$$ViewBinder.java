/*
 * Binds three views from the fragment's layout to its package-level fields by id, and clears them
 * again on unbind. Each lookup fetches a required view and casts it to the type of the field it
 * fills.
 */
package com.dalvirex.jiakaojl.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class DoCongYeKaoShiFragment$$ViewBinder<T extends com.dalvirex.jiakaojl.fragment.DoCongYeKaoShiFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The quoted text names the field in the error raised when the id is missing or the view has
    // the wrong type.
    target.linear_exam = finder.castView((View) finder.findRequiredView(source, R.id.linear_exam, "field 'linear_exam'"), R.id.linear_exam, "field 'linear_exam'");
    target.video = finder.castView((View) finder.findRequiredView(source, R.id.video, "field 'video'"), R.id.video, "field 'video'");
    // The layout id recyclerview fills the field pullLoadRecyclerview, so the two names differ.
    target.pullLoadRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'pullLoadRecyclerview'"), R.id.recyclerview, "field 'pullLoadRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.linear_exam = null;
    target.video = null;
    target.pullLoadRecyclerview = null;
  }
}
