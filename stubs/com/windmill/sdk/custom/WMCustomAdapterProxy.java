// Stand-in for the WindMill ad SDK's WMCustomAdapterProxy (com.windmill.sdk.custom, not served): the
// base of a custom network's initializer; there is no WindMill mediation here to hear its answer.
package com.windmill.sdk.custom;

import android.content.Context;

import java.util.Map;

public abstract class WMCustomAdapterProxy {
    public abstract String getNetworkSdkVersion();

    public abstract void initializeADN(Context context, Map<String, Object> serviceInfo);

    public abstract int baseOnToBidCustomAdapterVersion();

    public abstract void notifyPrivacyStatusChange();

    public void callInitSuccess() {
    }

    public void callInitFail(int code, String message) {
    }
}
