// Stand-in for the WindMill ad SDK's WindMillError (com.windmill.sdk, not served): the two adapter
// errors the custom adapters report, with codes of this stand-in's own.
package com.windmill.sdk;

public enum WindMillError {
    ERROR_AD_ADAPTER_LOAD(1), ERROR_AD_ADAPTER_PLAY(2);

    private final int errorCode;

    WindMillError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
