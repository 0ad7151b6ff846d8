/*
 * Puts the simulated-exam start screen's views into SimulationTestActivity fields and sends taps
 * on its two start buttons to buttonClick. bind runs the JKActivity binder first. It then finds
 * each required id and casts the view to the field's type. unbind calls the parent and nulls the
 * same six fields.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.CircleImageView;

public class SimulationTestActivity$$ViewBinder<T extends SimulationTestActivity> extends JKActivity$$ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.test_tip, "field 'test_tip'");
        target.test_tip = finder.castView(view, R.id.test_tip, "field 'test_tip'");
        view = finder.findRequiredView(source, R.id.test_title, "field 'test_title'");
        target.test_title = finder.castView(view, R.id.test_title, "field 'test_title'");
        view = finder.findRequiredView(source, R.id.serv_header_vip, "field 'serv_header_vip'");
        target.serv_header_vip = finder.castView(view, R.id.serv_header_vip, "field 'serv_header_vip'");
        view = finder.findRequiredView(source, R.id.vip2, "field 'vip2'");
        target.vip2 = finder.castView(view, R.id.vip2, "field 'vip2'");
        view = finder.findRequiredView(source, R.id.svip2, "field 'svip2'");
        target.svip2 = finder.castView(view, R.id.svip2, "field 'svip2'");
        // simulation_nodone and simulation_test are not kept as fields, only given debounced
        // listeners. buttonClick picks the exam mode from the tapped view's id.
        view = finder.findRequiredView(source, R.id.simulation_nodone, "method 'buttonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.buttonClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.simulation_test, "method 'buttonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.buttonClick(view);
            }
        });
    }

    /**
     * Clears exactly the fields assigned in bind, after the parent's unbind.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.name = null;
        target.test_tip = null;
        target.test_title = null;
        target.serv_header_vip = null;
        target.vip2 = null;
        target.svip2 = null;
    }
}
