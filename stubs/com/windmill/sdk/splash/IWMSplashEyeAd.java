// Stand-in for the windmill ad SDK's com.windmill.sdk.splash.IWMSplashEyeAd (splash "eye" ads).
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
