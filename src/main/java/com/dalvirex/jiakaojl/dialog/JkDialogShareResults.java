/*
 * Shows a bottom-anchored dialog with the user's avatar, name, car type, business type, a list of
 * score rows and up to four share buttons, one for each platform passed in. Callers set the
 * display data before the first show, because onCreate reads it once when it inflates and binds
 * the layout. A share tap renders the share area to a bitmap. The bitmap is then posted through
 * the handler to a callback that passes it, with the matching platform, to the listener and
 * dismisses the dialog. Every dismissal notifies DialogHelper.
 */
package com.dalvirex.jiakaojl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.results.JkTrainShareResultsAdapter;
import com.dalvirex.jiakaojl.bean.QRScoreDTO;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.ResUtils;
import com.dalvirex.jiakaojl.utils.ThreadPool;
import com.dalvirex.jiakaojl.view.CircleImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class JkDialogShareResults extends Dialog {

    /**
     * Created with the dialog on the constructing thread's looper and holding the dialog only
     * weakly; checkBitmap posts its results here, so share callbacks run on that thread.
     */
    public Handler handler = new UIHndler(this);

    TextView tv_nickName;
    TextView tv_cartype;
    TextView tv_business;
    RecyclerView recyclerView;

    ImageView iv_share0;
    TextView tv_share0;
    LinearLayout ll_share0;
    ImageView iv_share1;
    TextView tv_share1;
    LinearLayout ll_share1;
    ImageView iv_share2;
    TextView tv_share2;
    LinearLayout ll_share2;
    ImageView iv_share3;
    TextView tv_share3;
    LinearLayout ll_share3;

    CircleImageView iv_avatar;
    FrameLayout ll_share;

    private String carType;
    private String businessType;
    private String userName;
    private String headImage;
    /**
     * Defaults to empty so the context-only constructor shows no share rows; only the first four
     * entries are ever read.
     */
    private SHARE_MEDIA[] platform = new SHARE_MEDIA[]{};
    private List<QRScoreDTO> datas = new ArrayList<>();

    public JkDialogShareResults(Context context, SHARE_MEDIA[] platform, OnInterfaceListener listener) {
        super(context, R.style.custom_dialog_bottom);
        this.platform = platform;
        this.listener = listener;
    }

    public JkDialogShareResults(Context context) {
        super(context, R.style.custom_dialog_bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        View view = View.inflate(getContext(), R.layout.jk_dialog_share_results, null);
        window.setContentView(view);
        window.setGravity(Gravity.BOTTOM);
        // -1 is MATCH_PARENT, so the window spans the full width and the screen height minus the
        // status bar, both as measured by UIUtils.
        window.setLayout(-1, UIUtils.height - UIUtils.statusHeight);
        // Binding must follow setContentView on the inflated view and come before initView, which
        // dereferences every bound field.
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        Glide.with(getContext()).load(headImage).error(R.mipmap.icon_header).into(iv_avatar);
        tv_nickName.setText(userName);
        tv_cartype.setText(carType);
        tv_business.setText(businessType);
        // The list is filled only when data is non-null; after setData(null) the RecyclerView gets
        // no adapter.
        if (datas != null) initRecyclerView(datas);

        ll_share0.setVisibility(View.GONE);
        ll_share1.setVisibility(View.GONE);
        ll_share2.setVisibility(View.GONE);
        ll_share3.setVisibility(View.GONE);

        // Rows are revealed in order, so with two platforms rows 0 and 1 show and rows 2 and 3
        // stay gone. A gone row gets no clicks, which keeps onClick's platform index inside the
        // array.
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
        // Registered here so that every way of closing, including a touch outside and the back
        // key, reaches DialogHelper.destroyShareResults.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                DialogHelper.destroyShareResults();
            }
        });
    }

    public void initRecyclerView(List<QRScoreDTO> datas) {
        JkTrainShareResultsAdapter adapter = new JkTrainShareResultsAdapter(getContext(), datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * ResUtils maps the platform to its icon resource and title; the parameter shadows the
     * platform array field.
     */
    private void checkPlatform(SHARE_MEDIA platform, ImageView iv_share, TextView tv_share) {
        iv_share.setImageResource(ResUtils.get().getShareIcon(platform));
        tv_share.setText(ResUtils.get().getShareTitle(platform));
    }

    /**
     * Called by the view binder's debounced listeners with the clicked view. The id chooses
     * between a plain dismiss and a share with platform index 0 to 3.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout:
                dismiss();
                break;
            case R.id.ll_share0:
                checkBitmap(new Callback() {
                    @Override
                    public void onCallback(Object object) {
                        // Dismissal waits until the bitmap comes back, so the share area is still
                        // on screen while it is rendered; with no listener, the tap only closes
                        // the dialog.
                        if (listener != null) listener.onShare(platform[0], object);
                        dismiss();
                    }
                });
                break;
            case R.id.ll_share1:
                checkBitmap(new Callback() {
                    @Override
                    public void onCallback(Object object) {
                        if (listener != null) listener.onShare(platform[1], object);
                        dismiss();
                    }
                });
                break;
            case R.id.ll_share2:
                checkBitmap(new Callback() {
                    @Override
                    public void onCallback(Object object) {
                        if (listener != null) listener.onShare(platform[2], object);
                        dismiss();
                    }
                });
                break;
            case R.id.ll_share3:
                checkBitmap(new Callback() {
                    @Override
                    public void onCallback(Object object) {
                        if (listener != null) listener.onShare(platform[3], object);
                        dismiss();
                    }
                });
                break;
        }
    }

    // Renders the share area to a bitmap on the calling UI thread and hands it back on the handler's thread.
    private void checkBitmap(Callback callback) {
        final Bitmap bitmap = ResUtils.get().getBitmap(ll_share);
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onCallback(bitmap);
                    }
                });
            }
        });
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    /**
     * Replaces the list that initView reads, so it takes effect only if called before the first
     * show.
     */
    public void setData(List<QRScoreDTO> datas) {
        this.datas = datas;
    }

    public void handler(Message msg) {
        int what = msg.what;
    }

    /**
     * Receives the rendered share-area bitmap typed as Object; checkBitmap invokes it on the
     * handler's thread.
     */
    public interface Callback {
        void onCallback(Object object);
    }

    /**
     * Holds the dialog through a weak reference so queued messages do not keep a dismissed dialog
     * reachable; once the reference is cleared, the message is dropped.
     */
    private static class UIHndler extends Handler {

        WeakReference<JkDialogShareResults> weak;

        public UIHndler(JkDialogShareResults object) {
            weak = new WeakReference<JkDialogShareResults>(object);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            JkDialogShareResults dialog = weak.get();
            if (dialog != null) {
                dialog.handler(msg);
            }
        }
    }

    /**
     * Stays null with the context-only constructor, in which case a share tap only dismisses the
     * dialog.
     */
    private OnInterfaceListener listener = null;

    public interface OnInterfaceListener {
        void onShare(SHARE_MEDIA platform, Object object);
    }
}
