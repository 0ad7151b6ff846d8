/*
 * Shows a two-button agreement prompt that the user cannot dismiss any other way. onCreate fills
 * the shared tips layout from the four text fields and wires cancel and confirm to the listener's
 * two methods. The listener should be set before a button is tapped; with none set, a tap only
 * closes the dialog.
 */
package com.dalvirex.jiakaojl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;

/**
 * Asks the user to agree to the user agreement and the privacy policy before signing in.
 */
public class DialogPrivacy extends Dialog {
    /**
     * Receives the user's answer. It may stay null, which button() checks before running either
     * action.
     */
    private OnInterfaceListener listener;
    private String title = "用户协议与隐私政策";
    private String message = "请阅读并同意《用户协议》和《隐私政策》后再登录。";
    private String cancel = "不同意";
    private String confirm = "同意";

    public DialogPrivacy(Context context) {
        super(context, R.style.custom_dialog_warning);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither an outside touch nor the back key closes it, so the only way out is one of the
        // two buttons, and each of them reports a choice when a listener is set.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        View view = View.inflate(getContext(), R.layout.dialog_tips, null);
        getWindow().setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show(view, R.id.tv_title, title);
        show(view, R.id.tv_message, message);
        // This Runnable reaches listener.onCancel only after button() has checked that the
        // listener is not null.
        button(view, R.id.tv_cancel, cancel, new Runnable() {
            @Override
            public void run() {
                listener.onCancel();
            }
        });
        button(view, R.id.tv_confirm, confirm, new Runnable() {
            @Override
            public void run() {
                listener.onConfirm();
            }
        });
    }

    private void show(View view, int id, String text) {
        TextView textView = (TextView) view.findViewById(id);
        // An empty or null text hides the view entirely instead of leaving a blank line or a blank
        // button.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textView.setText(text);
    }

    private void button(View view, int id, String text, final Runnable action) {
        show(view, id, text);
        view.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before reporting, so the listener can open the next screen or dialog
                // with this one already closed.
                dismiss();
                if (listener != null) {
                    action.run();
                }
            }
        });
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onConfirm();

        void onCancel();
    }
}
