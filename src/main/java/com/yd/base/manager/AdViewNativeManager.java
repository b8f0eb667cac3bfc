/*
 * Runs native ad requests through one shared instance. requestAd stores the caller's key, count
 * and size, registers the listener under "_native" and arms a 3-second timeout. It then asks for
 * an AdRation. A ration with advertisers goes to the inherited requestAd with getRation's pick,
 * while an empty ration or a failure goes to doS2sMode("_native"). The timeout reports failure
 * through the listener unless the adapter has already returned, and cancelScreenHandler tears it
 * down before each new request and in destroy.
 */
package com.yd.base.manager;

import android.content.Context;
import android.os.Handler;

import com.yd.base.a.c;
import com.yd.base.interfaces.AdViewNativeListener;
import com.yd.base.interfaces.ApiListener;
import com.yd.base.pojo.AdRation;
import com.yd.config.exception.YdError;

import java.lang.ref.WeakReference;

/**
 * 原生广告
 */
public class AdViewNativeManager extends AdViewManager {
    private static AdViewNativeManager mInstance = null;

    public int adCount;
    public int width;
    public int height;

    private Handler timeoutHandler; //超时控制
    private Runnable timeoutRunnable; //超时控制

    private AdViewNativeManager() {

    }

    /**
     * 获得类的实例,单例模式
     */
    public static AdViewNativeManager getInstance() {
        // Created on the first call with no locking, then reused, so each requestAd overwrites the
        // state left by the previous one.
        if (mInstance == null) {
            mInstance = new AdViewNativeManager();
        }
        return mInstance;
    }

    public void requestAd(WeakReference<Context> contextWeakReference, final String adKey, int adCount, int width, int height, final AdViewNativeListener adViewAdInterface) {
        this.contextRef = contextWeakReference;
        this.key = adKey;
        this.adCount = adCount;
        this.width = width;
        this.height = height;

        setAdListener(adKey, "_native", adViewAdInterface);
        cancelScreenHandler();

        // Handler() binds to the calling thread's Looper, so requestAd must be called on a thread
        // that has one, and the timeout runs there.
        timeoutHandler = new Handler();
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // Fails only if no adapter exists yet or its isAdReturn flag is still false;
                // otherwise the timeout just clears itself.
                if (adViewAdapter == null || !adViewAdapter.isAdReturn) {
                    YdError error = new YdError(7423, "拉取原生广告时间超时");
                    adViewAdInterface.onAdFailed(error);

                    if (adViewAdapter != null) {
                        adViewAdapter.requestTimeout();
                    }
                } else {
                    cancelScreenHandler();
                }
            }
        };
        timeoutHandler.postDelayed(timeoutRunnable, 3000);

        c.a().a(adKey, adViewAdInterface, new ApiListener() {
            @Override
            public void onSuccess(AdRation ration) {
                // A null ration starts nothing further here.
                if (ration != null) {
                    uuid = ration.uuid;

                    // A positive caller count wins; for example, caller 0 with ration.adCount 3
                    // leaves 3.
                    if (AdViewNativeManager.this.adCount < 1) {
                        AdViewNativeManager.this.adCount = ration.adCount;
                    }

                    if (ration.advertiser != null && ration.advertiser.size() > 0) {
                        AdViewNativeManager.this.requestAd(getRation(ration.advertiser), "_native");
                    } else {
                        doS2sMode("_native");
                    }
                }
            }

            @Override
            public void onFailed() {
                doS2sMode("_native");
            }
        });
    }

    @Override
    public void destroy() {
        cancelScreenHandler();
        super.destroy();
    }

    /**
     * Each handler is nulled only while its runnable is still set, so a repeated call is a no-op.
     */
    private void cancelScreenHandler() {
        if (timeoutRunnable != null) {
            if (timeoutHandler != null) {
                timeoutHandler.removeCallbacks(timeoutRunnable);
                timeoutHandler = null;
            }
            timeoutRunnable = null;
        }
    }
}
