/*
 * Wires the four text views of a coach training row into MyCoachTrainListAdapter.ViewHolder when
 * the holder's constructor calls ButterKnife.bind, and clears them again on unbind.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class MyCoachTrainListAdapter$ViewHolder$$ViewBinder<T extends MyCoachTrainListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup throws an exception naming the field if the id is missing from the row passed as
    // source, or if the view found cannot be cast to the field's type.
    target.tv_date = finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
    target.tv_train_place = finder.castView((View) finder.findRequiredView(source, R.id.tv_train_place, "field 'tv_train_place'"), R.id.tv_train_place, "field 'tv_train_place'");
    target.tv_status = finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'"), R.id.tv_status, "field 'tv_status'");
    target.tv_booker = finder.castView((View) finder.findRequiredView(source, R.id.tv_booker, "field 'tv_booker'"), R.id.tv_booker, "field 'tv_booker'");
  }

  @Override public void unbind(T target) {
    target.tv_date = null;
    target.tv_train_place = null;
    target.tv_status = null;
    target.tv_booker = null;
  }
}
