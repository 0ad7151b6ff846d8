/*
 * Keeps one inflated view for the fragment's whole life, so returning to it after its view was
 * destroyed gives back the same widgets with their state instead of running the setup again.
 * Navigation helpers start activities from the host and put a bundle under the extra "data". One
 * loading dialog is created lazily and shared by showDialog and dismissDialog. Views are unbound
 * in onDestroyView, and the dialog is closed in onDestroy.
 */
package com.dalvirex.baseproject;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import com.dalvirex.baseproject.utils.LoadingDialog;
import com.dalvirex.jiakaojl.R;

import butterknife.ButterKnife;

/**
 * Base of the fragments: inflates setLayoutId() once, binds it with ButterKnife and runs initView,
 * addListener and initData; a later onCreateView hands back the same view.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Null until the first onCreateView; it outlives onDestroyView, so it is what selects the
     * reuse branch below.
     */
    protected View mainView;
    /**
     * Stays null until the first showDialog, which dismissDialog checks for.
     */
    LoadingDialog dialog;

    public abstract int setLayoutId();

    public abstract void initView(View view);

    public abstract void initData(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view was built before, so only the binding is redone, since onDestroyView unbound
        // it, and no init method runs again.
        if (mainView != null) {
            ButterKnife.bind(this, mainView);
            ViewParent parent = mainView.getParent();
            // A view can have only one parent and the old container still holds it, so it is
            // detached first; otherwise adding it to the new container would throw.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mainView);
            }
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mainView = inflater.inflate(setLayoutId(), container, false);
            ButterKnife.bind(this, mainView);
            initView(mainView);
            // Runs after initView, so the views a subclass looks up there are ready when its
            // listeners are set.
            addListener();
            initData(mainView);
        }
        return mainView;
    }

    public void addListener() {
    }

    /**
     * A view of this fragment's layout.
     */
    public <T extends View> T findView(int id) {
        // The cast is unchecked, so a wrong type fails at the caller's assignment; called before
        // onCreateView, it fails because mainView is still null.
        return (T) mainView.findViewById(id);
    }

    public <T extends android.app.Activity> void gotoActivity(Class<T> clz) {
        // Must be called while attached, as the host activity supplies the context.
        startActivity(new Intent(getActivity(), clz));
    }

    public <T extends android.app.Activity> void gotoActivity(Class<T> clz, Bundle data) {
        Intent intent = new Intent(getActivity(), clz);
        // The same key that Base2Activity.getActivityData reads, so the target screen gets the
        // bundle back there.
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * As gotoActivity, for screens of any activity type.
     */
    public <T extends android.app.Activity> void gotoActivityT(Class<T> clz) {
        gotoActivity(clz);
    }

    public <T extends android.app.Activity> void gotoActivityT(Class<T> clz, Bundle data) {
        gotoActivity(clz, data);
    }

    public void showDialog() {
        showDialog(null);
    }

    public void showDialog(DialogInterface.OnDismissListener listener) {
        if (dialog == null) {
            // Bound to the activity of the first call and reused by every later call.
            dialog = new LoadingDialog(getActivity(), R.style.selectorDialog);
        }
        // Replaces any earlier dismiss listener; showDialog() passes null and so clears it.
        dialog.showDialog(listener);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mainView is kept after the unbind; the reuse branch of onCreateView binds again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is closed here rather than in onDestroyView, so one still showing when the
        // view goes stays up until the fragment is destroyed.
        dismissDialog();
    }
}
