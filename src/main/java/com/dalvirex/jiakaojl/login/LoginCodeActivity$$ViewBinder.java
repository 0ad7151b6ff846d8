/*
 * Binds the code-login screen's views to the activity's fields and routes their clicks to one
 * handler, on top of the base activity's bindings. bind looks up each required view in source by
 * resource id and casts it into the matching target field. Each clickable view gets a debouncing
 * listener that forwards to target.onClick, so a single method dispatches every click by view id.
 * unbind first clears the base bindings, then nulls the eight fields.
 */
package com.dalvirex.jiakaojl.login;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class LoginCodeActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.login.LoginCodeActivity> extends com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Base bindings run first, so fields declared by the parent activity are set before this
        // screen's views.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the layout lacks the id; the quoted string only names the
        // binding in that error message.
        view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
        target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
        view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
        target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'");
        view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
        target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
        // DebouncingOnClickListener ignores rapid repeat clicks that land before the main thread's
        // next pass, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_checked, "field 'iv_checked' and method 'onClick'");
        target.iv_checked = finder.castView(view, R.id.iv_checked, "field 'iv_checked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement'");
        target.tv_agreement = finder.castView(view, R.id.tv_agreement, "field 'tv_agreement'");
        view = finder.findRequiredView(source, R.id.iv_baoguoka, "field 'iv_baoguoka' and method 'onClick'");
        target.iv_baoguoka = finder.castView(view, R.id.iv_baoguoka, "field 'iv_baoguoka'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_login_qq, "field 'iv_login_qq' and method 'onClick'");
        target.iv_login_qq = finder.castView(view, R.id.iv_login_qq, "field 'iv_login_qq'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_login_wx, "field 'iv_login_wx' and method 'onClick'");
        target.iv_login_wx = finder.castView(view, R.id.iv_login_wx, "field 'iv_login_wx'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // tv_login and tv_login_one are bound only for their clicks; no field holds them, so
        // unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.tv_login, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_login_one, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Only the field references are cleared; the listeners set in bind stay attached to the
        // views and still point at target.
        target.et_phone = null;
        target.et_code = null;
        target.tv_code = null;
        target.iv_checked = null;
        target.tv_agreement = null;
        target.iv_baoguoka = null;
        target.iv_login_qq = null;
        target.iv_login_wx = null;

    }
}
