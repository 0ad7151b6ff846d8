/*
 * Binds XueCheDetailsActivity's detail views through ButterKnife's Finder. bind looks up ten text
 * views and one MyListView in source and casts each into the field of the same name. unbind sets
 * all eleven fields to null after the parent binder has run. No click listeners are attached here;
 * the activity handles row actions through its adapter callback instead.
 */
package com.dalvirex.jiakaojl.activity.baoming;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.MyListView;

public class XueCheDetailsActivity$$ViewBinder<T extends XueCheDetailsActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent runs first. Each lookup below uses findRequiredView, so a layout missing any of
    // these ids fails during bind instead of leaving a null field.
    super.bind(finder, target, source);

    target.tv_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
    target.tv_address = finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'"), R.id.tv_address, "field 'tv_address'");
    target.tv_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    target.tv_price = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'");
    target.tv_kemu = finder.castView((View) finder.findRequiredView(source, R.id.tv_kemu, "field 'tv_kemu'"), R.id.tv_kemu, "field 'tv_kemu'");
    target.tv_phone = finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'"), R.id.tv_phone, "field 'tv_phone'");
    target.tv_sex = finder.castView((View) finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'"), R.id.tv_sex, "field 'tv_sex'");
    target.tv_nianling = finder.castView((View) finder.findRequiredView(source, R.id.tv_nianling, "field 'tv_nianling'"), R.id.tv_nianling, "field 'tv_nianling'");
    target.tv_ischouyan = finder.castView((View) finder.findRequiredView(source, R.id.tv_ischouyan, "field 'tv_ischouyan'"), R.id.tv_ischouyan, "field 'tv_ischouyan'");
    target.tv_youdian = finder.castView((View) finder.findRequiredView(source, R.id.tv_youdian, "field 'tv_youdian'"), R.id.tv_youdian, "field 'tv_youdian'");
    // castView casts to the field's type, here MyListView; the id and description only go into its
    // error message if the view has another type.
    target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to these views once they are unbound.
    target.tv_name = null;
    target.tv_address = null;
    target.tv_time = null;
    target.tv_price = null;
    target.tv_kemu = null;
    target.tv_phone = null;
    target.tv_sex = null;
    target.tv_nianling = null;
    target.tv_ischouyan = null;
    target.tv_youdian = null;
    target.listView = null;
  }
}
