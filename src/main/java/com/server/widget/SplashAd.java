/*
 * Requests a splash-screen ad the moment it is constructed. The returned view is wrapped with the
 * bottom-right overlay from ServerAdViewUtil and placed into a caller-supplied container.
 */
package com.server.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.server.AdLoader;
import com.server.listener.AdViewListener;
import com.server.listener.AdActionListener;
import com.server.pojo.AdInfoPoJo;
import com.server.util.ApiConstant;
import com.server.util.ServerAdViewUtil;
import com.yd.config.exception.YdError;

import java.util.List;

public class SplashAd {

    public SplashAd(final Context context, String mediaId, String uuid, final ViewGroup container, final AdActionListener listener) {
        new AdLoader.Builder(context)
                .setMediaId(mediaId)
                .setUuid(uuid)
                .setWidth(0)
                .setHeight(0)
                .setAdListener(new AdViewListener() {
                    @Override
                    public void onADView(View view) {
                        // Everything already in the container is removed first, so the ad replaces
                        // any placeholder content.
                        container.removeAllViews();
                        // The overlay image loads after this call returns, so the ad can appear
                        // before the mark does.
                        container.addView(ServerAdViewUtil.getInstance().getWaterMarkView(context,view));
                        listener.onAdShow();
                    }

                    @Override
                    public void onNativeAdReceived(List<AdInfoPoJo> adList) {

                    }

                    @Override
                    public void onAdFailed(YdError ydError) {
                        listener.onAdFailed();
                    }

                    @Override
                    public void onAdClick() {
                        listener.onAdClick();
                    }
                })
                .build()
                .requestAd(ApiConstant.AdType.SCREEN);
    }
}
