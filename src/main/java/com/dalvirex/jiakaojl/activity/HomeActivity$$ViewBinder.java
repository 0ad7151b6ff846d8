/*
 * Binds HomeActivity's header image, radio group and four tab layouts, and sends clicks on the
 * four tabs to tabClick, after the JKActivity binder has bound the base views. unbind nulls the
 * six fields but leaves the click listeners in place.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity>
        extends com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Each findRequiredView call fails with its quoted description when the id is absent from
        // the layout, and castView fails the same way if the view is not of the field's type, so a
        // layout change that drops or retypes one of these views breaks binding as soon as bind
        // runs.
        view = (View) finder.findRequiredView(source, R.id.title_head, "field 'title_head'");
        target.title_head = finder.castView(view, R.id.title_head, "field 'title_head'");
        view = (View) finder.findRequiredView(source, R.id.tab_group, "field 'tab_group'");
        target.tab_group = finder.castView(view, R.id.tab_group, "field 'tab_group'");
        // Each tab view is stored in its field and also given a click listener. All four call the
        // same tabClick, which switches on the view id, so a new tab needs both an entry here and
        // a case in changeTab.
        view = (View) finder.findRequiredView(source, R.id.home_ll_dschool, "field 'home_ll_dschool' and method 'tabClick'");
        target.home_ll_dschool = finder.castView(view, R.id.home_ll_dschool, "field 'home_ll_dschool'");
        // The debouncing listener ignores repeated clicks in quick succession before it calls
        // doClick.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.tabClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.home_ll_train, "field 'home_ll_train' and method 'tabClick'");
        target.home_ll_train = finder.castView(view, R.id.home_ll_train, "field 'home_ll_train'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.tabClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.home_ll_notice, "field 'home_ll_notice' and method 'tabClick'");
        target.home_ll_notice = finder.castView(view, R.id.home_ll_notice, "field 'home_ll_notice'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.tabClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.home_ll_practice, "field 'home_ll_practice' and method 'tabClick'");
        target.home_ll_practice = finder.castView(view, R.id.home_ll_practice, "field 'home_ll_practice'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.tabClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.title_head = null;
        target.tab_group = null;
        target.home_ll_dschool = null;
        target.home_ll_train = null;
        target.home_ll_notice = null;
        target.home_ll_practice = null;
    }
}
