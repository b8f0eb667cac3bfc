// Stand-in for the Panda ad SDK's PandaSplashManager (com.lanmevik.media.splash): there is no ad
// network here, so each request reports on the main thread that no splash ad was found.
package com.lanmevik.media.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.lanmevik.media.listener.PandaSplashListener;

public class PandaSplashManager {
    public PandaSplashManager(Activity activity) {
    }

    public void requestSplashAd(Activity activity, ViewGroup container, String adId, PandaSplashListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSplashFailed("no ad"));
    }
}
