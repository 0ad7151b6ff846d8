/*
 * Binds CyksSimulationResultActivity's result views. After the superclass binder runs, bind finds
 * each view by id, casts it and stores it on the activity, and unbind nulls the same fields. No
 * click listeners are set here.
 */
package com.dalvirex.jiakaojl.activity.congyekaoshi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.CircleImageView;

public class CyksSimulationResultActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.congyekaoshi.CyksSimulationResultActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the layout lacks the id, and the description string
        // identifies the field in that error.
        view = (View) finder.findRequiredView(source, R.id.result_score, "field 'result_score'");
        target.result_score = (TextView) finder.castView(view, R.id.result_score, "field 'result_score'");
        view = (View) finder.findRequiredView(source, R.id.result_time, "field 'result_time'");
        target.result_time = (TextView) finder.castView(view, R.id.result_time, "field 'result_time'");
        view = (View) finder.findRequiredView(source, R.id.serv_header_vip, "field 'serv_header_vip'");
        target.serv_header_vip = (CircleImageView) finder.castView(view, R.id.serv_header_vip, "field 'serv_header_vip'");
        // The field is named imageScore while its resource id is image_score; the description uses
        // the field name so errors point to the Java member.
        view = (View) finder.findRequiredView(source, R.id.image_score, "field 'imageScore'");
        target.imageScore = (ImageView) finder.castView(view, R.id.image_score, "field 'imageScore'");
        view = (View) finder.findRequiredView(source, R.id.image_pass, "field 'image_pass'");
        target.image_pass = (ImageView) finder.castView(view, R.id.image_pass, "field 'image_pass'");
        view = (View) finder.findRequiredView(source, R.id.result_name, "field 'result_name'");
        target.result_name = (TextView) finder.castView(view, R.id.result_name, "field 'result_name'");
    }

    @Override
    public void unbind(T target) {
        // The superclass is unbound first, matching the order used in bind.
        super.unbind(target);

        // Nulling the fields releases the activity's references to the views, so they read as null
        // after unbind.
        target.result_score = null;
        target.result_time = null;
        target.serv_header_vip = null;
        target.imageScore = null;
        target.image_pass = null;
        target.result_name = null;
    }
}
