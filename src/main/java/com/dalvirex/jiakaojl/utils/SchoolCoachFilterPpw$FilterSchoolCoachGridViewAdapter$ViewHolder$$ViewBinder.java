/*
 * ButterKnife binder that finds the required item_filter_tvgrid view in a grid cell, stores it in
 * the holder's itemFilterTvgrid field, and clears the field on unbind.
 */
package com.dalvirex.jiakaojl.utils;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class SchoolCoachFilterPpw$FilterSchoolCoachGridViewAdapter$ViewHolder$$ViewBinder<T extends SchoolCoachFilterPpw.FilterSchoolCoachGridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView throws if the id is absent from the cell layout, naming the field in
        // the message.
        target.itemFilterTvgrid = finder.castView(
                finder.findRequiredView(source, R.id.item_filter_tvgrid, "field 'itemFilterTvgrid'"),
                R.id.item_filter_tvgrid, "field 'itemFilterTvgrid'");

    }

    @Override
    public void unbind(final T target) {

        target.itemFilterTvgrid = null;

    }
}
