/*
 * Connects JXMessageFragment's bound fields to views in the inflated layout. bind looks up each of
 * the five ids in source through the finder, casts the view to the field's type and stores it on
 * target; unbind sets the same fields back to null. vp_banner and home_vp_yuandian_ll are not
 * bound here, since the fragment finds them itself in initView.
 */
package com.dalvirex.jiakaojl.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.utils.MyGridView;

public class JXMessageFragment$$ViewBinder<T extends JXMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field if the id is missing, so a
    // layout lacking any of these views stops binding at that point.
    view = finder.findRequiredView(source, R.id.recycleView1, "field 'recycleView1'");
    target.recycleView1 = finder.castView(view, R.id.recycleView1, "field 'recycleView1'");
    view = finder.findRequiredView(source, R.id.recycleView2, "field 'recycleView2'");
    target.recycleView2 = finder.castView(view, R.id.recycleView2, "field 'recycleView2'");
    view = finder.findRequiredView(source, R.id.recycleView3, "field 'recycleView3'");
    target.recycleView3 = finder.castView(view, R.id.recycleView3, "field 'recycleView3'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields once the views are gone leaves the fragment holding no references to
    // them.
    target.recycleView1 = null;
    target.recycleView2 = null;
    target.recycleView3 = null;
    target.gridView = null;
    target.banner = null;
  }
}
