// Stand-in for the WindMill ad SDK's WMNativeAdData (com.windmill.sdk.natives, not served): one native
// ad as an adapter hands it to WindMill, and the listeners it reports to.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.windmill.sdk.models.AdInfo;

import java.util.List;

public abstract class WMNativeAdData {
    public interface AppDownloadListener {
    }

    public interface NativeADMediaListener {
    }

    public interface NativeAdInteractionListener {
        void onADClicked(AdInfo adInfo);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);
    }

    public interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);
    }

    public abstract void setDownloadListener(AppDownloadListener appDownloadListener);

    public abstract boolean isExpressAd();

    public abstract View getExpressAdView();

    public abstract void bindViewForInteraction(Context context, View adContainer, List<View> clickViews, List<View> creativeViews, View downConfirmView);

    public abstract String getTitle();

    public abstract String getDesc();

    public abstract String getCTAText();

    public abstract String getIconUrl();

    public abstract List<String> getImageUrlList();

    public abstract int getInteractionType();

    public abstract void destroy();

    public abstract void setInteractionListener(NativeAdInteractionListener nativeAdInteractionListener);

    public abstract void render();

    public abstract void connectAdToView(Activity activity, WMNativeAdContainer adContainer, WMNativeAdRender adRender);

    public abstract int getNetworkId();

    public abstract void pauseVideo();

    public abstract void resumeVideo();

    public abstract void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback dislikeInteractionCallback);

    public abstract Bitmap getAdLogo();

    public abstract View getAdChoice();

    public abstract void startVideo();

    public abstract void stopVideo();

    public abstract void bindImageViews(Context context, List<ImageView> imageViews, int defaultImageRes);

    public abstract void bindMediaView(Context context, ViewGroup mediaLayout);

    public abstract boolean isNativeDrawAd();

    public abstract int getAdPatternType();

    public abstract void setMediaListener(NativeADMediaListener mediaListener);

    public abstract void setAdLogoParams(FrameLayout.LayoutParams layoutParams);
}
