/*
 * Binds VipBuyActivity's views through ButterKnife after the JKActivity binder has bound the
 * inherited ones. The background image, the radio group, both plan radio buttons and the submit
 * label become fields. Clicks on the premium radio button, the submit label and the agreement link
 * all go to the activity's onClick through debouncing listeners. unbind nulls the five stored
 * fields after the parent's unbind; the agreement link is wired only for clicks and has no field.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class VipBuyActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.VipBuyActivity> extends com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.iv_bg, "field 'iv_bg'");
        target.iv_bg = finder.castView(view, R.id.iv_bg, "field 'iv_bg'");
        view = finder.findRequiredView(source, R.id.group, "field 'group'");
        target.group = finder.castView(view, R.id.group, "field 'group'");
        // rb_vip gets no click listener; its selection is seen only through the checked-change
        // listener that the activity sets on the group.
        view = finder.findRequiredView(source, R.id.rb_vip, "field 'rb_vip'");
        target.rb_vip = finder.castView(view, R.id.rb_vip, "field 'rb_vip'");
        // rb_svip both fills a field and forwards clicks, so a tap reaches onClick as well as any
        // checked-change callback on the group.
        view = finder.findRequiredView(source, R.id.rb_svip, "field 'rb_svip' and method 'onClick'");
        target.rb_svip = finder.castView(view, R.id.rb_svip, "field 'rb_svip'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
        target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Each missing id makes findRequiredView fail with the quoted description.
        view = finder.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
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

        target.iv_bg = null;
        target.group = null;
        target.rb_vip = null;
        target.rb_svip = null;
        target.tv_submit = null;
    }
}
