package com.dalvirex.jiakaojl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet listing choices (phone numbers); a tap on one closes it and reports its position.
 */
public class JkDialogSelect extends Dialog {
    private OnInterfaceListener listener;
    private List<String> data = new ArrayList<>();

    public JkDialogSelect(Context context) {
        super(context, R.style.custom_dialog_bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(data.get(i));
            item.setGravity(Gravity.CENTER);
            item.setTextColor(Color.parseColor("#333333"));
            item.setPadding(0, 36, 0, 36);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onSelectItem(position);
                    }
                }
            });
            layout.addView(item);
        }
        getWindow().setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<String>() : data;
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onSelectItem(int position);
    }
}
