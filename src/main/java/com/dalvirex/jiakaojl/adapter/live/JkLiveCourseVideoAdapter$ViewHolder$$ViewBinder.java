/*
 * Butter Knife view binder for JkLiveCourseVideoAdapter.ViewHolder, used when the holder calls
 * ButterKnife.bind. bind looks up each of the seven views by id in the inflated row and casts it
 * into the matching holder field. unbind sets the same fields back to null so the holder no longer
 * references the views.
 */
package com.dalvirex.jiakaojl.adapter.live;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class JkLiveCourseVideoAdapter$ViewHolder$$ViewBinder<T extends JkLiveCourseVideoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the layout lacks the
        // id, and castView fails the same way when the view's type does not match the field.
        view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
        target.layout = finder.castView(view, R.id.layout, "field 'layout'");
        view = finder.findRequiredView(source, R.id.iv_thumb, "field 'iv_thumb'");
        target.iv_thumb = finder.castView(view, R.id.iv_thumb, "field 'iv_thumb'");
        view = finder.findRequiredView(source, R.id.iv_subject, "field 'iv_subject'");
        target.iv_subject = finder.castView(view, R.id.iv_subject, "field 'iv_subject'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.ll_to_course, "field 'll_to_course'");
        target.ll_to_course = finder.castView(view, R.id.ll_to_course, "field 'll_to_course'");
        view = finder.findRequiredView(source, R.id.tv_no_started, "field 'tv_no_started'");
        target.tv_no_started = finder.castView(view, R.id.tv_no_started, "field 'tv_no_started'");
    }

    @Override
    public void unbind(T target) {
        target.layout = null;
        target.iv_thumb = null;
        target.iv_subject = null;
        target.tv_title = null;
        target.tv_name = null;
        target.ll_to_course = null;
        target.tv_no_started = null;
    }
}
