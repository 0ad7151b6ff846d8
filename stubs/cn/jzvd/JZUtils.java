/*
 * Stand-in for JiaoZiVideoPlayer's utilities (cn.jzvd): the saved playing positions, kept per url.
 */
package cn.jzvd;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class JZUtils {
    static final Map<String, Long> PROGRESS = new HashMap<>();

    /** Forgets the saved position of url, or of every url when it is null. */
    public static void clearSavedProgress(Context context, String url) {
        if (url == null) {
            PROGRESS.clear();
        } else {
            PROGRESS.remove(url);
        }
    }
}
