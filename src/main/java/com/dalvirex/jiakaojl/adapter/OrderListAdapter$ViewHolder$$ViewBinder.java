/*
 * Wires the twelve views of an order row into OrderListAdapter.ViewHolder when the holder's
 * constructor calls ButterKnife.bind: ten text views and two image views. unbind sets the same
 * twelve fields back to null.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class OrderListAdapter$ViewHolder$$ViewBinder<T extends OrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is absent from the row passed as source, and castView
    // throws if the view found cannot be cast to the field's type. A layout edit that drops or
    // retypes one of these ids therefore fails when the holder is created, not later when the row
    // is bound.
    target.tv_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    target.tv_status = finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'"), R.id.tv_status, "field 'tv_status'");
    // iv_stamp and iv_thumb are cast to ImageView here, so the matching views in the row must be
    // ImageViews or subclasses of ImageView.
    target.iv_stamp = finder.castView((View) finder.findRequiredView(source, R.id.iv_stamp, "field 'iv_stamp'"), R.id.iv_stamp, "field 'iv_stamp'");
    target.iv_thumb = finder.castView((View) finder.findRequiredView(source, R.id.iv_thumb, "field 'iv_thumb'"), R.id.iv_thumb, "field 'iv_thumb'");
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_market_price = finder.castView((View) finder.findRequiredView(source, R.id.tv_market_price, "field 'tv_market_price'"), R.id.tv_market_price, "field 'tv_market_price'");
    target.tv_content = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
    target.tv_price = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'");
    target.tv_orderSn = finder.castView((View) finder.findRequiredView(source, R.id.tv_orderSn, "field 'tv_orderSn'"), R.id.tv_orderSn, "field 'tv_orderSn'");
    target.tv_addTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_addTime, "field 'tv_addTime'"), R.id.tv_addTime, "field 'tv_addTime'");
    target.tv_payType = finder.castView((View) finder.findRequiredView(source, R.id.tv_payType, "field 'tv_payType'"), R.id.tv_payType, "field 'tv_payType'");
    target.tv_payTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_payTime, "field 'tv_payTime'"), R.id.tv_payTime, "field 'tv_payTime'");
  }

  /**
   * After unbind the holder no longer references the row views, and any use of these fields gives
   * a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tv_time = null;
    target.tv_status = null;
    target.iv_stamp = null;
    target.iv_thumb = null;
    target.tv_title = null;
    target.tv_market_price = null;
    target.tv_content = null;
    target.tv_price = null;
    target.tv_orderSn = null;
    target.tv_addTime = null;
    target.tv_payType = null;
    target.tv_payTime = null;
  }
}
