/*
 * Shows a two-tab pager of note pages and picks one of two guide sets from the "type" string in
 * the activity's bundle: a score-query guide or an exam-booking guide. initData builds a JSON list
 * of key/title pairs. setupViewPager turns each key into a JkFragmentNotes page, then drops any
 * page whose key is no longer listed. The adapter reads tab titles from that same list, so
 * fragments and lists must stay index-aligned. mIndex tracks the visible page: page changes and
 * the activity's resume and pause are forwarded to that fragment, and finish and destroy stop
 * every page.
 */
package com.dalvirex.jiakaojl.activity.results;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.fragment.results.JkFragmentNotes;
import com.dalvirex.jiakaojl.utils.JsonUtils;
import com.dalvirex.jiakaojl.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JkTrainNotesActivity extends JKActivity {

    /**
     * These fields are package-private so the view binder can assign them, and they stay null
     * until binding runs.
     */
    View statusbar;
    XTabLayout tabers;
    ViewPager viewPager;

    /**
     * Pages in tab order. Index j must match entry j of lists, because titles come from lists and
     * pages come from here.
     */
    List<JkFragmentNotes> fragments = new ArrayList<>();

    /**
     * Ordered key/title entries for the tabs, rebuilt on each initData call.
     */
    private JSONArray lists = new JSONArray();

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        // Sizes the spacer view to the status bar height so the content starts below it.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
    }

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (bundle != null) {
            // type stays "" when no bundle is passed, which selects the booking-guide branch
            // below.
            type = bundle.getString("type");
        }
        // Cleared first so that a repeated call replaces the tab entries instead of appending to
        // them.
        lists.clear();
        // Example: type "query" yields keys query_mobile and query_computer; any other value,
        // including "", yields guide_mobile and guide_computer.
        if ("query".equals(type)) {
            setTitleText("如何查成绩");
            addJson(lists, "query_mobile", "手机查询");
            addJson(lists, "query_computer", "电脑查询");
        } else {
            setTitleText("考试预约指南");
            addJson(lists, "guide_mobile", "手机预约");
            addJson(lists, "guide_computer", "电脑预约");
        }
        setupViewPager(lists);
    }

    /**
     * Appends one {key, title} object. The key is passed to the page fragment and the title
     * becomes the tab label.
     */
    private void addJson(JSONArray lists, String key, String title) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("key", key);
        jsonObject.put("title", title);
        lists.add(jsonObject);
    }

    private void setupViewPager(JSONArray lists) {
        // fragments survives across calls, so a later call reuses pages by position instead of
        // creating new ones.
        if (fragments.size() > 0) {
            // Reuse existing fragments, updating their key where it changed
            for (int j = 0; j < lists.size(); j++) {
                JSONObject obj = JsonUtils.getJsonObject(lists, j);
                String key = JsonUtils.getJsonString(obj, "key");
                if (fragments.size() > j) {
                    // A reused page at position j gets the new key written into its arguments
                    // instead of being replaced. When keys switch from the query set to the guide
                    // set, page 0 goes from query_mobile to guide_mobile.
                    if (!key.equals(fragments.get(j).getKey())) {
                        fragments.get(j).getArguments().putString("key", key);
                    }
                } else {
                    // If lists is longer than the current page list, fresh fragments are appended
                    // at the end.
                    fragments.add(JkFragmentNotes.newInstance(key));
                }
            }
        } else {
            for (int j = 0; j < lists.size(); j++) {
                JSONObject obj = JsonUtils.getJsonObject(lists, j);
                String key = JsonUtils.getJsonString(obj, "key");
                fragments.add(JkFragmentNotes.newInstance(key));
            }
        }
        // Drops every page whose "key" argument is absent from lists, for example leftover pages
        // after the list got shorter.
        remove(fragments, lists);
        // Each call sets a new adapter, which shares the same fragments list and lists array by
        // reference.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, lists));
        // Up to two pages on each side stay alive, so with two tabs neither page is torn down when
        // the user switches.
        viewPager.setOffscreenPageLimit(2);
        // Tab labels come from the adapter's getPageTitle.
        tabers.setupWithViewPager(viewPager);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pauses the previously visible page before resuming the new one, then records the
                // new index for the lifecycle callbacks.
                pause(mIndex);
                resume(position);
                mIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        viewPager.setCurrentItem(0);
    }

    /**
     * Drops entries through the iterator while walking the list, which avoids a
     * ConcurrentModificationException. Each fragment's "key" argument is checked against lists
     * through isInArray.
     */
    private void remove(List<JkFragmentNotes> fragments, JSONArray lists) {
        Iterator<JkFragmentNotes> iterator = fragments.iterator();
        while (iterator.hasNext()) {
            JkFragmentNotes value = iterator.next();
            String k = value.getArguments().getString("key");
            boolean b = isInArray(lists, k);
            if (!b) {
                iterator.remove();
            }
        }

    }

    /**
     * Scans lists in order for an entry whose "key" equals key, and returns false for an empty
     * array.
     */
    private boolean isInArray(JSONArray array, String key) {
        boolean flag = false;
        for (int i = 0; i < array.size(); i++) {
            JSONObject jsonObject = JsonUtils.getJsonObject(array, i);
            String value = JsonUtils.getJsonString(jsonObject, "key");
            if (value.equals(key)) {
                flag = true;
                break;
            }
        }
        return flag;
    }


    /**
     * Pager adapter that serves the activity's page list and reads tab titles from the parallel
     * JSON list.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private List<JkFragmentNotes> fragments;
        private JSONArray lists;

        public MyPagerAdapter(FragmentManager fm, List<JkFragmentNotes> fragments, JSONArray lists) {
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
            // Reports zero pages when the list is null.
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position past the end of lists gets an empty title instead of an index error.
            if (position < lists.size()) {
                JSONObject obj = JsonUtils.getJsonObject(lists, position);
                String title = JsonUtils.getJsonString(obj, "title");
                return title;
            }
            return "";
        }

        @Override
        public long getItemId(int position) {
            // Item ids come from the fragment's hashCode rather than its position, so the
            // adapter's fragment lookup follows the fragment and not its slot.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returns the fragment's current index, found by key, or POSITION_NONE when no page
            // has that key, so the pager removes it on the next data change.
            JkFragmentNotes fragment = (JkFragmentNotes) object;
            String key = fragment.getKey();
            int index = getFragmentPosition(fragments, key);
            if (index != -1) {
                return index;
            } else {
                return POSITION_NONE;
            }
        }
    }


    /**
     * Returns the index of the first page whose getKey equals key, or -1 when none matches. key
     * must not be null.
     */
    public int getFragmentPosition(List<JkFragmentNotes> fragments, String key) {
        int position = -1;
        for (int i = 0; i < fragments.size(); i++) {
            if (key.equals(fragments.get(i).getKey())) {
                position = i;
                break;
            }
        }

        return position;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes whichever page was visible last, because onPageSelected fires only on page
        // changes.
        resume(mIndex);
    }

    @Override
    public void onPause() {
        super.onPause();
        pause(mIndex);
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Stops every page before the base teardown.
        stop();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // stop runs right after super.finish, so playback halts as soon as the activity finishes,
        // ahead of onDestroy, which calls stop again.
        super.finish();
        stop();
    }

    public void resume(int currentItem) {
        // An out-of-range index is ignored, for example index 0 while no pages exist yet.
        if (fragments.size() > currentItem) {
            JkFragmentNotes fragmentNotes = fragments.get(currentItem);
            fragmentNotes.resume();
        }
    }

    public void pause(int currentItem) {
        if (fragments.size() > currentItem) {
            JkFragmentNotes fragmentNotes = fragments.get(currentItem);
            fragmentNotes.pause();
        }
    }

    public void stop() {
        for (int i = 0; i < fragments.size(); i++) {
            JkFragmentNotes fragmentNotes = fragments.get(i);
            fragmentNotes.stop();
        }
    }

    /**
     * Stops every page except the one at mIndex.
     */
    public void clearStart() {
        for (int i = 0; i < fragments.size(); i++) {
            if (i != mIndex) {
                JkFragmentNotes fragmentNotes = fragments.get(i);
                fragmentNotes.stop();
            }
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_train_notes;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "";
    }



    private String type = "";
    /**
     * Index of the visible page. It starts at 0 to match setCurrentItem(0).
     */
    private int mIndex = 0;

}
