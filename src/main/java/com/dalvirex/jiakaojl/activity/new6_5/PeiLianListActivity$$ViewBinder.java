/*
 * Binds the activity's layout views to its fields once the parent binder has bound its own, and
 * connects the title_commit view to target.onClick through a debouncing click listener. Each
 * required view is looked up by id, and any that is not an ImageView-free plain View is cast to
 * its field's type. unbind first lets the parent clear its fields, then sets the same seven fields
 * back to null, so they are usable only between bind and unbind.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class PeiLianListActivity$$ViewBinder<T extends PeiLianListActivity> extends JKActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first so the base activity's own fields are bound before this
        // subclass's.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        // emptyView is a plain View field, so no castView step is needed.
        target.emptyView = view;
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
        target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
        target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
        view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
        target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
        view = finder.findRequiredView(source, R.id.title_comtext, "field 'title_comtext'");
        target.title_comtext = finder.castView(view, R.id.title_comtext, "field 'title_comtext'");
        view = finder.findRequiredView(source, R.id.vp_banner, "field 'vp_banner'");
        target.vp_banner = finder.castView(view, R.id.vp_banner, "field 'vp_banner'");
        // title_commit is fetched only to attach the click listener; no field keeps it, and the
        // description names the method it drives.
        view = finder.findRequiredView(source, R.id.title_commit, "method 'onClick'");
        ((View) view).setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(View view) {
                    target.onClick(view);
                }
            });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.emptyView = null;
        target.tv_empty = null;
        target.recyclerview = null;
        target.rb1 = null;
        target.rb2 = null;
        target.title_comtext = null;
        target.vp_banner = null;
    }
}
