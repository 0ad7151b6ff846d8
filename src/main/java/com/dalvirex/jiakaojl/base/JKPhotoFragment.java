/*
 * Base fragment for TakePhotoFragment screens that inflates its layout once and reuses it when the
 * view is recreated. onCreateView either reuses the cached root, detaching it from its old parent
 * and rebinding ButterKnife, or on first use inflates setLayoutId(), binds, then runs initView
 * before initData. The network callbacks are empty defaults for subclasses to override, and the
 * lazily built loading dialog is dismissed in onDestroy.
 */
package com.dalvirex.jiakaojl.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.ButterKnife;

import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.baseproject.utils.LoadingDialog;
import com.dalvirex.jiakaojl.R;
import com.jph.takephoto.app.TakePhotoFragment;

public abstract class JKPhotoFragment extends TakePhotoFragment implements GActivityCallback  {
    /**
     * Cached root view, kept after the view is destroyed so a later onCreateView returns this same
     * instance instead of inflating again.
     */
    public View view = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            ButterKnife.bind(this, view);
            ViewParent view1 = view.getParent();
            ViewGroup parent = view1 instanceof ViewGroup ? (ViewGroup) view1 : null;
            // A View can have only one parent, so returning it while it is still attached to the
            // old container would throw IllegalStateException when the fragment adds it again.
            if (parent != null)
                parent.removeView(view);
        } else {
            view = inflater.inflate(setLayoutId(), null);
            ButterKnife.bind(this, view);
            // These run only on first creation; a reused view skips both initializers.
            initView(view);
            initData(view);
        }

        return view;
    }


    public abstract int setLayoutId();

    public abstract void initView(View view);

    public abstract void initData(View view);


    @Override
    public void onNetStart() {

    }

    @Override
    public void success(Object obj, int callBackCode) {

    }

    @Override
    public void onFaild(int callBackCode, boolean isNetWorkError, Throwable tag) {

    }

    @Override
    public void onNetFinish() {

    }

    @Override
    public void onResult(int requestCode, Object... obj) {

    }

    /**
     * Built on the first showDialog call and reused after that.
     */
    LoadingDialog dialog;

    public void showDialog() {
        if (dialog == null)
            dialog = new LoadingDialog(getActivity(), R.style.selectorDialog);
        dialog.showDialog(null);
    }

    public void showDialog(DialogInterface.OnDismissListener listener) {
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }
}
