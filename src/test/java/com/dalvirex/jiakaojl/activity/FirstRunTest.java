/*
 * On a fresh run MainActivity shows the guide pager and stores "1" under "guide". The start button
 * on the pager's last page finishes it and opens ChoiceQueBankActivity for result. That screen
 * hides its back button, refuses to commit without a bank, and stores 2 under "questions" once
 * a2b2 is tapped. After the commit MainActivity opens again and goes straight to HomeActivity.
 */
package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.SchoolAppTest;
import com.dalvirex.jiakaojl.activity.menu.ChoiceQueBankActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The first-run guide, then the question-bank choice; the next run goes straight home. */
public class FirstRunTest extends SchoolAppTest {

    @Test
    public void theGuideLeadsToTheBankChoiceOnceAndTheChoiceIsKept() throws Exception {
        MainActivity guide = start(MainActivity.class, null);
        ViewPager pager = guide.findViewById(R.id.main_vp_pager);
        assertEquals("1", SharePreUtils.getUtils().getStringCache("guide"));
        // Jumping to the last page and laying the pager out at 1080x1920 gives it child views, so
        // findViewById can reach the guide_start button on that page.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        pager.measure(1080, 1920);
        pager.layout(0, 0, 1080, 1920);
        tap(pager.findViewById(R.id.guide_start));
        assertTrue(guide.isFinishing());

        ShadowActivity.IntentForResult r = nextForResult(guide, ChoiceQueBankActivity.class);
        ChoiceQueBankActivity choice = build(ChoiceQueBankActivity.class, r);
        // Invisible rather than gone: on the first run the choice offers no way back.
        assertEquals(View.INVISIBLE, choice.findViewById(R.id.title_back).getVisibility());
        tap(choice.findViewById(R.id.title_commit));
        assertEquals("请选择题库", ShadowToast.getTextOfLatestToast());
        assertFalse(choice.isFinishing());

        tap(choice.findViewById(R.id.que_ll_a2b2));
        assertEquals(2, SharePreUtils.getUtils().getIntCache("questions"));
        assertTrue(choice.findViewById(R.id.que_ll_a2b2).isSelected());
        openClicks();
        tap(choice.findViewById(R.id.title_commit));
        assertTrue(choice.isFinishing());

        // the guide again: its flag and the chosen bank send it straight home
        MainActivity again = next(choice, MainActivity.class);
        assertTrue(again.isFinishing());
        nextForResult(again, HomeActivity.class);
    }
}
