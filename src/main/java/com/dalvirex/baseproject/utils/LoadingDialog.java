/*
 * Builds its content in code: a centred vertical column with 16dp of padding, holding a spinner
 * above a line of text that setMessage changes. The base screens create one dialog per screen and
 * reuse it, so a message set once stays for later shows.
 */
package com.dalvirex.baseproject.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog: a spinner with "loading" under it.
 */
public class LoadingDialog extends Dialog {
    private final TextView text;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = UIUtils.dip2px(context, 16);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        text = new TextView(context);
        text.setText("加载中...");
        layout.addView(text);
        setContentView(layout);
        // Touching outside does not close it, but back still can, because cancelable keeps its
        // default.
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        text.setText(message);
    }

    public void showDialog(DialogInterface.OnDismissListener listener) {
        // Set before showing, so passing null clears an earlier listener.
        setOnDismissListener(listener);
        // A call made while the dialog is showing does not show it again.
        if (!isShowing()) {
            show();
        }
    }
}
