/*
 * Wires the pay screen's layout into a HuoDongPayActivity. bind assigns four view fields and
 * routes clicks on zhifubao, weixin and pay_submit into the activity's single onClick. unbind
 * clears those fields again. The parent binder runs first in both directions.
 */
package com.dalvirex.jiakaojl.activity.signup.huodong;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class HuoDongPayActivity$$ViewBinder<T extends HuoDongPayActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.zhifubao, "field 'zhifubao' and method 'onClick'");
    target.zhifubao = finder.castView(view, R.id.zhifubao, "field 'zhifubao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'onClick'");
    target.weixin = finder.castView(view, R.id.weixin, "field 'weixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.tv_payMoney = finder.castView(finder.findRequiredView(source, R.id.tv_payMoney, "field 'tv_payMoney'"), R.id.tv_payMoney, "field 'tv_payMoney'");
    target.tv_baoxian = finder.castView(finder.findRequiredView(source, R.id.tv_baoxian, "field 'tv_baoxian'"), R.id.tv_baoxian, "field 'tv_baoxian'");
    // pay_submit only gets a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pay_submit, "method 'onClick'");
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

    target.zhifubao = null;
    target.weixin = null;
    target.tv_payMoney = null;
    target.tv_baoxian = null;
  }
}
