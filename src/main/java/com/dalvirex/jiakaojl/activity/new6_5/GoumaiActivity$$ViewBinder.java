/*
 * Binds the purchase screen's views and click handlers onto a GoumaiActivity, and clears the view
 * fields again on unbind. bind first lets the JKActivity binder handle the inherited views. It
 * then looks up each view by id and casts it into the matching field of the target. Last, it
 * attaches debounced listeners that send clicks on the location row and the pay button to the
 * target's single onClick.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class GoumaiActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.new6_5.GoumaiActivity> extends com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
                View view;
                // findRequiredView throws if the id is not in the inflated layout, and the quoted
                // text names the field in that error message, so each id here must exist in the
                // layout.
                view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
        target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
                view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
        target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
                view = finder.findRequiredView(source, R.id.tv_address_name, "field 'tv_address_name'");
        target.tv_address_name = finder.castView(view, R.id.tv_address_name, "field 'tv_address_name'");
                view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
        target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
                view = finder.findRequiredView(source, R.id.iv_img, "field 'iv_img'");
        target.iv_img = finder.castView(view, R.id.iv_img, "field 'iv_img'");
                view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
                view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
        target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
                view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
                view = finder.findRequiredView(source, R.id.tv_all_price, "field 'tv_all_price'");
        target.tv_all_price = finder.castView(view, R.id.tv_all_price, "field 'tv_all_price'");
        // The two clickable views are not stored in fields; each only gets a listener. Both call
        // the same target.onClick, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.weizhiLinear, "method 'onClick'");
        // DebouncingOnClickListener swallows rapid repeat taps, so a double tap on the pay button
        // does not run onClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = finder.findRequiredView(source, R.id.zhifuBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // unbind nulls only the view fields. The listeners set in bind stay on the views, and they
        // still hold the target.
        super.unbind(target);
        target.ll1 = null;
        target.ll2 = null;
        target.tv_address_name = null;
        target.tv_address = null;
        target.iv_img = null;
        target.tv_title = null;
        target.tv_content = null;
        target.tv_price = null;
        target.tv_all_price = null;
    }
}
