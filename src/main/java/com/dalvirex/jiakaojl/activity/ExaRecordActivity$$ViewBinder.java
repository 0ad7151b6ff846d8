/*
 * Wires the record screen's views to ExaRecordActivity after the parent binder has run. bind looks
 * up each required view by resource id in source, casts it to the field's declared type and stores
 * it on target, then attaches debounced click listeners that forward to target.buttonClick or
 * target.OnClick. unbind runs the parent unbind and then clears every field that bind assigned.
 * The activity's view fields stay null until bind has run.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.SectorView;

/**
 * T is bounded by ExaRecordActivity so every field and handler used below resolves on target,
 * while the parent binder keeps its own typed bind and unbind.
 */
public class ExaRecordActivity$$ViewBinder<T extends ExaRecordActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Runs the parent binder first so its fields are in place before this class's lookups; a
        // failure there stops before any of them.
        super.bind(finder, target, source);

        // One variable is reused for every lookup; each result is consumed before the next
        // assignment overwrites it.
        View view;
        // findRequiredView throws when source has no view with this id, and the description string
        // appears in that error, so a layout without the view fails here at bind time rather than
        // later with a null field.
        view = finder.findRequiredView(source, R.id.exarecord_list, "field 'listView'");
        // castView reports a type mismatch using the same description if the found view is not a
        // ListView.
        target.listView = (ListView) finder.castView(view, R.id.exarecord_list, "field 'listView'");
        view = finder.findRequiredView(source, R.id.tab_group, "field 'radioGroup'");
        target.radioGroup = (RadioGroup) finder.castView(view, R.id.tab_group, "field 'radioGroup'");
        // This view is both stored and clickable, so the description names the field and the
        // handler; the listener below is set on the same view object.
        view = finder.findRequiredView(source, R.id.left_favourite, "field 'left' and method 'buttonClick'");
        target.left = (RadioButton) finder.castView(view, R.id.left_favourite, "field 'left'");
        // DebouncingOnClickListener drops a click that arrives too soon after the last accepted
        // one, so a quick double tap on a tab reaches buttonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final so the anonymous listener can capture it; the listener keeps a
                // reference to the activity for as long as the view holds the listener.
                target.buttonClick(p0);
            }
        });
        // The right tab shares buttonClick with the left one; buttonClick tells them apart by view
        // id.
        view = finder.findRequiredView(source, R.id.right_footer, "field 'right' and method 'buttonClick'");
        target.right = (RadioButton) finder.castView(view, R.id.right_footer, "field 'right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.exa_forecast, "field 'exa_forecast'");
        target.exa_forecast = (ScrollView) finder.castView(view, R.id.exa_forecast, "field 'exa_forecast'");
        view = finder.findRequiredView(source, R.id.exa_record, "field 'exa_record'");
        target.exa_record = (LinearLayout) finder.castView(view, R.id.exa_record, "field 'exa_record'");
        view = finder.findRequiredView(source, R.id.exa_sectorview, "field 'sectorView'");
        target.sectorView = (SectorView) finder.castView(view, R.id.exa_sectorview, "field 'sectorView'");
        view = finder.findRequiredView(source, R.id.record_histscore, "field 'record_histscore'");
        target.record_histscore = (LinearLayout) finder.castView(view, R.id.record_histscore, "field 'record_histscore'");
        view = finder.findRequiredView(source, R.id.record_correct, "field 'record_correct'");
        target.record_correct = (TextView) finder.castView(view, R.id.record_correct, "field 'record_correct'");
        view = finder.findRequiredView(source, R.id.record_error, "field 'record_error'");
        target.record_error = (TextView) finder.castView(view, R.id.record_error, "field 'record_error'");
        view = finder.findRequiredView(source, R.id.record_nodo, "field 'record_nodo'");
        target.record_nodo = (TextView) finder.castView(view, R.id.record_nodo, "field 'record_nodo'");
        view = finder.findRequiredView(source, R.id.record_corper, "field 'record_corper'");
        target.record_corper = (TextView) finder.castView(view, R.id.record_corper, "field 'record_corper'");
        view = finder.findRequiredView(source, R.id.record_errper, "field 'record_errper'");
        target.record_errper = (TextView) finder.castView(view, R.id.record_errper, "field 'record_errper'");
        view = finder.findRequiredView(source, R.id.record_nodper, "field 'record_nodper'");
        target.record_nodper = (TextView) finder.castView(view, R.id.record_nodper, "field 'record_nodper'");
        // The forecast prompt, VIP tip, exam button and retake button all route to the single
        // OnClick, which switches on the clicked view's id.
        view = finder.findRequiredView(source, R.id.record_noclick, "field 'recordNoclick' and method 'OnClick'");
        target.recordNoclick = (LinearLayout) finder.castView(view, R.id.record_noclick, "field 'recordNoclick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.record_percent, "field 'recordPercent'");
        target.recordPercent = (LinearLayout) finder.castView(view, R.id.record_percent, "field 'recordPercent'");
        view = finder.findRequiredView(source, R.id.record_percenttip, "field 'recordPercenttip'");
        target.recordPercenttip = (TextView) finder.castView(view, R.id.record_percenttip, "field 'recordPercenttip'");
        view = finder.findRequiredView(source, R.id.record_viptip, "field 'recordViptip' and method 'OnClick'");
        target.recordViptip = (LinearLayout) finder.castView(view, R.id.record_viptip, "field 'recordViptip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.record_exam, "field 'recordExam' and method 'OnClick'");
        target.recordExam = (TextView) finder.castView(view, R.id.record_exam, "field 'recordExam'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.record_numtip, "field 'recordNumtip'");
        target.recordNumtip = (TextView) finder.castView(view, R.id.record_numtip, "field 'recordNumtip'");
        view = finder.findRequiredView(source, R.id.record_numexam, "field 'recordNumexam' and method 'OnClick'");
        target.recordNumexam = (TextView) finder.castView(view, R.id.record_numexam, "field 'recordNumexam'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.record_numcontainer, "field 'recordNumcontainer'");
        target.recordNumcontainer = (LinearLayout) finder.castView(view, R.id.record_numcontainer, "field 'recordNumcontainer'");
        view = finder.findRequiredView(source, R.id.record_percontainer, "field 'record_percontainer'");
        target.record_percontainer = (LinearLayout) finder.castView(view, R.id.record_percontainer, "field 'record_percontainer'");
        view = finder.findRequiredView(source, R.id.record_pertv, "field 'record_pertv'");
        target.record_pertv = (TextView) finder.castView(view, R.id.record_pertv, "field 'record_pertv'");
        view = finder.findRequiredView(source, R.id.record_hightest, "field 'record_hightest'");
        target.record_hightest = (TextView) finder.castView(view, R.id.record_hightest, "field 'record_hightest'");
        // record_delete is looked up only to attach a handler and has no field, which is why
        // unbind has no matching line for it.
        view = finder.findRequiredView(source, R.id.record_delete, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Clears the view references so the activity stops holding the views after unbinding; the
     * click listeners set in bind stay on the views and still point at target.
     */
    @Override
    public void unbind(T target) {
        // The parent clears its own fields first, the same order bind used.
        super.unbind(target);
        target.listView = null;
        target.radioGroup = null;
        target.left = null;
        target.right = null;
        target.exa_forecast = null;
        target.exa_record = null;
        target.sectorView = null;
        target.record_histscore = null;
        target.record_correct = null;
        target.record_error = null;
        target.record_nodo = null;
        target.record_corper = null;
        target.record_errper = null;
        target.record_nodper = null;
        target.recordNoclick = null;
        target.recordPercent = null;
        target.recordPercenttip = null;
        target.recordViptip = null;
        target.recordExam = null;
        target.recordNumtip = null;
        target.recordNumexam = null;
        target.recordNumcontainer = null;
        target.record_percontainer = null;
        target.record_pertv = null;
        target.record_hightest = null;
    }
}
