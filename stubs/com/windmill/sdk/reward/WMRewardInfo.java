// Stand-in for the windmill ad SDK's com.windmill.sdk.reward.WMRewardInfo.
package com.windmill.sdk.reward;

public class WMRewardInfo {
}
