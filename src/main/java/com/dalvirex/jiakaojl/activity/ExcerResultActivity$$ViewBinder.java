/*
 * Binds ExcerResultActivity's three count TextViews and sends clicks on the my_error and my_nodo
 * views to its onClick, after the JKActivity binder has bound the base class's views; unbind
 * clears the same three fields.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class ExcerResultActivity$$ViewBinder<T extends ExcerResultActivity>
        extends com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description if the layout lacks the id, and
        // castView fails the same way if the view is not of the field's type.
        view = (View) finder.findRequiredView(source, R.id.exer_correctnum, "field 'correctnum'");
        target.correctnum = finder.castView(view, R.id.exer_correctnum, "field 'correctnum'");
        view = (View) finder.findRequiredView(source, R.id.exer_wrongnum, "field 'wrongnum'");
        target.wrongnum = finder.castView(view, R.id.exer_wrongnum, "field 'wrongnum'");
        view = (View) finder.findRequiredView(source, R.id.exer_nodonum, "field 'nodonum'");
        target.nodonum = finder.castView(view, R.id.exer_nodonum, "field 'nodonum'");
        view = (View) finder.findRequiredView(source, R.id.my_error, "method 'onClick'");
        // Both click views call the same onClick, which tells them apart by view id; the
        // debouncing listener ignores repeated clicks in quick succession.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.my_nodo, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Only the fields are nulled; the click listeners stay on the views.
        target.correctnum = null;
        target.wrongnum = null;
        target.nodonum = null;
    }
}
