/*
 * Binds the fragment's three views from its layout by resource id. findRequiredView fails when an
 * id is absent, and castView checks the view's type; the recyclerview id fills the
 * pullLoadRecyclerview field.
 */
package com.dalvirex.jiakaojl.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class DoVipExamFragment$$ViewBinder<T extends DoVipExamFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.linear_exam = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.linear_exam, "field 'linear_exam'"), R.id.linear_exam, "field 'linear_exam'");
        target.video = (VideoView) finder.castView((View) finder.findRequiredView(source,
                R.id.video, "field 'video'"), R.id.video, "field 'video'");
        target.pullLoadRecyclerview = (PullLoadMoreRecyclerView) finder.castView((View) finder.findRequiredView(source,
                R.id.recyclerview, "field 'pullLoadRecyclerview'"), R.id.recyclerview, "field 'pullLoadRecyclerview'");
    }

    /**
     * Nulls the same three fields bind set, so the fragment keeps no reference to the views after
     * they are unbound.
     */
    @Override
    public void unbind(T target) {
        target.linear_exam = null;
        target.video = null;
        target.pullLoadRecyclerview = null;
    }
}
