/*
 * Binds the views of a MSJiaoLianActivity layout into that activity's fields and clears them again
 * on unbind. bind finds each view by id in source through the finder, casts it to the field's type
 * and stores it on target. It then sends clicks on the filter area to target.onClick. unbind nulls
 * the same five fields after the parent binder has run.
 */
package com.dalvirex.jiakaojl.activity.jiaxiao;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MSJiaoLianActivity$$ViewBinder<T extends MSJiaoLianActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the fields declared by JKActivity are set before this
    // class's own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with a message naming the field if the id is absent, so every one of
    // these ids must exist in the inflated layout.
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.prt_layout = finder.castView(finder.findRequiredView(source, R.id.store_house_ptr_frame, "field 'prt_layout'"), R.id.store_house_ptr_frame, "field 'prt_layout'");
    target.radiogroup = finder.castView(finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'"), R.id.radiogroup, "field 'radiogroup'");
    target.tv_top = finder.castView(finder.findRequiredView(source, R.id.tv_top, "field 'tv_top'"), R.id.tv_top, "field 'tv_top'");
    target.schoolCoachMoreListEtSearch = finder.castView(finder.findRequiredView(source, R.id.schoolCoachMoreList_et_search, "field 'schoolCoachMoreListEtSearch'"), R.id.schoolCoachMoreList_et_search, "field 'schoolCoachMoreListEtSearch'");
    view = finder.findRequiredView(source, R.id.schoolCoachFilter_linear_filter, "method 'onClick'");
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // so one tap opens the filter popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // After this the activity must null-check these fields, as success does for prt_layout.
    target.listView = null;
    target.prt_layout = null;
    target.radiogroup = null;
    target.tv_top = null;
    target.schoolCoachMoreListEtSearch = null;
  }
}
