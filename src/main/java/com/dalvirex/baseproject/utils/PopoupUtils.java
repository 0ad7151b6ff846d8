package com.dalvirex.baseproject.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopoupUtils {

    /** The popup of the last show, for dismissPP. */
    protected PopupWindow popupWindow;

    /**
     * A focusable popup of the layout; a width or height of 0 means match the parent.
     */
    public static PopupWindow initPop(Context context, int layoutId, int width, int height) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        PopupWindow popupWindow = new PopupWindow(view,
                width == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width,
                height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }

    /** Shows the popup below the anchor. */
    public void showPP(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void dismissPP() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
