/*
 * Connects MyCoachActivity to its layout: after the parent binder runs, each view is looked up by
 * resource id and stored in the matching activity field, and two views get click handlers that
 * forward to the activity's onClick. Lookups go through findRequiredView, so a missing view fails
 * the bind instead of leaving a null field, and castView checks that each view fits its field's
 * type. Clicks pass through DebouncingOnClickListener, which drops further clicks that arrive
 * before the current one has finished being handled. unbind reverses the field half of bind,
 * clearing every stored view after the parent's unbind.
 */
package com.dalvirex.jiakaojl.activity.coach;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.CircleImageView;
import com.dalvirex.jiakaojl.view.LXRecyclerView;

public class MyCoachActivity$$ViewBinder<T extends MyCoachActivity> extends JKActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first so fields declared in JKActivity are set before this
        // class's own.
        super.bind(finder, target, source);
        // The description string is only used in the error raised when a view is missing or has
        // the wrong type.
        View iv_avatar = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
        target.iv_avatar = finder.castView(iv_avatar, R.id.iv_avatar, "field 'iv_avatar'");
        View tv_coach_name = finder.findRequiredView(source, R.id.tv_coach_name, "field 'tv_coach_name'");
        target.tv_coach_name = finder.castView(tv_coach_name, R.id.tv_coach_name, "field 'tv_coach_name'");
        View iv_auth_state = finder.findRequiredView(source, R.id.iv_auth_state, "field 'iv_auth_state'");
        target.iv_auth_state = finder.castView(iv_auth_state, R.id.iv_auth_state, "field 'iv_auth_state'");
        View tv_ping_fen = finder.findRequiredView(source, R.id.tv_ping_fen, "field 'tv_ping_fen'");
        target.tv_ping_fen = finder.castView(tv_ping_fen, R.id.tv_ping_fen, "field 'tv_ping_fen'");
        View tv_introduce = finder.findRequiredView(source, R.id.tv_introduce, "field 'tv_introduce'");
        target.tv_introduce = finder.castView(tv_introduce, R.id.tv_introduce, "field 'tv_introduce'");
        View tv_phone = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
        target.tv_phone = finder.castView(tv_phone, R.id.tv_phone, "field 'tv_phone'");
        View tv_teach_experience = finder.findRequiredView(source, R.id.tv_teach_experience, "field 'tv_teach_experience'");
        target.tv_teach_experience = finder.castView(tv_teach_experience, R.id.tv_teach_experience, "field 'tv_teach_experience'");
        View tv_school_name = finder.findRequiredView(source, R.id.tv_school_name, "field 'tv_school_name'");
        target.tv_school_name = finder.castView(tv_school_name, R.id.tv_school_name, "field 'tv_school_name'");
        View tv_car_model = finder.findRequiredView(source, R.id.tv_car_model, "field 'tv_car_model'");
        target.tv_car_model = finder.castView(tv_car_model, R.id.tv_car_model, "field 'tv_car_model'");
        View ll_train_plan = finder.findRequiredView(source, R.id.ll_train_plan, "field 'll_train_plan'");
        target.ll_train_plan = finder.castView(ll_train_plan, R.id.ll_train_plan, "field 'll_train_plan'");
        View recyclerView = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(recyclerView, R.id.recyclerView, "field 'recyclerView'");
        View ll_bind = finder.findRequiredView(source, R.id.ll_bind, "field 'll_bind'");
        target.ll_bind = finder.castView(ll_bind, R.id.ll_bind, "field 'll_bind'");
        // The call button is not stored in a field; it only needs a listener, so unbind has
        // nothing to clear for it.
        View iv_call_phone = finder.findRequiredView(source, R.id.iv_call_phone, "method 'onClick'");
        iv_call_phone.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // Both click views share one handler, which tells them apart by view id.
                        target.onClick(v);
                    }
                });
        // The bind button is likewise listener-only with no matching field.
        View tv_bind = finder.findRequiredView(source, R.id.tv_bind, "method 'onClick'");
        tv_bind.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only fields are cleared here; the two click listeners stay attached to their views.
        super.unbind(target);
        // Nulling the views keeps the activity from holding the view tree after it is unbound.
        target.iv_avatar = null;
        target.tv_coach_name = null;
        target.iv_auth_state = null;
        target.tv_ping_fen = null;
        target.tv_introduce = null;
        target.tv_phone = null;
        target.tv_teach_experience = null;
        target.tv_school_name = null;
        target.tv_car_model = null;
        target.ll_train_plan = null;
        target.recyclerView = null;
        target.ll_bind = null;
    }
}
