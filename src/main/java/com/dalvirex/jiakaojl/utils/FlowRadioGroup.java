/*
 * Measures and places its visible children in rows, left to right, starting a new row when the
 * next child would pass the width. onMeasure and onLayout apply the same wrap rule, so the
 * measured height matches the rows placed. The 10 dp gap is used both between children and below
 * each row.
 */
package com.dalvirex.jiakaojl.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * A RadioGroup that lays its children out in rows, wrapping to a new row when one is full.
 */
public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always the full spec size; only the height depends on the children.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int x = getPaddingLeft();
        int y = 0;
        int rowHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The gap is added under each child, so a row's height is its tallest child plus one
            // gap.
            int h = child.getMeasuredHeight() + getHorizontalGap();
            // A child wraps only if the row already holds something, so a child wider than the
            // width takes a row of its own. E.g. with width 300, gap 10 and children 120 wide, the
            // third child starts at 260 and would end at 380, so it wraps.
            if (x + w > maxWidth && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            x += w + getHorizontalGap();
            rowHeight = Math.max(rowHeight, h);
        }
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the height within the parent's limit.
        setMeasuredDimension(maxWidth, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x + w > maxWidth && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + getHorizontalGap();
            rowHeight = Math.max(rowHeight, h + getHorizontalGap());
        }
    }

    private int getHorizontalGap() {
        return (int) (10 * getResources().getDisplayMetrics().density);
    }
}
