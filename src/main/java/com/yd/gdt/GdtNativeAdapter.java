/*
 * Adapts a native ad SDK to the shared adapter base. handle requests adCount ads with this object
 * as the SDK listener, and onADLoaded converts the returned items into YdNativePojo objects for
 * the base listener. Each pojo is built together with this adapter, and reportDisplay and
 * reportClick forward per-ad uuids to d.a().a and d.a().b. Every SDK failure callback goes through
 * disposeError, which logs, forwards a "201"-prefixed code and calls onFailed; a timeout only
 * forwards a fixed code.
 */
package com.yd.gdt;

import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.comm.util.AdError;
import com.yd.base.adapter.AdViewAdRegistry;
import com.yd.base.adapter.d;
import com.yd.base.pojo.YdNativePojo;
import com.yd.config.exception.YdError;
import com.yd.config.utils.LogcatUtil;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeAdapter extends d implements NativeAD.NativeAdListener {

    /**
     * Registration depends on the SDK class being loadable. The key ends in networkType(), which
     * is 3 here, so it differs from the banner adapter's key.
     */
    public static void load(AdViewAdRegistry registry) {
        try {
            Class<?> adViewClass = Class.forName("com.qq.e.ads.nativ.NativeAD");
            if (adViewClass != null) {
                registry.registerClass("广点通_" + networkType(), GdtNativeAdapter.class);
            }
        } catch (ClassNotFoundException e) {
        }
    }

    private NativeAD nativeAD;

    @Override
    public void handle() {
        if (isConfigDataReady()) {
            nativeAD = new NativeAD(activityRef.get(), adPlace.appId, adPlace.adPlaceId, this);
            nativeAD.loadAD(adCount);
            com.yd.base.a.d.a().c(key, uuid, ration);
        }
    }

    void reportDisplay(String adUuid){
        com.yd.base.a.d.a().a(key, adUuid, ration);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    void reportClick(String adUuid){
        // Without a listener the click is dropped entirely, including the d.a().b call.
        if(listener==null){
            return;
        }
        listener.onAdClick();
        com.yd.base.a.d.a().b(key, adUuid, ration);
    }

    @Override
    protected void disposeError(YdError e) {
        LogcatUtil.e("native-error-gdt == " + new YdError(e.getCode(), e.getMsg()));
        com.yd.base.a.d.a().a(key, uuid, ration, "201" + e.getCode(), e.getMsg());
        onFailed();
    }

    @Override
    public void onADLoaded(List<NativeADDataRef> nativeADDataRefs) {
        // A null or empty result is treated as a failure with code 110, so the listener never
        // receives this case as a success.
        if (nativeADDataRefs == null || nativeADDataRefs.size() == 0) {
            disposeError(new YdError(110, "未能获取到广告信息"));
            return;
        }
        List<YdNativePojo> pojoList = new ArrayList<>();
        for (NativeADDataRef r : nativeADDataRefs) {
            // Only items with pattern type 1 are kept. If none match, the listener still gets an
            // empty list and onSuccess still runs.
            if (r.getAdPatternType() == 1) {
                YdNativePojo ydPojo = b.a(r,this);
                // Every pojo carries this request's uuid rather than a per-item one.
                ydPojo.uuid = uuid;
                pojoList.add(ydPojo);
            }
        }
        listener.onAdDisplay(pojoList);
        onSuccess();
    }

    @Override
    public void onADError(NativeADDataRef nativeADDataRef, AdError adError) {
        disposeError(new YdError(adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public void onADStatusChanged(NativeADDataRef nativeADDataRef) {

    }

    @Override
    public void onNoAD(AdError adError) {
        disposeError(new YdError(adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public void requestTimeout() {
        // Without a ration nothing is forwarded, and the adapter is not marked failed here.
        if (ration != null)
            com.yd.base.a.d.a().a(key, uuid, ration, "2017423", "拉取广告时间超时");
    }

    private static int networkType() {
        return 3;
    }
}
