// Stand-in for the windmill ad SDK's com.windmill.sdk.WMAdConfig: the start settings.
package com.windmill.sdk;

public class WMAdConfig {
    private WMCustomController customController;

    public static class Builder {
        private final WMAdConfig config = new WMAdConfig();

        public Builder customController(WMCustomController controller) {
            config.customController = controller;
            return this;
        }

        public WMAdConfig build() {
            return config;
        }
    }
}
