// Stand-in for the WindMill ad SDK's WMCustomNativeAdapter (com.windmill.sdk.custom, not served): the
// base of a custom network's native adapter; there is no WindMill mediation here to hear its calls,
// to give it a channel id or ad details.
package com.windmill.sdk.custom;

import android.content.Context;

import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.List;
import java.util.Map;

public abstract class WMCustomNativeAdapter {
    public abstract void loadAd(Context context, Map<String, Object> localParams, Map<String, Object> serverParams);

    public abstract boolean isReady();

    public abstract void destroyAd();

    public abstract List<WMNativeAdData> getNativeAdDataList();

    public void callLoadSuccess(List<WMNativeAdData> adDataList) {
    }

    public void callLoadFail(WMAdapterError error) {
    }

    public void callNativeAdShow(WMNativeAdData adData) {
    }

    public void callNativeAdClick(WMNativeAdData adData) {
    }

    public int getChannelId() {
        return 0;
    }

    public AdInfo getAdInFo() {
        return null;
    }
}
