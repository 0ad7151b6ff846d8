/*
 * Picks text-size resource variants from a global size mode and notifies registered listeners when
 * that mode changes. Callers pass the id of the normal resource. In MIDDLE or BIG mode, the id of
 * the resource with the same type and the name plus "_middle" or "_big" is returned when it
 * exists. All state is static, so the mode, listener list and lookup caches are shared across the
 * whole process.
 */
package com.dalvirex.jiakaojl.utils;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 读取字体样式管理器
 *
 */
public class TextSizeManager {
    private static final String RESOURCE_MIDDLE = "_middle";
    private static final String RESOURCE_BIG = "_big";
    /**
     * Starts at SMALL, in which getCurrentSizeRes returns ids unchanged.
     */
    private static ThemeMode mThemeMode = ThemeMode.SMALL;

    private static List<OnSizeChangeListener> mTextSizeChangeListenerList = new LinkedList<OnSizeChangeListener>();
    /**
     * Caches keyed first by resource type name, then by variant name. The same entry name under
     * different types, such as dimen and style, therefore does not collide.
     */
    private static HashMap<String, HashMap<String, Integer>> sCachedMiddleResrouces = new HashMap<String, HashMap<String, Integer>>();
    private static HashMap<String, HashMap<String, Integer>> sCachedBigResrouces = new HashMap<String, HashMap<String, Integer>>();

    public static void setThemeMode(ThemeMode themeMode) {
        // Listeners are called only on a real change. Setting the current mode again notifies no
        // one.
        if (mThemeMode != themeMode) {
            mThemeMode = themeMode;
            if (mTextSizeChangeListenerList.size() > 0) {
                for (OnSizeChangeListener listener : mTextSizeChangeListenerList) {
                    listener.onSizeChanged();
                }
            }
        }
    }

    //@param normalResId  原始大小的资源id
    public static int getCurrentSizeRes(Context context, int normalResId) {
        // Both names are read before the mode is checked, so an id that is not a resource throws
        // NotFoundException even in SMALL mode.
        String normalResName = context.getResources().getResourceEntryName(normalResId);
        String typeName = context.getResources().getResourceTypeName(normalResId);
        if (getThemeMode() == ThemeMode.SMALL) {
            return normalResId;
        } else if (getThemeMode() == ThemeMode.MIDDLE) {
            int result = 0;
            // For example, a dimen named title in MIDDLE mode looks up "title_middle" of type
            // dimen. If it is missing, the lookup returns 0 and the caller gets the title id back.
            HashMap<String, Integer> cachedResult = sCachedMiddleResrouces.get(typeName);
            if (cachedResult == null) {
                cachedResult = new HashMap<String, Integer>();
            }
            Integer cm = cachedResult.get(normalResName + RESOURCE_MIDDLE);
            // getIdentifier returns 0 when no variant exists. A cached 0 is kept, so a missing
            // variant is looked up only once and the normal id is returned instead.
            if (cm == null) {
                try {
                    result = context.getResources().getIdentifier(normalResName + RESOURCE_MIDDLE, typeName, context.getPackageName());
                    cachedResult.put(normalResName + RESOURCE_MIDDLE, result);
                    sCachedMiddleResrouces.put(typeName, cachedResult);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                result = cm;
            }
            return result != 0 ? result : normalResId;
        } else if (getThemeMode() == ThemeMode.BIG) {
            int result = 0;
            HashMap<String, Integer> cachedResult = sCachedBigResrouces.get(typeName);
            if (cachedResult == null) {
                cachedResult = new HashMap<String, Integer>();
            }
            // Same lookup as MIDDLE, with the "_big" suffix and its own cache, including a cached
            // 0 for a missing variant.
            Integer cm = cachedResult.get(normalResName + RESOURCE_BIG);
            if (cm == null) {
                try {
                    result = context.getResources().getIdentifier(normalResName + RESOURCE_BIG, typeName, context.getPackageName());
                    cachedResult.put(normalResName + RESOURCE_BIG, result);
                    sCachedBigResrouces.put(typeName, cachedResult);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                result = cm;
            }
            return result != 0 ? result : normalResId;
        }
        // Reached only when the mode is null, which setThemeMode(null) allows. Callers then get 0.
        return 0;
    }

    /**
     * 注册主题改理监听
     */
    public static void registerThemeChangeListener(OnSizeChangeListener listener) {
        // Duplicate registrations, judged by equals, are ignored, so each listener is notified
        // once per mode change.
        if (!mTextSizeChangeListenerList.contains(listener)) {
            mTextSizeChangeListenerList.add(listener);
        }
    }

    /**
     * 注销主题改理监听
     */
    public static void unregisterThemeChangeListener(OnSizeChangeListener listener) {
        if (mTextSizeChangeListenerList.contains(listener)) {
            mTextSizeChangeListenerList.remove(listener);
        }
    }

    public static ThemeMode getThemeMode() {
        return mThemeMode;
    }

    /**
     * 字体大小列表
     */
    public enum ThemeMode {
        SMALL,
        MIDDLE,
        BIG,
    }

    /**
     * 主题切换监听接口
     */
    public interface OnSizeChangeListener {
        public void onSizeChanged();
    }
}
