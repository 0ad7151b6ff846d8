/*
 * Binds the live-history playback screen's views to the activity's fields after the base binder
 * has run, and sends clicks on the title back button to the activity's onClick through a
 * debouncing listener. unbind nulls the same eight fields. A view missing from the layout makes
 * findRequiredView throw during bind.
 */
package com.dalvirex.jiakaojl.activity.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.jzvd.JzvdStd;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class JkLiveHistoryPlayActivity$$ViewBinder<T extends JkLiveHistoryPlayActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so the fields it owns are set before these. unbind also
        // calls super first.
        super.bind(finder, target, source);
        target.statusbar = (View) finder.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        // castView checks the found view against the field's type. A layout whose ll_video is not
        // a FrameLayout fails here with the given field description instead of with a bare
        // ClassCastException later.
        target.ll_video = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_video, "field 'll_video'"), R.id.ll_video, "field 'll_video'");
        target.video = (JzvdStd) finder.castView((View) finder.findRequiredView(source, R.id.video, "field 'video'"), R.id.video, "field 'video'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.emptyView = (View) finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.tv_empty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
        target.tv_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
        target.iv_record_ball = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_record_ball, "field 'iv_record_ball'"), R.id.iv_record_ball, "field 'iv_record_ball'");
        View view;
        // title_back is only wired to the click handler and never stored in a field, so unbind has
        // nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // After this the activity must not touch these views, because the fields no longer point
        // at them.
        target.statusbar = null;
        target.ll_video = null;
        target.video = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.tv_empty = null;
        target.tv_time = null;
        target.iv_record_ball = null;
    }
}
