/*
 * Connects JkTrainNotesActivity's status-bar spacer, tab strip and pager fields to views in the
 * given source by id, after the base binder has run. On unbind it clears them again, so the
 * activity keeps no view references.
 */
package com.dalvirex.jiakaojl.activity.results;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class JkTrainNotesActivity$$ViewBinder<T extends JkTrainNotesActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // A required lookup fails during binding if the id is missing, and castView checks the
        // view type before the view is stored.
        view = finder.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        target.statusbar = view;
        view = finder.findRequiredView(source, R.id.tabers, "field 'tabers'");
        target.tabers = finder.castView(view, R.id.tabers, "field 'tabers'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.statusbar = null;
        target.tabers = null;
        target.viewPager = null;
    }
}
