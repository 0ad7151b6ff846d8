/*
 * Binds the list field of PracticeActivity to the practice_list view and sends clicks on the
 * reload view to the activity's onClick. On unbind only the list field is cleared; the click
 * listener stays attached to the view.
 */
package com.dalvirex.jiakaojl.activity.zixun;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class PracticeActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.zixun.PracticeActivity> extends JKActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.practice_list, "field 'listView'");
        target.listView = finder.castView(view, R.id.practice_list, "field 'listView'");
        view = finder.findRequiredView(source, R.id.loading_reloading, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.listView = null;
    }
}
