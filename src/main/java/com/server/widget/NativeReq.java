/*
 * Issues a feed-type ad request as soon as it is constructed and hands the resulting data list to
 * a NativeAdListener. The object keeps no state afterwards.
 */
package com.server.widget;

import android.content.Context;
import android.view.View;

import com.server.AdLoader;
import com.server.listener.AdViewListener;
import com.server.listener.NativeAdListener;
import com.server.pojo.AdInfoPoJo;
import com.server.util.ApiConstant;
import com.yd.config.exception.YdError;

import java.util.List;

public class NativeReq {

    public NativeReq(Context context, String mediaId, String uuid,
                     int adCount, int imgWidth, int imgHeigth, final NativeAdListener listener) {
        // The loader receives the count and the image size, and the request uses FLOW (3) as its
        // type.
        new AdLoader.Builder(context)
                .setMediaId(mediaId)
                .setUuid(uuid)
                .setWidth(imgWidth)
                .setHeight(imgHeigth)
                .setAdCount(adCount)
                .setAdListener(new AdViewListener() {
                    // No view is rendered for this type, so the view and click callbacks are left
                    // empty. Only the data list and failures reach the listener.
                    @Override
                    public void onADView(View view) {
                    }

                    @Override
                    public void onNativeAdReceived(List<AdInfoPoJo> adList) {
                        listener.onAdReceived(adList);
                    }

                    @Override
                    public void onAdFailed(YdError ydError) {
                        listener.onAdFailed();
                    }

                    @Override
                    public void onAdClick() {
                    }
                })
                .build()
                .requestAd(ApiConstant.AdType.FLOW);
    }


}
