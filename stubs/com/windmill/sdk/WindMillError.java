// Stand-in for the windmill ad SDK's com.windmill.sdk.WindMillError: why an ad did not come.
package com.windmill.sdk;

public class WindMillError {
    public static final int ERROR_AD_NO_FILL = 600100;
    private final int errorCode;
    private final String message;

    public WindMillError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "WindMillError{" + errorCode + ", " + message + "}";
    }
}
