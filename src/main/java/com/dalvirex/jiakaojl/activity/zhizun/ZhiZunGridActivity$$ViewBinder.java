/*
 * Binds the list view and two text views of ZhiZunGridActivity by id after the parent binder has
 * bound its own fields, and sets those same three fields to null on unbind so the activity drops
 * its view references.
 */
package com.dalvirex.jiakaojl.activity.zhizun;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class ZhiZunGridActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.zhizun.ZhiZunGridActivity> extends JKActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with an error naming the field if the id is absent, so all three
        // ids must exist in the layout the activity inflates.
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.tv_yizuo, "field 'tv_yizuo'");
        target.tv_yizuo = finder.castView(view, R.id.tv_yizuo, "field 'tv_yizuo'");
        view = finder.findRequiredView(source, R.id.tv_huizong, "field 'tv_huizong'");
        target.tv_huizong = finder.castView(view, R.id.tv_huizong, "field 'tv_huizong'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.listView = null;
        target.tv_yizuo = null;
        target.tv_huizong = null;
    }
}
