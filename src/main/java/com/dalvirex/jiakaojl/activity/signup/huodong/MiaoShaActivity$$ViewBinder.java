/*
 * Binds MiaoShaActivity's six view fields to their layout ids after the parent binder has run, and
 * clears the same six on unbind. No click listeners are attached here.
 */
package com.dalvirex.jiakaojl.activity.signup.huodong;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class MiaoShaActivity$$ViewBinder<T extends MiaoShaActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // Each lookup fails if the id is missing from the layout. castView then casts the found view
    // to the field's declared type: RecyclerView, PullLoadMoreRecyclerView or TextView.
    target.recycleView = finder.castView(finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'"), R.id.recycleView, "field 'recycleView'");
    target.bottomRecycle = finder.castView(finder.findRequiredView(source, R.id.bottom_recycle, "field 'bottomRecycle'"), R.id.bottom_recycle, "field 'bottomRecycle'");
    target.tv_hour = finder.castView(finder.findRequiredView(source, R.id.tv_hour, "field 'tv_hour'"), R.id.tv_hour, "field 'tv_hour'");
    target.tv_minute = finder.castView(finder.findRequiredView(source, R.id.tv_minute, "field 'tv_minute'"), R.id.tv_minute, "field 'tv_minute'");
    target.tv_seconds = finder.castView(finder.findRequiredView(source, R.id.tv_seconds, "field 'tv_seconds'"), R.id.tv_seconds, "field 'tv_seconds'");
    target.tv_jieshu = finder.castView(finder.findRequiredView(source, R.id.tv_jieshu, "field 'tv_jieshu'"), R.id.tv_jieshu, "field 'tv_jieshu'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to its views once unbind runs.
    target.recycleView = null;
    target.bottomRecycle = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_seconds = null;
    target.tv_jieshu = null;
  }
}
