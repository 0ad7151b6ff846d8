/*
 * Binds JkTrainShowResultsActivity's results-card views by id: the refresh container, the snapshot
 * frame, the card body, the title, time and code image, the label rows with their text views, the
 * avatar and the pass/fail image. Each lookup is required and type-checked before the view is
 * assigned. The share row gets a debounced click listener that calls the activity's onClick.
 * unbind nulls the stored view fields after the base unbind.
 */
package com.dalvirex.jiakaojl.activity.results;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generic over T, so a subclass of the activity can reuse this binding.
 */
public class JkTrainShowResultsActivity$$ViewBinder<T extends JkTrainShowResultsActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Base fields are bound first, so the base binder's views exist before these assignments.
        super.bind(finder, target, source);

        // One reused local holds each found view until it is cast and stored.
        View view;
        view = finder.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        target.statusbar = view;
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        // A missing id or a mismatched view type fails here during binding, not later at first
        // use.
        target.refreshLayout = finder.<SmartRefreshLayout>castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
        target.layout = finder.<FrameLayout>castView(view, R.id.layout, "field 'layout'");
        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = finder.<LinearLayout>castView(view, R.id.container, "field 'container'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.<TextView>castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.<TextView>castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'iv_qrcode'");
        target.iv_qrcode = finder.<ImageView>castView(view, R.id.iv_qrcode, "field 'iv_qrcode'");
        // Each ll_ row is bound alongside its tv_ text view, so the activity can size the row and
        // fill in the text separately.
        view = finder.findRequiredView(source, R.id.ll_userName, "field 'll_userName'");
        target.ll_userName = finder.<LinearLayout>castView(view, R.id.ll_userName, "field 'll_userName'");
        view = finder.findRequiredView(source, R.id.tv_userName, "field 'tv_userName'");
        target.tv_userName = finder.<TextView>castView(view, R.id.tv_userName, "field 'tv_userName'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
        target.iv_avatar = finder.<CircleImageView>castView(view, R.id.iv_avatar, "field 'iv_avatar'");
        view = finder.findRequiredView(source, R.id.ll_carType, "field 'll_carType'");
        target.ll_carType = finder.<LinearLayout>castView(view, R.id.ll_carType, "field 'll_carType'");
        view = finder.findRequiredView(source, R.id.tv_carType, "field 'tv_carType'");
        target.tv_carType = finder.<TextView>castView(view, R.id.tv_carType, "field 'tv_carType'");
        view = finder.findRequiredView(source, R.id.ll_subject, "field 'll_subject'");
        target.ll_subject = finder.<LinearLayout>castView(view, R.id.ll_subject, "field 'll_subject'");
        view = finder.findRequiredView(source, R.id.tv_subject, "field 'tv_subject'");
        target.tv_subject = finder.<TextView>castView(view, R.id.tv_subject, "field 'tv_subject'");
        view = finder.findRequiredView(source, R.id.ll_duration, "field 'll_duration'");
        target.ll_duration = finder.<LinearLayout>castView(view, R.id.ll_duration, "field 'll_duration'");
        view = finder.findRequiredView(source, R.id.tv_duration, "field 'tv_duration'");
        target.tv_duration = finder.<TextView>castView(view, R.id.tv_duration, "field 'tv_duration'");
        view = finder.findRequiredView(source, R.id.ll_score, "field 'll_score'");
        target.ll_score = finder.<LinearLayout>castView(view, R.id.ll_score, "field 'll_score'");
        view = finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
        target.tv_score = finder.<TextView>castView(view, R.id.tv_score, "field 'tv_score'");
        view = finder.findRequiredView(source, R.id.ll_place, "field 'll_place'");
        target.ll_place = finder.<LinearLayout>castView(view, R.id.ll_place, "field 'll_place'");
        view = finder.findRequiredView(source, R.id.tv_place, "field 'tv_place'");
        target.tv_place = finder.<TextView>castView(view, R.id.tv_place, "field 'tv_place'");
        view = finder.findRequiredView(source, R.id.iv_status, "field 'iv_status'");
        target.iv_status = finder.<ImageView>castView(view, R.id.iv_status, "field 'iv_status'");
        // ll_share is looked up only to attach a click listener and is never stored on the target.
        // The description names the method for error messages.
        view = finder.findRequiredView(source, R.id.ll_share, "method 'onClick'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
        // start two shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                // Forwards the clicked view, whose id onClick switches on.
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Clears every view field set in bind, so the views can be released after unbinding.
        target.statusbar = null;
        target.refreshLayout = null;
        target.layout = null;
        target.container = null;
        target.tv_title = null;
        target.tv_time = null;
        target.iv_qrcode = null;
        target.ll_userName = null;
        target.tv_userName = null;
        target.iv_avatar = null;
        target.ll_carType = null;
        target.tv_carType = null;
        target.ll_subject = null;
        target.tv_subject = null;
        target.ll_duration = null;
        target.tv_duration = null;
        target.ll_score = null;
        target.tv_score = null;
        target.ll_place = null;
        target.tv_place = null;
        target.iv_status = null;
    }
}
