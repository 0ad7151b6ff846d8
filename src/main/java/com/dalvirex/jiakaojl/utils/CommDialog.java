/*
 * Builds a bottom-anchored dialog with one tappable text item that runs a callback. Create it with
 * the constructor, then call builder() to inflate the view and create the dialog; only after that
 * can setCancelable and show be used, since the dialog field stays null until then.
 */
package com.dalvirex.jiakaojl.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;

public class CommDialog {

    private Context context;
    private Display display;
    private Dialog dialog;
    private TextView tv_content;
    public interface  OnItemClickListener{
        void  onClick();
    }

    private OnItemClickListener clickListener;


    public CommDialog(Context context, OnItemClickListener listener) {
        this.context = context;
        this.clickListener = listener;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public CommDialog builder() {
        // Each call inflates a fresh view and a new dialog, replacing any earlier one held by this
        // object.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comment, null);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        ((LinearLayout)view.findViewById(R.id.linear_comment)).setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context,R.color.white)));
        dialog = new Dialog(context, R.style.SampleTheme);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM| Gravity.LEFT);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before the dismiss, so it still sees the dialog open.
                clickListener.onClick();
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Returns this so calls can be chained after builder().
     */
    public CommDialog setCancelable(boolean canceled) {
        dialog.setCancelable(canceled);
        return this;
    }

    public void show() {
        dialog.show();
    }

}
