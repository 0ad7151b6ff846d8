/*
 * Puts SkillActivity's list view into its listView field after the JKActivity binder runs, and
 * clears that field again on unbind after the parent's unbind.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class SkillActivity$$ViewBinder<T extends SkillActivity> extends JKActivity$$ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.list, "field 'listView'");
        target.listView = finder.castView(view, R.id.list, "field 'listView'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.listView = null;
    }
}
