package com.dalvirex.jiakaojl.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * A drop-down list of options under a view, the current one marked; picking one reports it
 * (onSelected) and closes the list; every close reports onDismiss.
 */
public class JkPopupRadio extends PopupWindow {

    private final int offsetY;

    /**
     * @param width      the list's width in pixels
     * @param itemHeight one option's height in pixels
     * @param offsetY    the gap under the view, in pixels
     * @param textSize   the options' text size in sp
     */
    public JkPopupRadio(Context context, int width, int itemHeight, int offsetY, int textSize,
                        String current, List<String> datas, final OnInterfaceListener listener) {
        super(context);
        this.offsetY = offsetY;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (final String option : datas) {
            TextView item = new TextView(context);
            item.setText(option);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            boolean selected = option.equals(current);
            item.setSelected(selected);
            item.setTextColor(selected ? Color.parseColor("#3A8BFF") : Color.parseColor("#4A4A4A"));
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelected(option);
                }
                dismiss();
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        setContentView(scroll);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(() -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    /** Opens the list under the view. */
    public void show(View anchor) {
        showAsDropDown(anchor, 0, offsetY);
    }

    public interface OnInterfaceListener {
        void onSelected(String object);

        void onDismiss();
    }
}
