// Stand-in for the S2S ad SDK's AdLoader (com.server, not served): there is no ad server here, so
// every request answers its listener on the main thread that no ad was returned.
package com.server;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.server.listener.AdViewListener;
import com.yd.config.exception.YdError;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void requestAd(int adType) {
        final AdViewListener listener = builder.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailed(new YdError(adType, "no ad"));
        });
    }

    public static class Builder {
        private final Context context;
        private String mediaId;
        private String uuid;
        private int width;
        private int height;
        private int adCount = 1;
        private AdViewListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setAdListener(AdViewListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
