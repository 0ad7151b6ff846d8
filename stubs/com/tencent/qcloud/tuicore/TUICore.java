/*
 * Stand-in for TUICore (com.tencent.liteav.tuikit:tuicore, not served): logs in to the IM stand-in
 * (com.tencent.imsdk.v2) and keeps the logged-in user; extensions are looked up by name among
 * those registered.
 */
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TUICore {

    private static final Map<String, ITUIExtension> EXTENSIONS = new ConcurrentHashMap<>();

    public static void registerExtension(String key, ITUIExtension extension) {
        EXTENSIONS.put(key, extension);
    }

    /** What the extension registered under key gives for param, or null when none is. */
    public static Map<String, Object> getExtensionInfo(String key, Map<String, Object> param) {
        ITUIExtension extension = EXTENSIONS.get(key);
        return extension == null ? null : extension.onGetExtensionInfo(key, param);
    }
}
