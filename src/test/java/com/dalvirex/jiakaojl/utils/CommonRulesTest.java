/*
 * Pins down rules of shared helpers: ID-number and phone checks, theme-mode notices, a deadline
 * computed from minutes, the two picture popups' EventBus registration and paging, and the news
 * adapter reusing a row. ThemeManager is driven through static calls, so its listeners and mode
 * outlive a test. That is why the theme test unregisters and restores day mode in finally.
 */
package com.dalvirex.jiakaojl.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalvirex.jiakaojl.AppTest;
import com.dalvirex.jiakaojl.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.dalvirex.jiakaojl.activity.menu.SettingActivity;
import com.dalvirex.jiakaojl.adapter.ZiXunRyListAdapter;
import com.dalvirex.jiakaojl.bean.ZiXunBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules of the shared utils that the sign-up, live and question screens rest on.
 */
public class CommonRulesTest extends AppTest {

    @Test
    public void idNumberNeedsItsCheckCodeAndPhoneItsEleven() {
        // The last character is a check code: the same first 17 digits pass with X and fail with
        // 1. A 16-character number fails on length.
        assertTrue(MatcherUtils.personIdValidation("11010519491231002X"));
        assertFalse(MatcherUtils.personIdValidation("110105194912310021"));
        assertFalse(MatcherUtils.personIdValidation("1101051949123100"));
        assertTrue(MatcherUtils.checkPhone("13800138000"));
        // Both numbers have 11 digits. The one starting 12 fails, so the prefix is checked, not
        // just the length.
        assertFalse(MatcherUtils.checkPhone("12800138000"));
    }

    @Test
    public void nightModeTellsListenersOnceAndKeepsResourcesWithoutNightVariant() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda count calls, since a captured local must be
        // effectively final.
        final int[] changes = {0};
        ThemeManager.OnThemeChangeListener listener = () -> changes[0]++;
        ThemeManager.registerThemeChangeListener(listener);
        try {
            ThemeManager.setThemeMode(ThemeManager.ThemeMode.NIGHT);
            // Setting the mode it already has must not notify again, which the count of 1
            // confirms.
            ThemeManager.setThemeMode(ThemeManager.ThemeMode.NIGHT);
            assertEquals(1, changes[0]);
            // For a colour with no night variant, the same resource id comes back in night mode.
            assertEquals(R.color.c85, ThemeManager.getCurrentThemeRes(context, R.color.c85));
            ThemeManager.setThemeMode(ThemeManager.ThemeMode.DAY);
            assertEquals(2, changes[0]);
        } finally {
            ThemeManager.unregisterThemeChangeListener(listener);
            ThemeManager.setThemeMode(ThemeManager.ThemeMode.DAY);
        }
    }

    @Test
    public void aDeadlineInMinutesLiesThatManyMinutesAhead() {
        long left = DateUtils.getTime(DateUtils.getDate(DateUtils.DATE_TIME_1), 30.0);
        // 30 minutes is 30 × 60 × 1000 = 1,800,000 ms. The 29-minute lower bound leaves slack for
        // time passing between the calls.
        assertTrue(left > 29 * 60 * 1000L && left <= 30 * 60 * 1000L);
    }

    @Test
    public void aDismissedPicturePopupLeavesTheEventBus() {
        // get() without setup() gives an activity that has not run its lifecycle. The constructors
        // alone must register each popup with the default EventBus.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).get();
        PopLookPic pop = new PopLookPic(activity);
        PopLook2Pic pop2 = new PopLook2Pic(activity);
        assertTrue(EventBus.getDefault().isRegistered(pop) && EventBus.getDefault().isRegistered(pop2));
        // dismiss has to unregister each popup; otherwise the default EventBus keeps a reference
        // to it after it closes.
        pop.dismiss();
        pop2.dismiss();
        assertFalse(EventBus.getDefault().isRegistered(pop) || EventBus.getDefault().isRegistered(pop2));
    }

    @Test
    public void thePictureViewersPageOnPastTheirKeptPages() {
        // setup() takes the activity to resumed, so its decor view can anchor the popups.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        List<String> pictures = Arrays.asList("a.png", "b.png", "c.png");
        PopLookPic pop = new PopLookPic(activity);
        pop.showPop(activity.getWindow().getDecorView(), pictures, 0, null);
        PopLook2Pic pop2 = new PopLook2Pic(activity);
        pop2.showPop(activity.getWindow().getDecorView(), pictures, 0, null);
        // Idling the main looper runs work posted during showPop before the pagers are read.
        ShadowLooper.idleMainLooper();
        for (PopupWindow viewer : new PopupWindow[]{pop, pop2}) {
            ViewPager pager = viewer.getContentView().findViewById(R.id.viewpager);
            // The jump goes to the last of three pages without smooth scrolling. With ViewPager's
            // default offscreen limit of 1, only pages 1 and 2 stay attached, so 2 children shows
            // page 0 was released.
            pager.setCurrentItem(2, false);
            assertEquals(2, pager.getChildCount());
        }
    }

    @Test
    public void aRecycledNewsRowShowsOnlyItsOwnItemView() {
        Context context = RuntimeEnvironment.getApplication();
        List<ZiXunBean.DataBean> items = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ZiXunBean.DataBean item = new ZiXunBean.DataBean();
            item.setView(new View(context));
            items.add(item);
        }
        ZiXunRyListAdapter adapter = new ZiXunRyListAdapter(items, null);
        ZiXunRyListAdapter.CityHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        // Binding item 1 into the holder that showed item 0 is the recycling case. The row must
        // end with only item 1's view, so the earlier view has to be removed before the new one is
        // added.
        adapter.onBindViewHolder(holder, 1);
        FrameLayout row = holder.itemView.findViewById(R.id.ll_information);
        assertEquals(1, row.getChildCount());
        assertEquals(items.get(1).getView(), row.getChildAt(0));
    }
}
