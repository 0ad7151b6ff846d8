/*
 * Connects the detail screen's text views and list view to its layout. bind first lets the
 * JKActivity binder handle the inherited fields. It then looks up each of the eleven ids with
 * findRequiredView, which fails with the given description when a view is missing, and casts each
 * view to its field's type. No click listeners are set here: taps on list rows reach the activity
 * through its adapter. unbind sets the same eleven fields back to null.
 */
package com.dalvirex.jiakaojl.activity.baoming;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class PeiLianDetailsActivity$$ViewBinder<T extends PeiLianDetailsActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so inherited fields are set before this screen's own fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_kemu, "field 'tv_kemu'");
    target.tv_kemu = finder.castView(view, R.id.tv_kemu, "field 'tv_kemu'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'");
    target.tv_sex = finder.castView(view, R.id.tv_sex, "field 'tv_sex'");
    view = finder.findRequiredView(source, R.id.tv_nianling, "field 'tv_nianling'");
    target.tv_nianling = finder.castView(view, R.id.tv_nianling, "field 'tv_nianling'");
    view = finder.findRequiredView(source, R.id.tv_ischouyan, "field 'tv_ischouyan'");
    target.tv_ischouyan = finder.castView(view, R.id.tv_ischouyan, "field 'tv_ischouyan'");
    view = finder.findRequiredView(source, R.id.tv_youdian, "field 'tv_youdian'");
    target.tv_youdian = finder.castView(view, R.id.tv_youdian, "field 'tv_youdian'");
    // listView is bound like the text views; its adapter is attached later in the activity's
    // initData.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    // The base binder clears its inherited fields before this class clears its own.
    super.unbind(target);

    target.tv_name = null;
    target.tv_address = null;
    target.tv_time = null;
    target.tv_price = null;
    target.tv_phone = null;
    target.tv_kemu = null;
    target.tv_sex = null;
    target.tv_nianling = null;
    target.tv_ischouyan = null;
    target.tv_youdian = null;
    target.listView = null;
  }
}
