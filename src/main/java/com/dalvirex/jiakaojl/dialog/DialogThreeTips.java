/*
 * Builds the live room's question dialog from five stored strings. The setters only keep values,
 * and onCreate, which runs on the first show(), writes them into the layout, so they must be set
 * before showing. Each of the three buttons closes the dialog and then calls its own listener
 * method. A button whose text is empty is hidden, which is how the subclasses get dialogs with one
 * or two answers.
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
 * A live-room question with three answers: cancel, a middle one and confirm. The live room's other
 * dialogs are this one with fewer answers: a button with no text is hidden.
 */
public class DialogThreeTips extends Dialog {

    /**
     * Every text starts empty, so any part that is never set stays hidden.
     */
    private String title = "";
    private String message = "";
    private String cancel = "";
    private String middle = "";
    private String confirm = "";
    private OnInterfaceListener listener;

    public DialogThreeTips(Context context) {
        super(context, R.style.custom_dialog_warning);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside touches do not close it. setCancelable is not called, so the back key still
        // cancels by default, and then no listener method runs.
        setCanceledOnTouchOutside(false);
        View view = View.inflate(getContext(), R.layout.jk_dialog_live_tips, null);
        getWindow().setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show(view.findViewById(R.id.tv_title), title);
        show(view.findViewById(R.id.tv_message), message);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_middle = view.findViewById(R.id.tv_middle);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        show(tv_cancel, cancel);
        show(tv_middle, middle);
        show(tv_confirm, confirm);
        // Every button dismisses first and only then calls the listener, if one is set.
        tv_confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        tv_cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        tv_middle.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onMiddle();
            }
        });
    }

    /**
     * TextUtils.isEmpty covers both null and "", so setMiddle("") or never calling setMiddle gives
     * a dialog with only cancel and confirm.
     */
    private static void show(TextView view, String text) {
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        view.setText(text);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onConfirm();
        /**
         * onCancel and onMiddle default to doing nothing, so a caller only has to implement
         * onConfirm.
         */
        default void onCancel() {
        }

        default void onMiddle() {
        }
    }
}
