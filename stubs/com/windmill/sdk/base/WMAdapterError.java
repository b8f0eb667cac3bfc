// Stand-in for the WindMill ad SDK's WMAdapterError (com.windmill.sdk.base, not served): an adapter's
// error code and message.
package com.windmill.sdk.base;

public class WMAdapterError {
    private final int errorCode;
    private final String message;

    public WMAdapterError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
