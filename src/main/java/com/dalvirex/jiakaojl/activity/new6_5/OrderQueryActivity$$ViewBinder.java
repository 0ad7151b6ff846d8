/*
 * Binds OrderQueryActivity's search field and sends clicks on the search button to its onClick.
 * The button uses ButterKnife's DebouncingOnClickListener, so rapid repeated taps collapse into
 * one call. unbind clears only the text field, because the button is not stored in a field.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class OrderQueryActivity$$ViewBinder<T extends OrderQueryActivity> extends JKActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
        target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
        view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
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
        target.et_search = null;
    }
}
