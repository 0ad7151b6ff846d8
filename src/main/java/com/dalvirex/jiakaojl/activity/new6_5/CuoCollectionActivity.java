/*
 * A two-tab screen that switches between a CuoTiFragment and a CollectionFragment inside
 * home_container. initData reads examType from the optional bundle, registers the radio group
 * listener and shows tab 0 directly. After that, checking rb_left or rb_right calls
 * setTabSelection. Each fragment is created on its first selection and afterwards only hidden or
 * shown, never replaced, so it keeps its state. A static weak reference lets other code reach the
 * current instance without keeping it alive.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.fragment.CollectionFragment;
import com.dalvirex.jiakaojl.fragment.CuoTiFragment;

import java.lang.ref.WeakReference;

public class CuoCollectionActivity extends JKActivity implements RadioGroup.OnCheckedChangeListener {


    RadioGroup tab_group;

    private FragmentManager fragmentManager;
    CuoTiFragment cuoTiFragment;
    CollectionFragment collectionFragment;

    /**
     * Set in initView to the newest instance. getWeak returns null once that instance has been
     * garbage collected.
     */
    public static WeakReference<CuoCollectionActivity> weak;

    public static CuoCollectionActivity getWeak() {
        if (weak == null || weak.get() == null)
            return null;
        return weak.get();
    }

    /**
     * Stays 1 when no bundle is passed. If a bundle exists but has no "examType" key,
     * Bundle.getInt returns 0, so the value becomes 0.
     */
    public int examType = 1;

    @Override
    public void initView() {
        weak = new WeakReference<CuoCollectionActivity>(this);
    }

    @Override
    public void initData() {

        Bundle bundle = getActivityData();
        if (bundle != null) {
            examType = bundle.getInt("examType");
        }
        tab_group.setOnCheckedChangeListener(this);

        // Must be assigned before setTabSelection runs, because that method uses it to start the
        // transaction.
        fragmentManager = getSupportFragmentManager();

        setTabSelection(0);
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    //切换tab
    public void setTabSelection(int i) {
        //开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //设置隐藏的Fragment
        hideFragments(transaction);
        // Worked through: the first call with 0 hides nothing, since both fields are null, and
        // adds cuoTiFragment. Switching to 1 hides cuoTiFragment and adds collectionFragment.
        // Switching back to 0 hides both and shows cuoTiFragment. Any other index hides both and
        // shows nothing.
        switch (i) {

            case 0:
                if (cuoTiFragment == null) {
                    cuoTiFragment = new CuoTiFragment();
                    transaction.add(R.id.home_container, cuoTiFragment);
                } else {
                    //如果fragment不为空就显示它
                    transaction.show(cuoTiFragment);
                }
                break;
            case 1:
                if (collectionFragment == null) {
                    collectionFragment = new CollectionFragment();
                    transaction.add(R.id.home_container, collectionFragment);
                } else {
                    transaction.show(collectionFragment);
                }
                break;

            default:
                break;
        }
        // commit schedules the transaction on the main thread instead of running it at once.
        transaction.commit();
    }

    //隐藏所有的fragment
    private void hideFragments(FragmentTransaction transaction) {
        if (cuoTiFragment != null) {
            transaction.hide(cuoTiFragment);
        }
        if (collectionFragment != null) {
            transaction.hide(collectionFragment);
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Check changes to any other id are ignored.
        if (checkedId == R.id.rb_left) {
            setTabSelection(0);

        } else if (checkedId == R.id.rb_right) {
            setTabSelection(1);

        }

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_cuo_collection;
    }
}
