/*
 * Butter Knife view binder for JkLiveHistoryVideoAdapter.ViewHolder, run when the holder calls
 * ButterKnife.bind. bind finds each of the seven views by id in the inflated row and casts it into
 * the holder field of the same name. unbind nulls those fields again so the holder drops its view
 * references.
 */
package com.dalvirex.jiakaojl.adapter.live;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class JkLiveHistoryVideoAdapter$ViewHolder$$ViewBinder<T extends JkLiveHistoryVideoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each step fails with an error naming the quoted field if the id is missing from the
        // layout or the view cannot be cast to the field's type.
        view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
        target.layout = finder.castView(view, R.id.layout, "field 'layout'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
        target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
        view = finder.findRequiredView(source, R.id.iv_thumb, "field 'iv_thumb'");
        target.iv_thumb = finder.castView(view, R.id.iv_thumb, "field 'iv_thumb'");
        view = finder.findRequiredView(source, R.id.iv_subject, "field 'iv_subject'");
        target.iv_subject = finder.castView(view, R.id.iv_subject, "field 'iv_subject'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.tv_to_see, "field 'tv_to_see'");
        target.tv_to_see = finder.castView(view, R.id.tv_to_see, "field 'tv_to_see'");
    }

    @Override
    public void unbind(T target) {
        target.layout = null;
        target.tv_date = null;
        target.iv_thumb = null;
        target.iv_subject = null;
        target.tv_title = null;
        target.tv_time = null;
        target.tv_to_see = null;
    }
}
