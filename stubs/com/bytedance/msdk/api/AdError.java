/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which is not served: it loads no ad. */
package com.bytedance.msdk.api;

public class AdError {
    /** The mediation's code for "no ad filled". */
    public static final int ERROR_CODE_NO_AD = 20005;

    public int code;
    public String message;
    public int thirdSdkErrorCode;
    public String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
        this.thirdSdkErrorCode = code;
        this.thirdSdkErrorMessage = message;
    }

    /** What every load of the stand-in reports. */
    public static AdError noAd() {
        return new AdError(ERROR_CODE_NO_AD, "no ad: the ad SDK is not available");
    }
}
