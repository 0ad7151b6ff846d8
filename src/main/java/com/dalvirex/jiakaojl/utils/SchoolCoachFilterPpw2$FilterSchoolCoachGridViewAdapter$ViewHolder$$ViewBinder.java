/*
 * Attaches the grid item's TextView to the adapter's ViewHolder. bind finds the required view
 * item_filter_tvgrid in the source and casts it into itemFilterTvgrid. unbind sets that field back
 * to null.
 */
package com.dalvirex.jiakaojl.utils;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class SchoolCoachFilterPpw2$FilterSchoolCoachGridViewAdapter$ViewHolder$$ViewBinder<T extends SchoolCoachFilterPpw2.FilterSchoolCoachGridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.itemFilterTvgrid = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_filter_tvgrid, "field 'itemFilterTvgrid'"), R.id.item_filter_tvgrid, "field 'itemFilterTvgrid'");
    }

    @Override
    public void unbind(T target) {
        target.itemFilterTvgrid = null;
    }
}
