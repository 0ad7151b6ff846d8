/*
 * Binds three views of DoCyksMoniFragment through ButterKnife's Finder: bind looks each one up by
 * id, casts it to the field's type and stores it in the fragment's field, and unbind clears the
 * same three fields.
 */
package com.dalvirex.jiakaojl.activity.congyekaoshi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class DoCyksMoniFragment$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.congyekaoshi.DoCyksMoniFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description when the id is missing, so the
        // layout must contain all three ids.
        view = finder.findRequiredView(source, R.id.linear_exam, "field 'linear_exam'");
        target.linear_exam = (LinearLayout) finder.castView(view, R.id.linear_exam, "field 'linear_exam'");
        view = finder.findRequiredView(source, R.id.video, "field 'video'");
        target.video = (VideoView) finder.castView(view, R.id.video, "field 'video'");
        // The id recyclerview fills the field pullLoadRecyclerview, not a field of the same name.
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'pullLoadRecyclerview'");
        target.pullLoadRecyclerview = (PullLoadMoreRecyclerView) finder.castView(view, R.id.recyclerview, "field 'pullLoadRecyclerview'");
    }

    @Override
    public void unbind(T target) {
        target.linear_exam = null;
        target.video = null;
        target.pullLoadRecyclerview = null;
    }
}
