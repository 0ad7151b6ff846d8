/*
 * Binds a ChangdiDetailActivity's views to its fields with ButterKnife's Finder and unbinds them.
 * bind runs the JKActivity binder first, then resolves each id in the source; unbind lets the
 * parent clear its fields before nulling these.
 */
package com.dalvirex.jiakaojl.activity.signup;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class ChangdiDetailActivity$$ViewBinder<T extends ChangdiDetailActivity> extends JKActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // Each findRequiredView throws if its id is absent from the source. castView then converts the
    // result to the field's declared type, with the quoted field name used in errors. emptyView is
    // typed View, so no cast is applied.
    target.emptyView = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.tv_empty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    target.layout_data = finder.castView(finder.findRequiredView(source, R.id.layout_data, "field 'layout_data'"), R.id.layout_data, "field 'layout_data'");
    target.img = finder.castView(finder.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    target.phone1 = finder.castView(finder.findRequiredView(source, R.id.phone1, "field 'phone1'"), R.id.phone1, "field 'phone1'");
    target.phone2 = finder.castView(finder.findRequiredView(source, R.id.phone2, "field 'phone2'"), R.id.phone2, "field 'phone2'");
    target.address = finder.castView(finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
    target.login = finder.castView(finder.findRequiredView(source, R.id.login, "field 'login'"), R.id.login, "field 'login'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling every field bound above releases the activity's references to its views after
    // unbinding.
    target.emptyView = null;
    target.tv_empty = null;
    target.layout_data = null;
    target.img = null;
    target.name = null;
    target.time = null;
    target.phone1 = null;
    target.phone2 = null;
    target.address = null;
    target.login = null;
  }
}
