// Stand-in for iBookStar's NativeAdUtil (com.iBookStar.views, not served): ads cannot be had here, so
// every request reports that there is no ad; showing and clicking have nothing to report.
package com.iBookStar.views;

import android.content.Context;

public class NativeAdUtil {
    private static final NativeAdUtil INSTANCE = new NativeAdUtil();

    public interface MNativeAdListener {
        void onComplete(MNativeAdItem nativeAdItem);
    }

    public static class MNativeAdItem {
        private String adId;

        public String getAdId() {
            return adId;
        }
    }

    public static NativeAdUtil getsInstance() {
        return INSTANCE;
    }

    public void requestAd(String channelCode, int width, int height, MNativeAdListener listener) {
        listener.onComplete(null);
    }

    public void show(String adId) {
    }

    public void click(Context context, String adId, int x, int y, int width, int height) {
    }
}
