/* Stand-in for the pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: it loads no ad. */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
