/*
 * Bottom-docked dialog offering up to four share targets. The constructor supplies a platform
 * array and a callback; onCreate inflates the layout and binds the views, and initView shows one
 * row per array entry, taking each row's icon and title from ResUtils. Tapping a row passes that
 * platform to the listener and dismisses, while tapping the layout view or cancel only dismisses.
 * Every dismissal calls DialogHelper.destroyShare.
 */
package com.dalvirex.jiakaojl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.ResUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class JkDialogShare extends Dialog {
    LinearLayout ll_share0;
    ImageView iv_share0;
    TextView tv_share0;
    LinearLayout ll_share1;
    ImageView iv_share1;
    TextView tv_share1;
    LinearLayout ll_share2;
    ImageView iv_share2;
    TextView tv_share2;
    LinearLayout ll_share3;
    ImageView iv_share3;
    TextView tv_share3;
    /**
     * Empty by default, so the one-argument constructor leaves all four rows hidden.
     */
    private SHARE_MEDIA[] platform = {};
    private OnInterfaceListener listener = null;

    public JkDialogShare(Context context) {
        super(context, R.style.custom_dialog_bottom);
    }

    /**
     * platform must be non-null, since initView reads its length.
     */
    public JkDialogShare(Context context, SHARE_MEDIA[] platform, OnInterfaceListener listener) {
        super(context, R.style.custom_dialog_bottom);
        this.platform = platform;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCanceledOnTouchOutside(true);//点击外部可取消
        this.setCancelable(true);
        Window window = this.getWindow();
        View view = View.inflate(this.getContext(), R.layout.jk_dialog_share, null);
        window.setContentView(view);
        window.setGravity(Gravity.BOTTOM);
        // -1 makes the width MATCH_PARENT and -2 makes the height WRAP_CONTENT, so the sheet spans
        // the screen bottom at its content's height.
        window.setLayout(-1, -2);
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        // All rows start hidden and are revealed by array length. Length 2 shows rows 0 and 1;
        // entries past the fourth get no row.
        ll_share0.setVisibility(View.GONE);
        ll_share1.setVisibility(View.GONE);
        ll_share2.setVisibility(View.GONE);
        ll_share3.setVisibility(View.GONE);

        if (platform.length >= 1) {
            ll_share0.setVisibility(View.VISIBLE);
            checkPlatform(platform[0], iv_share0, tv_share0);
        }
        if (platform.length >= 2) {
            ll_share1.setVisibility(View.VISIBLE);
            checkPlatform(platform[1], iv_share1, tv_share1);
        }
        if (platform.length >= 3) {
            ll_share2.setVisibility(View.VISIBLE);
            checkPlatform(platform[2], iv_share2, tv_share2);
        }
        if (platform.length >= 4) {
            ll_share3.setVisibility(View.VISIBLE);
            checkPlatform(platform[3], iv_share3, tv_share3);
        }

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                DialogHelper.destroyShare();
            }
        });
    }

    /**
     * Fills one row's icon and label for the given platform.
     */
    private void checkPlatform(SHARE_MEDIA platform, ImageView iv_share, TextView tv_share) {
        iv_share.setImageResource(ResUtils.get().getShareIcon(platform));
        tv_share.setText(ResUtils.get().getShareTitle(platform));
    }

    /**
     * A row is visible, and so tappable, only when its index is within the array, which keeps each
     * platform[i] in range here.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_share0:
                // With no listener, as with the one-argument constructor, a tap still dismisses
                // without sharing.
                if (listener != null) {
                    listener.onShare(platform[0]);
                }
                this.dismiss();
                break;
            case R.id.ll_share1:
                if (listener != null) {
                    listener.onShare(platform[1]);
                }
                this.dismiss();
                break;
            case R.id.ll_share2:
                if (listener != null) {
                    listener.onShare(platform[2]);
                }
                this.dismiss();
                break;
            case R.id.ll_share3:
                if (listener != null) {
                    listener.onShare(platform[3]);
                }
                this.dismiss();
                break;
            case R.id.layout:
            case R.id.tv_cancel:
                this.dismiss();
                break;
        }
    }

    /**
     * Receives the single platform the user picked; it is called before the dialog is dismissed.
     */
    public interface OnInterfaceListener {

        void onShare(SHARE_MEDIA platform);
    }
}
