// Stand-in for the WindMill ad SDK's WMCustomSplashAdapter (com.windmill.sdk.custom, not served): the
// base of a custom network's splash adapter; there is no WindMill mediation here to hear its calls.
package com.windmill.sdk.custom;

import android.app.Activity;
import android.view.ViewGroup;

import com.windmill.sdk.base.WMAdapterError;

import java.util.Map;

public abstract class WMCustomSplashAdapter {
    public abstract void loadAd(Activity activity, ViewGroup splashContainer, Map<String, Object> extra, Map<String, Object> serverExtra);

    public abstract void showAd(Activity activity, ViewGroup splashContainer, Map<String, Object> extra);

    public abstract boolean isReady();

    public abstract void destroyAd();

    public void callLoadSuccess() {
    }

    public void callLoadFail(WMAdapterError error) {
    }

    public void callSplashAdShow() {
    }

    public void callSplashAdShowError(WMAdapterError error) {
    }

    public void callSplashAdClick() {
    }

    public void callSplashAdClosed() {
    }
}
