/*
 * Binds SelectJiaXiaoActivity's views through ButterKnife's Finder. bind looks up the four input
 * views in source and casts each into the activity field of the same name. It also sends clicks on
 * et_xueche_leixing and tv_fabu to the activity's onClick. unbind clears those four fields after
 * the parent binder has unbound.
 */
package com.dalvirex.jiakaojl.activity.baoming;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class SelectJiaXiaoActivity$$ViewBinder<T extends SelectJiaXiaoActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings run before this class's own fields are set, and unbind below keeps the same
    // order.
    super.bind(finder, target, source);

    View view;
    target.et_name = finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'");
    target.et_phone = finder.castView((View) finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'"), R.id.et_phone, "field 'et_phone'");
    target.et_xueche_weizhi = finder.castView((View) finder.findRequiredView(source, R.id.et_xueche_weizhi, "field 'et_xueche_weizhi'"), R.id.et_xueche_weizhi, "field 'et_xueche_weizhi'");
    // et_xueche_leixing is both a stored field and a click source, so the found view is kept in
    // view to attach the listener after the cast.
    view = (View) finder.findRequiredView(source, R.id.et_xueche_leixing, "field 'et_xueche_leixing' and method 'onClick'");
    target.et_xueche_leixing = finder.castView(view, R.id.et_xueche_leixing, "field 'et_xueche_leixing'");
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // tv_fabu is looked up only to receive clicks and is never stored, so unbind has nothing to
    // clear for it.
    view = (View) finder.findRequiredView(source, R.id.tv_fabu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.et_name = null;
    target.et_phone = null;
    target.et_xueche_weizhi = null;
    target.et_xueche_leixing = null;
  }
}
