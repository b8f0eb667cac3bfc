/*
 * Wraps an IFLYSplashAd as a WindMill custom splash adapter. loadAd resets the loaded flag and
 * builds the splash ad with a listener that maps SDK events onto the mediation callbacks. It then
 * sets the ad's parameters and requests it. onAdLoaded sets mIsLoaded, which isReady reads. showAd
 * draws the ad into the given container, and destroyAd releases the SDK object.
 */
package com.lanmevik.media.custom;

import android.app.Activity;
import android.view.ViewGroup;

import com.shu.priory.IFLYSplashAd;
import com.shu.priory.config.AdError;
import com.shu.priory.conn.SplashDataRef;
import com.shu.priory.listener.IFLYSplashListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomSplashAdapter;

import java.util.Map;

public class XFAdsSplashAdapter extends WMCustomSplashAdapter  {

    private IFLYSplashAd mSplashAd;

    /**
     * Volatile so that a write from the SDK listener is visible to any thread that calls isReady.
     */
    private volatile boolean mIsLoaded;

    @Override
    public void loadAd(final Activity activity, final ViewGroup splashContainer, final Map<String, Object> extra, final Map<String, Object> serverExtra) {
        try {
            // Reset at the start of every load, so an earlier ad does not count as ready while a
            // new request is pending.
            mIsLoaded = false;
            // Without an activity, no SDK object is created and the load fails at once.
            if (activity == null) {
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "activity is null"));
                return;
            }

            // A null serverExtra throws here and is reported by the outer catch as a load failure.
            String placementId = (String) serverExtra.get("placementId");
            mSplashAd = new IFLYSplashAd(activity, placementId, new IFLYSplashListener() {
                @Override
                public void onAdExposure() {
                    callSplashAdShow();
                }

                // Skip and countdown end (onAdTimeOver below) both report callSplashAdClosed.
                @Override
                public void onAdSkip() {
                    callSplashAdClosed();
                }

                @Override
                public void onAdClick() {
                    callSplashAdClick();
                }

                @Override
                public void onAdTimeOver() {
                    callSplashAdClosed();
                }

                @Override
                public void onAdLoaded(SplashDataRef splashDataRef) {
                    // A null result counts as a failure, and mIsLoaded stays false.
                    if (splashDataRef == null) {
                        callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "XFSplashAd is null"));
                    } else {
                        mIsLoaded = true;
                        callLoadSuccess();
                    }
                }

                @Override
                public void onDownloading() {

                }

                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onAdFailed(AdError adError) {
                    // The SDK's error code and description are passed through unchanged.
                    callLoadFail(new WMAdapterError(adError.getErrorCode(), adError.getErrorDescription()));
                }
            });

            mSplashAd.setParameter("count_down",5);
            mSplashAd.setParameter("download_alert",true);
            mSplashAd.setParameter("debug_mode",false);
            mSplashAd.loadAd();
        } catch (Throwable e) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }
    }

    @Override
    public void showAd(Activity activity, ViewGroup splashContainer, Map<String, Object> extra) {
        try {
            // With no SDK object, nothing is shown and no error callback fires. An exception while
            // showing is reported through callSplashAdShowError with the play error code.
            if (mSplashAd != null) {
                mSplashAd.showAd(splashContainer);
            }
        } catch (Exception e) {
            callSplashAdShowError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), e.getMessage()));
        }
    }

    @Override
    public boolean isReady() {
        // True only after onAdLoaded has delivered an ad.
        return mSplashAd != null && mIsLoaded;
    }

    @Override
    public void destroyAd() {
        // Releases the SDK object only if a load created one.
        if (mSplashAd != null) {
            mSplashAd.destroy();
        }
    }

}
