/*
 * ButterKnife view binder for BancheRyListAdapter.CityHolder. bind looks up the five TextViews of
 * a row by id and stores them in the holder, and unbind sets the same five fields back to null.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class BancheRyListAdapter$CityHolder$$ViewBinder<T extends BancheRyListAdapter.CityHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws with the quoted field description if the row lacks one of these
        // ids, and castView throws if the view found is not a TextView. A mismatched layout
        // therefore fails when the holder is built.
        target.title = (TextView) finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.time = (TextView) finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
        target.startAdText = (TextView) finder.castView(finder.findRequiredView(source, R.id.startAdText, "field 'startAdText'"), R.id.startAdText, "field 'startAdText'");
        target.endAdText = (TextView) finder.castView(finder.findRequiredView(source, R.id.endAdText, "field 'endAdText'"), R.id.endAdText, "field 'endAdText'");
        target.tv_yuyue = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_yuyue, "field 'tv_yuyue'"), R.id.tv_yuyue, "field 'tv_yuyue'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.time = null;
        target.startAdText = null;
        target.endAdText = null;
        target.tv_yuyue = null;
    }
}
