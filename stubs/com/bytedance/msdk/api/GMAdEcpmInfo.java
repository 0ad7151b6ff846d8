/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which is not served: it loads no ad. */
package com.bytedance.msdk.api;

/** Bidding info of one ad network; none is reported when no ad loads. */
public class GMAdEcpmInfo {
    private String adNetworkPlatformId;
    private String adNetworkRitId;
    private String reqBiddingType;
    private String preEcpm;
    private String levelTag;
    private String errorMsg;

    public String getAdNetworkPlatformId() {
        return adNetworkPlatformId;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getReqBiddingType() {
        return reqBiddingType;
    }

    public String getPreEcpm() {
        return preEcpm;
    }

    public String getLevelTag() {
        return levelTag;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
