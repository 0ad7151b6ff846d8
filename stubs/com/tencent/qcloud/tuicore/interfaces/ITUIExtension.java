/*
 * Stand-in for TUICore (com.tencent.liteav.tuikit:tuicore, not served): logs in to the IM stand-in
 * (com.tencent.imsdk.v2) and keeps the logged-in user; extensions are looked up by name among
 * those registered.
 */
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUIExtension {
    Map<String, Object> onGetExtensionInfo(String key, Map<String, Object> param);
}
