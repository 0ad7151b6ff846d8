// Stand-in for the windmill ad SDK's com.windmill.sdk.WMCustomController: what the app lets the SDK use.
package com.windmill.sdk;

public abstract class WMCustomController {
    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUseAppList() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }
}
