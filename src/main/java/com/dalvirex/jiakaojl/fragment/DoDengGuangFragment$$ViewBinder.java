/*
 * Connects the fragment's three layout views to its fields. bind looks up each view by id in the
 * source, requires it to exist and casts it to the field's type. unbind nulls the same three
 * fields so the fragment stops holding them once its views are gone.
 */
package com.dalvirex.jiakaojl.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class DoDengGuangFragment$$ViewBinder<T extends com.dalvirex.jiakaojl.fragment.DoDengGuangFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_exam, "field 'linear_exam'");
    target.linear_exam = finder.<LinearLayout>castView(view, R.id.linear_exam, "field 'linear_exam'");
    view = finder.findRequiredView(source, R.id.video, "field 'video'");
    target.video = finder.<VideoView>castView(view, R.id.video, "field 'video'");
    // The layout id is recyclerview but the field is pullLoadRecyclerview; the description string
    // names the field so an error about a missing view points at the right member.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'pullLoadRecyclerview'");
    target.pullLoadRecyclerview = finder.<PullLoadMoreRecyclerView>castView(view, R.id.recyclerview, "field 'pullLoadRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.linear_exam = null;
    target.video = null;
    target.pullLoadRecyclerview = null;
  }
}
