/*
 * Binds the score-entry screen's status-bar placeholder, tab strip and pager onto the activity,
 * after the parent binder's fields. The status bar is stored as a plain View without a cast.
 * unbind clears all three fields.
 */
package com.dalvirex.jiakaojl.activity.results;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class JkTrainInputResultsActivity$$ViewBinder<T extends JkTrainInputResultsActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        target.statusbar = view;
        view = finder.findRequiredView(source, R.id.tabers, "field 'tabers'");
        target.tabers = (XTabLayout) finder.castView(view, R.id.tabers, "field 'tabers'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.statusbar = null;
        target.tabers = null;
        target.viewPager = null;
    }
}
