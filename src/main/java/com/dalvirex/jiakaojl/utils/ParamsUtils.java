package com.dalvirex.jiakaojl.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Sets a view's size and margins in code, keeping the layout params type of its parent.
 */
public class ParamsUtils {
    private static ParamsUtils instance;

    public static ParamsUtils get() {
        if (instance == null) {
            instance = new ParamsUtils();
        }
        return instance;
    }

    private ViewGroup.MarginLayoutParams marginParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) params;
        }
        if (params == null) {
            return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return new ViewGroup.MarginLayoutParams(params);
    }

    /** Width and height. */
    public void layoutParams(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /** Width, height and the margins left, top, right, bottom. */
    public void layoutParams(View view, int width, int height, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }
        ViewGroup.MarginLayoutParams params = marginParams(view);
        params.width = width;
        params.height = height;
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /** As layoutParams, for a view inside a LinearLayout. */
    public void layoutParamsL(View view, int width, int height, int left, int top, int right, int bottom) {
        layoutParams(view, width, height, left, top, right, bottom);
    }

    /** As layoutParams, for a view inside a RelativeLayout, with the given RelativeLayout rules. */
    public void layoutParamsR(View view, int width, int height, int left, int top, int right, int bottom, int[] rules) {
        if (view == null) {
            return;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.setMargins(left, top, right, bottom);
        if (rules != null) {
            for (int rule : rules) {
                params.addRule(rule);
            }
        }
        view.setLayoutParams(params);
    }

    public void layoutParamsR(View view, int width, int height, int left, int top, int right, int bottom) {
        layoutParamsR(view, width, height, left, top, right, bottom, null);
    }

    /** Width and height, moved right by left pixels (a marker along a bar). */
    public void setParamsPosition(View view, int width, int height, int left) {
        if (view == null) {
            return;
        }
        ViewGroup.MarginLayoutParams params = marginParams(view);
        params.width = width;
        params.height = height;
        params.leftMargin = left;
        view.setLayoutParams(params);
    }

    /** Moves the view down to the given top margin. */
    public void setLayoutParams(View view, int top) {
        if (view == null) {
            return;
        }
        ViewGroup.MarginLayoutParams params = marginParams(view);
        params.topMargin = top;
        view.setLayoutParams(params);
    }
}
