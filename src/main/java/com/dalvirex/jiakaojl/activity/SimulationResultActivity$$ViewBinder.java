/*
 * Shows a SimulationResultActivity's result-screen views in its fields and sends taps on three
 * buttons to its buttonClick method. bind first lets the JKActivity binder attach the inherited
 * views. It then looks up each id with findRequiredView and casts the view to the field's type.
 * unbind clears the same fields after the parent's unbind. The text passed with each lookup names
 * the field or method for the finder's error message when a required view is absent.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.CircleImageView;

public class SimulationResultActivity$$ViewBinder<T extends SimulationResultActivity> extends JKActivity$$ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binding runs before these lookups, so inherited views are set up first.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.result_score, "field 'result_score'");
        target.result_score = finder.castView(view, R.id.result_score, "field 'result_score'");
        view = finder.findRequiredView(source, R.id.result_time, "field 'result_time'");
        target.result_time = finder.castView(view, R.id.result_time, "field 'result_time'");
        view = finder.findRequiredView(source, R.id.serv_header_vip, "field 'serv_header_vip'");
        target.serv_header_vip = finder.castView(view, R.id.serv_header_vip, "field 'serv_header_vip'");
        view = finder.findRequiredView(source, R.id.vip2, "field 'vip2'");
        target.vip2 = finder.castView(view, R.id.vip2, "field 'vip2'");
        view = finder.findRequiredView(source, R.id.svip2, "field 'svip2'");
        target.svip2 = finder.castView(view, R.id.svip2, "field 'svip2'");
        view = finder.findRequiredView(source, R.id.image_score, "field 'imageScore'");
        target.imageScore = finder.castView(view, R.id.image_score, "field 'imageScore'");
        // result_vip is stored as a field and also given a click handler, so its description names
        // both.
        view = finder.findRequiredView(source, R.id.result_vip, "field 'result_vip' and method 'buttonClick'");
        target.result_vip = finder.castView(view, R.id.result_vip, "field 'result_vip'");
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being debounced. buttonClick tells the three buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.buttonClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.image_pass, "field 'image_pass'");
        target.image_pass = finder.castView(view, R.id.image_pass, "field 'image_pass'");
        view = finder.findRequiredView(source, R.id.result_tip, "field 'result_tip'");
        target.result_tip = finder.castView(view, R.id.result_tip, "field 'result_tip'");
        view = finder.findRequiredView(source, R.id.result_vipparent, "field 'vipparent'");
        target.vipparent = finder.castView(view, R.id.result_vipparent, "field 'vipparent'");
        // result_reexam and result_error only get click handlers and are never kept in fields, so
        // unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.result_reexam, "method 'buttonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.buttonClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.result_error, "method 'buttonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.buttonClick(view);
            }
        });
    }

    @Override public void unbind(T target) {
        // Only the ten fields assigned in bind are set to null here, which drops the activity's
        // view references.
        super.unbind(target);

        target.result_score = null;
        target.result_time = null;
        target.serv_header_vip = null;
        target.vip2 = null;
        target.svip2 = null;
        target.imageScore = null;
        target.result_vip = null;
        target.image_pass = null;
        target.result_tip = null;
        target.vipparent = null;
    }
}
