/*
 * Runs video ad requests through one shared instance. requestAd stores the key, orientation and a
 * positive count, registers the listener under "_video" and arms a 3-second timeout on the
 * caller's Looper. It then asks for an AdRation. A ration with advertisers goes to the inherited
 * requestAd via getRation, and an empty ration or a failure goes to doS2sMode("_video"). The
 * timeout reports failure unless the adapter has already returned, and cancelScreenHandler removes
 * it before each request and in destroy.
 */
package com.yd.base.manager;

import android.content.Context;
import android.os.Handler;

import com.yd.base.a.c;
import com.yd.base.interfaces.AdViewVideoListener;
import com.yd.base.interfaces.ApiListener;
import com.yd.base.pojo.AdRation;
import com.yd.config.exception.YdError;

import java.lang.ref.WeakReference;

/**
 * 视频广告
 */
public class AdViewVideoManager extends AdViewManager {
    private static AdViewVideoManager mInstance = null;

    public int adCount;
    public int orientation;

    private Handler timeoutHandler; //超时控制
    private Runnable timeoutRunnable; //超时控制

    private AdViewVideoManager() {

    }

    /**
     * 获得类的实例,单例模式
     */
    public static AdViewVideoManager getInstance() {
        // Created on the first call with no locking, then reused, so fields persist between
        // requests.
        if (mInstance == null) {
            mInstance = new AdViewVideoManager();
        }
        return mInstance;
    }

    public void requestAd(WeakReference<Context> contextWeakReference, final String adKey, int adCount, int orientation, final AdViewVideoListener adViewAdInterface) {
        this.contextRef = contextWeakReference;
        this.key = adKey;
        this.orientation = orientation;
        // A non-positive count leaves the field as the previous request set it; for example, 5
        // from before plus 0 now keeps 5, and the server value is then ignored because 5 is not
        // below 1.
        if (adCount > 0) {
            this.adCount = adCount;
        }
        // Orientation values below 1 are forced to 1; for example, 0 becomes 1.
        if (orientation < 1) {
            this.orientation = 1;
        }

        setAdListener(adKey, "_video", adViewAdInterface);
        cancelScreenHandler();

        // Handler() binds to the calling thread's Looper, which requestAd's caller must have.
        timeoutHandler = new Handler();
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (adViewAdapter == null || !adViewAdapter.isAdReturn) {
                    YdError error = new YdError(7423, "拉取视频广告时间超时");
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

                    if (AdViewVideoManager.this.adCount < 1) {
                        AdViewVideoManager.this.adCount = ration.adCount;
                    }

                    if (ration.advertiser != null && ration.advertiser.size() > 0) {
                        AdViewVideoManager.this.requestAd(getRation(ration.advertiser), "_video");
                    } else {
                        doS2sMode("_video");
                    }
                }
            }

            @Override
            public void onFailed() {
                doS2sMode("_video");
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        cancelScreenHandler();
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
