/*
 * Wires PayActivity to its layout views with ButterKnife. bind first lets the JKActivity binder
 * handle the inherited views. It then looks up the message label, the price label and the two
 * payment-method rows, stores them in the activity's fields, and sends clicks on both rows and on
 * the submit button to the activity's single onClick. unbind clears the same four fields after the
 * parent's unbind, so the activity can read them only between bind and unbind.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class PayActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.PayActivity> extends com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description if the layout lacks this id, so every
        // id listed here must exist in the layout.
        view = finder.findRequiredView(source, R.id.tv_pay_msg, "field 'tv_pay_msg'");
        target.tv_pay_msg = finder.castView(view, R.id.tv_pay_msg, "field 'tv_pay_msg'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
        view = finder.findRequiredView(source, R.id.ll_alipay, "field 'll_alipay' and method 'onClick'");
        target.ll_alipay = finder.castView(view, R.id.ll_alipay, "field 'll_alipay'");
        // Each listener is a debouncing wrapper, so rapid repeated taps are filtered before they
        // reach onClick.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'onClick'");
        target.ll_wechat = finder.castView(view, R.id.ll_wechat, "field 'll_wechat'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The submit button only gets a click listener and no field holds it, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.pay_submit, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.tv_pay_msg = null;
        target.tv_price = null;
        target.ll_alipay = null;
        target.ll_wechat = null;
    }
}
