/*
 * Binds the title views of a JKPhotoActivity layout to the activity. It stores the title text view
 * in the target's field and attaches debounced click listeners to the back and commit views, both
 * of which call titleClick. Every lookup is optional, so a layout without some of these views
 * still binds.
 */
package com.dalvirex.jiakaojl.base;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class JKPhotoActivity$$ViewBinder<T extends JKPhotoActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findOptionalView(source, R.id.title_tv, null);
        target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");
        // Back and commit share one handler, and titleClick tells them apart by view id.
        view = (View) finder.findOptionalView(source, R.id.title_back, null);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.titleClick(view);
                }
            });
        }
        view = (View) finder.findOptionalView(source, R.id.title_commit, null);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.titleClick(view);
                }
            });
        }


    }

    @Override
    public void unbind(T target) {
        // Only the text field is cleared here; the click listeners stay attached to their views.
        target.title_tv = null;
    }
}
