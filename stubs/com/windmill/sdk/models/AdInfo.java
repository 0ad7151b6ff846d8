// Stand-in for the windmill ad SDK's com.windmill.sdk.models.AdInfo: the ad shown (none here).
package com.windmill.sdk.models;

public class AdInfo {
}
