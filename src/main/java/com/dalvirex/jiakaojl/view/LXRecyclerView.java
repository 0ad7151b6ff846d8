/*
 * A RecyclerView subclass whose constructors only pass their arguments on to RecyclerView; it adds
 * no behaviour of its own.
 */
package com.dalvirex.jiakaojl.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of the coach and coupon lists.
 */
public class LXRecyclerView extends RecyclerView {

    public LXRecyclerView(Context context) {
        super(context);
    }

    public LXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LXRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
