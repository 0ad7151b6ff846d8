/*
 * Fills ZhiZunGrid2Adapter.ViewHolder's tv_timu and tv_type by resource id through ButterKnife's
 * Finder on bind, and clears both on unbind.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class ZhiZunGrid2Adapter$ViewHolder$$ViewBinder<T extends ZhiZunGrid2Adapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails with an error naming the field if the id is absent from source.
        target.tv_timu = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_timu, "field 'tv_timu'"),
                R.id.tv_timu, "field 'tv_timu'");
        target.tv_type = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'"),
                R.id.tv_type, "field 'tv_type'");
    }

    @Override public void unbind(T target) {
        // Nulling the fields leaves the holder with no view references after unbind.
        target.tv_timu = null;
        target.tv_type = null;
    }
}
