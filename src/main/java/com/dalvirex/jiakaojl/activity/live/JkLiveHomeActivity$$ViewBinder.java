/*
 * Connects each view of the live-course home screen's layout to the matching field of a
 * JkLiveHomeActivity, and routes clicks on nine of those views to its onClick. bind runs the
 * parent binder first. It then looks up every id in source, casts the view to the field's declared
 * type and stores it. Views that take clicks also get a DebouncingOnClickListener that forwards
 * the clicked view to the activity. unbind reverses only the field part: it runs the parent's
 * unbind and then sets each field back to null, so it belongs after a bind on the same target.
 */
package com.dalvirex.jiakaojl.activity.live;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

/**
 * The type parameter keeps target typed as the activity, so its package-private fields can be
 * assigned directly; that access only compiles because this class sits in the activity's package.
 */
public class JkLiveHomeActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.live.JkLiveHomeActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder handles the views JKActivity itself declares, so those are set before
        // any of the lookups below run.
        super.bind(finder, target, source);
        View view;
        // findRequiredView throws, with the quoted description in its message, when source has no
        // view with this id. A layout missing any one id stops binding at that point and leaves
        // every later field unset. statusbar is declared as a plain View, so it is stored without
        // castView.
        view = finder.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        target.statusbar = view;
        view = finder.findRequiredView(source, R.id.title_comtext, "field 'title_comtext'");
        // castView checks the found view against the field's declared type, here a TextView, and
        // throws on a mismatch. Changing a field's type in the activity therefore needs a matching
        // view type in the layout.
        target.title_comtext = finder.castView(view, R.id.title_comtext, "field 'title_comtext'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.ll_unbind, "field 'll_unbind'");
        target.ll_unbind = finder.castView(view, R.id.ll_unbind, "field 'll_unbind'");
        view = finder.findRequiredView(source, R.id.ll_bind, "field 'll_bind'");
        target.ll_bind = finder.castView(view, R.id.ll_bind, "field 'll_bind'");
        view = finder.findRequiredView(source, R.id.ll_subject, "field 'll_subject'");
        target.ll_subject = finder.castView(view, R.id.ll_subject, "field 'll_subject'");
        view = finder.findRequiredView(source, R.id.ll_user, "field 'll_user'");
        target.ll_user = finder.castView(view, R.id.ll_user, "field 'll_user'");
        view = finder.findRequiredView(source, R.id.tv_speed1, "field 'tv_speed1'");
        target.tv_speed1 = finder.castView(view, R.id.tv_speed1, "field 'tv_speed1'");
        view = finder.findRequiredView(source, R.id.tv_hours1, "field 'tv_hours1'");
        target.tv_hours1 = finder.castView(view, R.id.tv_hours1, "field 'tv_hours1'");
        view = finder.findRequiredView(source, R.id.ll_progress, "field 'll_progress'");
        target.ll_progress = finder.castView(view, R.id.ll_progress, "field 'll_progress'");
        view = finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
        target.progressBar1 = finder.castView(view, R.id.progressBar1, "field 'progressBar1'");
        view = finder.findRequiredView(source, R.id.progress1, "field 'progress1'");
        // progress1 and progress4 are plain View fields in the activity, so, as with statusbar, no
        // cast is needed.
        target.progress1 = view;
        view = finder.findRequiredView(source, R.id.tv_speed4, "field 'tv_speed4'");
        target.tv_speed4 = finder.castView(view, R.id.tv_speed4, "field 'tv_speed4'");
        view = finder.findRequiredView(source, R.id.tv_hours4, "field 'tv_hours4'");
        target.tv_hours4 = finder.castView(view, R.id.tv_hours4, "field 'tv_hours4'");
        view = finder.findRequiredView(source, R.id.progressBar4, "field 'progressBar4'");
        target.progressBar4 = finder.castView(view, R.id.progressBar4, "field 'progressBar4'");
        view = finder.findRequiredView(source, R.id.progress4, "field 'progress4'");
        target.progress4 = view;
        view = finder.findRequiredView(source, R.id.ll_label, "field 'll_label'");
        target.ll_label = finder.castView(view, R.id.ll_label, "field 'll_label'");
        view = finder.findRequiredView(source, R.id.tv_nickName, "field 'tv_nickName'");
        target.tv_nickName = finder.castView(view, R.id.tv_nickName, "field 'tv_nickName'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
        target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
        view = finder.findRequiredView(source, R.id.tv_school, "field 'tv_school'");
        target.tv_school = finder.castView(view, R.id.tv_school, "field 'tv_school'");
        view = finder.findRequiredView(source, R.id.tv_course, "field 'tv_course'");
        target.tv_course = finder.castView(view, R.id.tv_course, "field 'tv_course'");
        view = finder.findRequiredView(source, R.id.tv_today_course, "field 'tv_today_course'");
        target.tv_today_course = finder.castView(view, R.id.tv_today_course, "field 'tv_today_course'");
        // The description names both the field and the method because this view is stored in
        // iv_prev_day and also receives clicks. The same pattern repeats for iv_next_day, tv_date,
        // ll_history_more and container.
        view = finder.findRequiredView(source, R.id.iv_prev_day, "field 'iv_prev_day' and method 'onClick'");
        target.iv_prev_day = finder.castView(view, R.id.iv_prev_day, "field 'iv_prev_day'");
        // DebouncingOnClickListener filters clicks that arrive in quick succession before calling
        // doClick. Every listener in this method forwards to the same target.onClick, which tells
        // the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself; onClick switches on its id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_next_day, "field 'iv_next_day' and method 'onClick'");
        target.iv_next_day = finder.castView(view, R.id.iv_next_day, "field 'iv_next_day'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onClick'");
        target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_no_course, "field 'tv_no_course'");
        target.tv_no_course = finder.castView(view, R.id.tv_no_course, "field 'tv_no_course'");
        view = finder.findRequiredView(source, R.id.rv_course, "field 'rv_course'");
        target.rv_course = finder.castView(view, R.id.rv_course, "field 'rv_course'");
        view = finder.findRequiredView(source, R.id.tv_history, "field 'tv_history'");
        target.tv_history = finder.castView(view, R.id.tv_history, "field 'tv_history'");
        view = finder.findRequiredView(source, R.id.ll_history_more, "field 'll_history_more' and method 'onClick'");
        target.ll_history_more = finder.castView(view, R.id.ll_history_more, "field 'll_history_more'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_no_history, "field 'll_no_history'");
        target.ll_no_history = finder.castView(view, R.id.ll_no_history, "field 'll_no_history'");
        view = finder.findRequiredView(source, R.id.rv_history, "field 'rv_history'");
        target.rv_history = finder.castView(view, R.id.rv_history, "field 'rv_history'");
        // container is both stored as a field, since the calendar fragment is placed in it, and
        // made clickable, because a tap on it hides the calendar again.
        view = finder.findRequiredView(source, R.id.container, "field 'container' and method 'onClick'");
        target.container = finder.castView(view, R.id.container, "field 'container'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_subject, "field 'tv_subject'");
        target.tv_subject = finder.castView(view, R.id.tv_subject, "field 'tv_subject'");
        view = finder.findRequiredView(source, R.id.tv_subject1, "field 'tv_subject1'");
        target.tv_subject1 = finder.castView(view, R.id.tv_subject1, "field 'tv_subject1'");
        view = finder.findRequiredView(source, R.id.tv_subject4, "field 'tv_subject4'");
        target.tv_subject4 = finder.castView(view, R.id.tv_subject4, "field 'tv_subject4'");
        view = finder.findRequiredView(source, R.id.tv_my_course, "field 'tv_my_course'");
        target.tv_my_course = finder.castView(view, R.id.tv_my_course, "field 'tv_my_course'");
        view = finder.findRequiredView(source, R.id.tv_course_more, "field 'tv_course_more'");
        target.tv_course_more = finder.castView(view, R.id.tv_course_more, "field 'tv_course_more'");
        view = finder.findRequiredView(source, R.id.tv_history_more, "field 'tv_history_more'");
        target.tv_history_more = finder.castView(view, R.id.tv_history_more, "field 'tv_history_more'");
        // iv_bind, title_commit, ll_course_more and layout have no field in the activity, so only
        // a click listener is attached. findRequiredView still throws if the layout lacks the id,
        // so these four ids are just as required as the bound fields.
        view = finder.findRequiredView(source, R.id.iv_bind, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_commit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_course_more, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Runs the parent's unbind before clearing this class's fields, in the same parent-first
        // order as bind.
        super.unbind(target);
        // Each field assigned in bind is cleared here so the activity no longer holds its views. A
        // field added to bind needs a matching line below. The four listener-only views have no
        // field, so nothing is cleared for them.
        target.statusbar = null;
        target.title_comtext = null;
        target.refreshLayout = null;
        target.ll_unbind = null;
        target.ll_bind = null;
        target.ll_subject = null;
        target.ll_user = null;
        target.tv_speed1 = null;
        target.tv_hours1 = null;
        target.ll_progress = null;
        target.progressBar1 = null;
        target.progress1 = null;
        target.tv_speed4 = null;
        target.tv_hours4 = null;
        target.progressBar4 = null;
        target.progress4 = null;
        target.ll_label = null;
        target.tv_nickName = null;
        target.iv_avatar = null;
        target.tv_school = null;
        target.tv_course = null;
        target.tv_today_course = null;
        target.iv_prev_day = null;
        target.iv_next_day = null;
        target.tv_date = null;
        target.tv_no_course = null;
        target.rv_course = null;
        target.tv_history = null;
        target.ll_history_more = null;
        target.ll_no_history = null;
        target.rv_history = null;
        target.container = null;
        target.tv_subject = null;
        target.tv_subject1 = null;
        target.tv_subject4 = null;
        target.tv_my_course = null;
        target.tv_course_more = null;
        target.tv_history_more = null;
    }
}
