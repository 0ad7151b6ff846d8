/*
 * Connects LocationListActivity's index bar, side hint text and city list to the views in its
 * layout, and releases them again. bind looks up each view by id through the ButterKnife finder,
 * which fails with the quoted field description if the view is absent, then casts the view to the
 * field's type. unbind clears the same three fields after the base class clears its own.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.utils.IndexBar;

public class LocationListActivity$$ViewBinder<T extends LocationListActivity> extends JKActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.indexBar, "field 'mIndexBar'");
        target.mIndexBar = finder.castView(view, R.id.indexBar, "field 'mIndexBar'");
        view = finder.findRequiredView(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'");
        target.mTvSideBarHint = finder.castView(view, R.id.tvSideBarHint, "field 'mTvSideBarHint'");
        view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
        target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mIndexBar = null;
        target.mTvSideBarHint = null;
        target.mRv = null;
    }
}
