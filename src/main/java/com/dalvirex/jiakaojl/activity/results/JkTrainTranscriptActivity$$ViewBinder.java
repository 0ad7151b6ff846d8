/*
 * Connects a JkTrainTranscriptActivity to its layout. bind first runs the parent binder. It then
 * looks up each required view in source, casts it where the field has a narrower type, and stores
 * it on the target's package-visible fields. Last, it attaches debounced click listeners to six
 * views, and all six forward to the target's single onClick. unbind clears the same eleven fields
 * after the parent's unbind. bind has to run before the activity reads any of these fields, and
 * the fields hold views only between bind and unbind.
 */
package com.dalvirex.jiakaojl.activity.results;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JkTrainTranscriptActivity$$ViewBinder<T extends JkTrainTranscriptActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so inherited fields are already set before this class assigns
    // its own.
    super.bind(finder, target, source);
    // One scratch variable is reused for every lookup. Each assignment overwrites the last, and
    // the listeners below capture target, not view.
    View view;
    // statusbar is declared as a plain View, so it needs no cast. The quoted description names the
    // field in the error raised when the id is missing from the layout.
    target.statusbar = view = finder.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.emptyView = view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.iv_avatar = (CircleImageView) finder.castView(view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'"), R.id.iv_avatar, "field 'iv_avatar'");
    target.tv_nickName = (TextView) finder.castView(view = finder.findRequiredView(source, R.id.tv_nickName, "field 'tv_nickName'"), R.id.tv_nickName, "field 'tv_nickName'");
    target.tv_school = (TextView) finder.castView(view = finder.findRequiredView(source, R.id.tv_school, "field 'tv_school'"), R.id.tv_school, "field 'tv_school'");
    target.tv_cartype = (TextView) finder.castView(view = finder.findRequiredView(source, R.id.tv_cartype, "field 'tv_cartype'"), R.id.tv_cartype, "field 'tv_cartype'");
    target.iv_cartype = (ImageView) finder.castView(view = finder.findRequiredView(source, R.id.iv_cartype, "field 'iv_cartype'"), R.id.iv_cartype, "field 'iv_cartype'");
    target.tv_business = (TextView) finder.castView(view = finder.findRequiredView(source, R.id.tv_business, "field 'tv_business'"), R.id.tv_business, "field 'tv_business'");
    target.iv_business = (ImageView) finder.castView(view = finder.findRequiredView(source, R.id.iv_business, "field 'iv_business'"), R.id.iv_business, "field 'iv_business'");
    target.recyclerView = (RecyclerView) finder.castView(view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    // The six click sources are not kept as fields. Each one is looked up only to attach a
    // listener.
    view = finder.findRequiredView(source, R.id.iv_query_results, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every source calls the same method, and onClick tells them apart by p0's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_cartype, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_business, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_input, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_delete, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The parent's fields are cleared first, then this class's own.
    super.unbind(target);
    // Only the field references are set to null. The click listeners stay attached to their views.
    target.statusbar = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.iv_avatar = null;
    target.tv_nickName = null;
    target.tv_school = null;
    target.tv_cartype = null;
    target.iv_cartype = null;
    target.tv_business = null;
    target.iv_business = null;
    target.recyclerView = null;
  }
}
