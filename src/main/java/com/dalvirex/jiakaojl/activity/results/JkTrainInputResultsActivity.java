/*
 * Lets the user enter exam results for four subjects, with one tab and one input fragment per
 * subject. initData reads the car type and business type from the launch bundle and builds a JSON
 * list of key/title pairs with keys 1 to 4. setupViewPager then creates or reuses one fragment per
 * key, drops fragments whose key is not listed, and attaches an adapter whose titles come from the
 * same list. Back asks for confirmation when any fragment holds input. The screen is registered on
 * the EventBus from initView until onDestroy, and it closes itself on a refresh-score event.
 */
package com.dalvirex.jiakaojl.activity.results;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.dialog.DialogTips;
import com.dalvirex.jiakaojl.fragment.results.JkFragmentInput;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.JsonUtils;
import com.dalvirex.jiakaojl.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.Bind;

public class JkTrainInputResultsActivity extends JKActivity {

    @Bind(R.id.tabers)
    XTabLayout tabers;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.statusbar)
    View statusbar;

    private String carType;
    private String businessType;
    /**
     * Holds one fragment per entry in lists, in the same order. The pager adapter reads this list
     * directly.
     */
    List<JkFragmentInput> fragments = new ArrayList<>();
    /**
     * Each entry holds a "key" and a "title". Entry i gives the tab title and the key for fragment
     * i.
     */
    private JSONArray lists = new JSONArray();

    @Override
    public void initView() {
        setBack(false);
        StatusBarUtil.StatusBarDarkMode(this);
        // Stretches the placeholder to full width and to the status bar's height, so content
        // starts below the system bar.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (bundle != null) {
            carType = bundle.getString("carType");
            businessType = bundle.getString("businessType");
        }
        // Clearing first stops a repeated initData from doubling the four entries.
        lists.clear();
        addJson(lists, 1, "科目一");
        addJson(lists, 2, "科目二");
        addJson(lists, 3, "科目三");
        addJson(lists, 4, "科目四");
        setupViewPager(lists);
    }

    private void addJson(JSONArray lists, int key, String title) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("key", key);
        jsonObject.put("title", title);
        lists.add(jsonObject);
    }

    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_train_input_results;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "填写成绩";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        // Any other event type is ignored.
        if ("event_refresh_qr_score".equals(event.getType())) {
            finish();
        }
    }

    @Override
    public void doBack() {
        // Confirmation is needed only when at least one fragment holds input. Confirming finishes
        // the screen, and cancelling leaves it open.
        if (!isInputNull()) {
            DialogHelper.showDialogTips(this, 0, "提示", "是否放弃已录入的信息？", "取消", "确定", new DialogTips.OnInterfaceListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }
        finish();
    }

    /**
     * Stops at the first fragment with input. The result is true when every fragment is empty,
     * including when there are no fragments.
     */
    public boolean isInputNull() {
        boolean alleNull = true;
        for (int i = 0; i < fragments.size(); i++) {
            if (!fragments.get(i).isInputNull()) {
                alleNull = false;
                break;
            }
        }
        return alleNull;
    }

    private void setupViewPager(JSONArray lists) {
        // With existing fragments, fragment i is reused. Its arguments are rewritten only when its
        // key differs from entry i, and entries beyond the fragment count get new fragments. For
        // example, fragments keyed [1, 2] with keys [1, 2, 3, 4] keep both fragments and add
        // fragments for keys 3 and 4.
        if (fragments.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                JSONObject action = JsonUtils.getJsonObject(lists, i);
                int key = JsonUtils.getJsonInteger(action, "key");
                if (fragments.size() > i) {
                    // 如果相同不做处理
                    if (key != fragments.get(i).getKey()) {
                        Bundle bundle = fragments.get(i).getArguments();
                        bundle.putInt("key", key);
                        bundle.putString("carType", carType);
                        bundle.putString("businessType", businessType);
                    }
                } else {
                    fragments.add(JkFragmentInput.newInstance(key,carType, businessType));
                }
            }
        } else {
            for (int i = 0; i < lists.size(); i++) {
                JSONObject action = JsonUtils.getJsonObject(lists, i);
                int key = JsonUtils.getJsonInteger(action, "key");
                fragments.add(JkFragmentInput.newInstance(key,carType, businessType));
            }
        }

        // Drops fragments whose "key" argument no longer appears in lists, before the adapter
        // reads the list.
        remove(fragments, lists);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, lists));
        // A limit of 4 covers every other tab, so no subject page's view is destroyed while
        // switching tabs, and entered input stays in place.
        viewPager.setOffscreenPageLimit(4);
        // Tab labels come from the adapter's getPageTitle.
        tabers.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setCurrentItem(0);
    }

    /**
     * Removing through the iterator lets fragments be deleted during the loop without a
     * ConcurrentModificationException.
     */
    private void remove(List<JkFragmentInput> fragments, JSONArray lists) {
        Iterator<JkFragmentInput> it = fragments.iterator();
        while (it.hasNext()) {
            JkFragmentInput fragment = it.next();
            int key = fragment.getArguments().getInt("key");
            if (!isInArray(lists, key)) {
                it.remove();
            }
        }
    }

    /**
     * A linear scan of the "key" values that returns at the first match.
     */
    private boolean isInArray(JSONArray lists, int key) {
        boolean isInArray = false;
        for (int i = 0; i < lists.size(); i++) {
            JSONObject action = JsonUtils.getJsonObject(lists, i);
            int arrayKey = JsonUtils.getJsonInteger(action, "key");
            if (arrayKey == key) {
                isInArray = true;
                break;
            }
        }
        return isInArray;
    }

    /**
     * Serves the shared fragment list as pages and takes its titles from the JSON entries at the
     * same positions.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private List<JkFragmentInput> fragments;
        private JSONArray lists;

        public MyPagerAdapter(FragmentManager fm, List<JkFragmentInput> fragments, JSONArray lists) {
            super(fm);
            this.fragments = fragments;
            this.lists = lists;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";
            // A position past the end of lists gets an empty title instead of failing.
            if (position < lists.size()) {
                JSONObject action = JsonUtils.getJsonObject(lists, position);
                title = JsonUtils.getJsonString(action, "title");
            }
            return title;
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags the fragments it keeps by this id. Using the fragment's
            // hash code ties the tag to the instance rather than to its position.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            JkFragmentInput fragment = (JkFragmentInput) object;
            int key = fragment.getKey();
            int position = getFragmentPosition(fragments, key);
            return position != -1 ? position : POSITION_NONE;
        }

    }

    /**
     * Returns the index of the first fragment with the key, or -1 when none has it.
     */
    public int getFragmentPosition(List<JkFragmentInput> fragments, int key) {
        int position = -1;
        for (int i = 0; i < fragments.size(); i++) {
            if (key == fragments.get(i).getKey()) {
                position = i;
                break;
            }
        }
        return position;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
