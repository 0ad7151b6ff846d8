/*
 * Shows one message with one button. The texts are stored by the setters and applied in onCreate.
 * Tapping the button closes the dialog and calls onConfirm. Touching outside or pressing back also
 * closes it, but without calling the listener.
 */
package com.dalvirex.jiakaojl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;

/**
 * A message with one button. Like DialogTips, the setters only store values and onCreate applies
 * them, so set them before the first show().
 */
public class DialogToast extends Dialog implements View.OnClickListener {
    /**
     * Bound in onCreate, so both are null until the dialog is first shown.
     */
    TextView tv_message;
    TextView tv_confirm;

    private OnInterfaceListener listener;
    private String message = "";
    private String confirm = "";

    public DialogToast(Context context) {
        super(context, R.style.custom_dialog_warning);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ways of cancelling are allowed, and neither one reports to the listener.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        View view = View.inflate(getContext(), R.layout.dialog_toast, null);
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv_message = (TextView) view.findViewById(R.id.tv_message);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        // An empty message or button text is skipped, which leaves the layout's own default text
        // in place rather than hiding the view as DialogThreeTips does.
        if (!TextUtils.isEmpty(message)) {
            tv_message.setText(message);
        }
        if (!TextUtils.isEmpty(confirm)) {
            tv_confirm.setText(confirm);
        }
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button is registered with this listener; the id check keeps any other
        // view from triggering onConfirm.
        if (view.getId() == R.id.tv_confirm) {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onConfirm();
    }
}
