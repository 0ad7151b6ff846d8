package com.dalvirex.jiakaojl.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 日间/夜间主题管理器
 *
 * In NIGHT mode a resource id resolves to the resource of the same type named with the suffix
 * "_night" (color text1 gives text1_night); where there is none, and in DAY mode, the id itself.
 */
public class ThemeManager {
    private static final String RESOURCE_SUFFIX = "_night";
    private static ThemeMode mThemeMode = ThemeMode.DAY;
    private static List<OnThemeChangeListener> mThemeChangeListenerList = new LinkedList<OnThemeChangeListener>();
    private static HashMap<Integer, Integer> sCachedNightResrouces = new HashMap<Integer, Integer>();

    /**
     * Listeners are told only when the mode really changes.
     */
    public static void setThemeMode(ThemeMode themeMode) {
        if (mThemeMode != themeMode) {
            mThemeMode = themeMode;
            for (OnThemeChangeListener listener : new LinkedList<OnThemeChangeListener>(mThemeChangeListenerList)) {
                listener.onThemeChanged();
            }
        }
    }

    public static ThemeMode getThemeMode() {
        return mThemeMode;
    }

    public static int getCurrentThemeRes(Context context, int dayResId) {
        if (getThemeMode() == ThemeMode.DAY) {
            return dayResId;
        }
        Integer cached = sCachedNightResrouces.get(dayResId);
        if (cached != null) {
            return cached;
        }
        String entryName = context.getResources().getResourceEntryName(dayResId);
        String typeName = context.getResources().getResourceTypeName(dayResId);
        int nightResId = context.getResources().getIdentifier(entryName + RESOURCE_SUFFIX, typeName, context.getPackageName());
        int result = nightResId == 0 ? dayResId : nightResId;
        sCachedNightResrouces.put(dayResId, result);
        return result;
    }

    /**
     * 注册主题切换监听
     */
    public static void registerThemeChangeListener(OnThemeChangeListener listener) {
        if (!mThemeChangeListenerList.contains(listener)) {
            mThemeChangeListenerList.add(listener);
        }
    }

    /**
     * 注销主题切换监听
     */
    public static void unregisterThemeChangeListener(OnThemeChangeListener listener) {
        mThemeChangeListenerList.remove(listener);
    }

    /**
     * 主题模式：日间、夜间
     */
    public enum ThemeMode {
        DAY,
        NIGHT
    }

    /**
     * 主题切换监听接口
     */
    public interface OnThemeChangeListener {
        void onThemeChanged();
    }
}
