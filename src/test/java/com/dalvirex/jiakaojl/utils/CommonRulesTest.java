package com.dalvirex.jiakaojl.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalvirex.jiakaojl.AppTest;
import com.dalvirex.jiakaojl.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules of the shared utils that the sign-up, live and question screens rest on.
 */
public class CommonRulesTest extends AppTest {

    @Test
    public void idNumberNeedsItsCheckCodeAndPhoneItsEleven() {
        assertTrue(MatcherUtils.personIdValidation("11010519491231002X"));
        assertFalse(MatcherUtils.personIdValidation("110105194912310021"));
        assertFalse(MatcherUtils.personIdValidation("1101051949123100"));
        assertTrue(MatcherUtils.checkPhone("13800138000"));
        assertFalse(MatcherUtils.checkPhone("12800138000"));
    }

    @Test
    public void nightModeTellsListenersOnceAndKeepsResourcesWithoutNightVariant() {
        Context context = RuntimeEnvironment.getApplication();
        final int[] changes = {0};
        ThemeManager.OnThemeChangeListener listener = () -> changes[0]++;
        ThemeManager.registerThemeChangeListener(listener);
        try {
            ThemeManager.setThemeMode(ThemeManager.ThemeMode.NIGHT);
            ThemeManager.setThemeMode(ThemeManager.ThemeMode.NIGHT);
            assertEquals(1, changes[0]);
            assertEquals(R.color.c85, ThemeManager.getCurrentThemeRes(context, R.color.c85));
            ThemeManager.setThemeMode(ThemeManager.ThemeMode.DAY);
            assertEquals(2, changes[0]);
        } finally {
            ThemeManager.unregisterThemeChangeListener(listener);
            ThemeManager.setThemeMode(ThemeManager.ThemeMode.DAY);
        }
    }
}
