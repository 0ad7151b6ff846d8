/*
 * Wires the login screen's views into a LoginAccountActivity after its layout is inflated, and
 * releases them again. bind lets the base binder handle its own views first. It then looks up each
 * required view by id, stores six of them in the activity's package-private fields, and routes
 * clicks on six ids to the activity's single onClick through one debouncing listener each. unbind
 * clears the same six fields after the base unbind.
 */
package com.dalvirex.jiakaojl.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class LoginAccountActivity$$ViewBinder<T extends LoginAccountActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so base-class views are bound before this screen's own.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws an exception that names the description string if the layout
        // lacks this id, so every id here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.et_card, "field 'et_card'");
        target.et_card = finder.castView(view, R.id.et_card, "field 'et_card'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
        target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
        view = finder.findRequiredView(source, R.id.iv_checked, "field 'iv_checked' and method 'onClick'");
        target.iv_checked = finder.castView(view, R.id.iv_checked, "field 'iv_checked'");
        // The debouncing listener drops a repeat tap that arrives before the previous one is
        // dispatched, so a double tap does not run the action twice. Every click listener here
        // forwards to the same onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement'");
        target.tv_agreement = finder.castView(view, R.id.tv_agreement, "field 'tv_agreement'");
        view = finder.findRequiredView(source, R.id.iv_login_qq, "field 'iv_login_qq' and method 'onClick'");
        target.iv_login_qq = finder.castView(view, R.id.iv_login_qq, "field 'iv_login_qq'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_login_wx, "field 'iv_login_wx' and method 'onClick'");
        target.iv_login_wx = finder.castView(view, R.id.iv_login_wx, "field 'iv_login_wx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_forget, tv_regist and tv_login only get listeners and have no field, so unbind has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_regist, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_login, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Only the field references are dropped; the listeners set in bind stay attached to the
        // views.
        target.et_card = null;
        target.et_password = null;
        target.iv_checked = null;
        target.tv_agreement = null;
        target.iv_login_qq = null;
        target.iv_login_wx = null;
    }
}
