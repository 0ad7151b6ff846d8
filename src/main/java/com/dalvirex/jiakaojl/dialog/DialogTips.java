/*
 * Confirm/cancel dialog whose texts are stored by setters and applied once, when onCreate runs on
 * first show. Setter calls made after that do not reach the views. An empty title, confirm or
 * cancel text hides that view, and an empty message keeps the layout's own text. Button clicks
 * dismiss the dialog and then call the listener. Every dismissal, whatever its cause, ends in
 * DialogHelper.destroyTips.
 */
package com.dalvirex.jiakaojl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.utils.DialogHelper;

public class DialogTips extends Dialog {


    TextView tv_title;
    TextView tv_message;
    TextView tv_cancel;
    TextView tv_confirm;

    /**
     * 提示框监听
     */
    private OnInterfaceListener listener;
    /**
     * 弹窗参数配置
     */
    private String title = "";
    private String message = "";
    private String confirm = "";
    private String cancel = "";

    public DialogTips(Context context) {
        super(context, R.style.custom_dialog_warning);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        View view = View.inflate(getContext(), R.layout.dialog_tips, null);
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);// 使用ViewGroup.LayoutParams，防止弹出的dialog宽度不充满屏幕

        // Must run after inflating and before initView, because initView uses the bound text views
        // directly.
        ButterKnife.bind(this, view);

        initView();
    }

    private void initView() {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            tv_message.setText(message);
        }
        if (!TextUtils.isEmpty(confirm)) {
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setText(confirm);
        } else {
            tv_confirm.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cancel)) {
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText(cancel);
        } else {
            tv_cancel.setVisibility(View.GONE);
        }

        // A dismiss listener fires on every way of closing, including a button, the layout, a
        // touch outside or back. So destroyTips runs even when no button callback does.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                DialogHelper.destroyTips();
            }
        });
    }

    public void onClick(View view){
        switch (view.getId()){
            // Closing through the layout, a touch outside or back never calls the listener; only
            // the two buttons report a choice.
            case R.id.layout:
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                // With no listener set, the buttons only dismiss.
                if (listener != null){
                    listener.onCancel();
                }
                break;
            case R.id.tv_confirm:
                dismiss();
                if (listener != null){
                    listener.onConfirm();
                }
                break;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setInterfaceListener(OnInterfaceListener listener){
        this.listener = listener;
    }

    /**
     * 点击按钮
     */
    public interface OnInterfaceListener{
        //关闭
        void onCancel();
        //确定
        void onConfirm();
    }
}
