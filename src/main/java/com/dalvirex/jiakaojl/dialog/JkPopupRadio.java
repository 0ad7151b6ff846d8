package com.dalvirex.jiakaojl.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A pop-up under a view listing choices, the current one marked; a tap on one closes it and hands
 * the choice on.
 */
public class JkPopupRadio extends PopupWindow {

    public JkPopupRadio(Context context, int width, int itemHeight, int textSize, String current,
                        List<String> data, final OnInterfaceListener listener) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        for (final String item : data) {
            TextView textView = new TextView(context);
            textView.setText(item);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            textView.setSelected(item.equals(current));
            textView.setTextColor(item.equals(current) ? Color.parseColor("#1E90FF") : Color.parseColor("#333333"));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onSelected(item);
                    }
                }
            });
            layout.addView(textView, new LinearLayout.LayoutParams(width, itemHeight));
        }
        setContentView(layout);
        setWidth(width);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    public interface OnInterfaceListener {
        void onSelected(String object);

        void onDismiss();
    }
}
