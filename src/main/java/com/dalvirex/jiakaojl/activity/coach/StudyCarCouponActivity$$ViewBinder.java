/*
 * Wires StudyCarCouponActivity to its layout. bind looks up each view by resource id in the
 * source, casts it to the field's type and stores it on the activity, and attaches debounced click
 * listeners that all forward to the one target.onClick handler. The superclass binder runs first
 * in both bind and unbind, so base-class views are handled before these. unbind clears the fields
 * that bind set, so it is meant to follow a bind on the same target.
 */
package com.dalvirex.jiakaojl.activity.coach;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.CircleImageView;
import com.dalvirex.jiakaojl.view.LXRecyclerView;

public class StudyCarCouponActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.coach.StudyCarCouponActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws when the id is not present in the source, and the description
        // string names the field in that error; castView reports a type mismatch using the same
        // description.
        view = (View) finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
        target.iv_avatar = (CircleImageView) finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
        view = (View) finder.findRequiredView(source, R.id.tv_coach_name, "field 'tv_coach_name'");
        target.tv_coach_name = (TextView) finder.castView(view, R.id.tv_coach_name, "field 'tv_coach_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_school_name, "field 'tv_school_name'");
        target.tv_school_name = (TextView) finder.castView(view, R.id.tv_school_name, "field 'tv_school_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_coupon_money, "field 'tv_coupon_money'");
        target.tv_coupon_money = (TextView) finder.castView(view, R.id.tv_coupon_money, "field 'tv_coupon_money'");
        view = (View) finder.findRequiredView(source, R.id.ll_coupon, "field 'll_coupon'");
        target.ll_coupon = (LinearLayout) finder.castView(view, R.id.ll_coupon, "field 'll_coupon'");
        view = (View) finder.findRequiredView(source, R.id.tv_couponNo, "field 'tv_couponNo'");
        target.tv_couponNo = (TextView) finder.castView(view, R.id.tv_couponNo, "field 'tv_couponNo'");
        view = (View) finder.findRequiredView(source, R.id.ll_coupon_edit, "field 'll_coupon_edit'");
        target.ll_coupon_edit = (LinearLayout) finder.castView(view, R.id.ll_coupon_edit, "field 'll_coupon_edit'");
        view = (View) finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
        target.et_name = (EditText) finder.castView(view, R.id.et_name, "field 'et_name'");
        view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
        target.et_phone = (EditText) finder.castView(view, R.id.et_phone, "field 'et_phone'");
        // This view both fills a field and gets a click listener, which is why its lookup
        // description mentions both; the cast result goes into the field while the uncast view
        // receives the listener.
        view = (View) finder.findRequiredView(source, R.id.tv_coach_phone, "field 'tv_coach_phone' and method 'onClick'");
        target.tv_coach_phone = (TextView) finder.castView(view, R.id.tv_coach_phone, "field 'tv_coach_phone'");
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a double tap cannot open two dialogs or send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_pnum, "field 'tv_pnum'");
        target.tv_pnum = (TextView) finder.castView(view, R.id.tv_pnum, "field 'tv_pnum'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (LXRecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        // tv_contact_coach and tv_receive are bound only for their clicks and have no fields, so
        // unbind has nothing to clear for them; onClick tells all three clickable views apart by
        // view id.
        view = (View) finder.findRequiredView(source, R.id.tv_contact_coach, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_receive, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The base class is unbound first, mirroring the order used in bind.
        super.unbind(target);

        // Nulling the fields drops the activity's references to the views; any code that reads
        // them after unbind gets null.
        target.iv_avatar = null;
        target.tv_coach_name = null;
        target.tv_school_name = null;
        target.tv_coupon_money = null;
        target.ll_coupon = null;
        target.tv_couponNo = null;
        target.ll_coupon_edit = null;
        target.et_name = null;
        target.et_phone = null;
        target.tv_coach_phone = null;
        target.tv_pnum = null;
        target.recyclerView = null;
    }
}
