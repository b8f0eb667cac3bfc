// Stand-in for the iFLYTEK ad SDK's IFLYSplashAd (com.shu.priory, not served): there is no ad network
// here, so each load reports on the main thread that no ad was found, and nothing shows.
package com.shu.priory;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.shu.priory.config.AdError;
import com.shu.priory.listener.IFLYSplashListener;

public class IFLYSplashAd {
    private final IFLYSplashListener listener;

    public IFLYSplashAd(Activity activity, String adUnitId, IFLYSplashListener listener) {
        this.listener = listener;
    }

    public void setParameter(String key, Object value) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(new AdError(-1, "no ad")));
    }

    public void showAd(ViewGroup container) {
    }

    public void destroy() {
    }
}
