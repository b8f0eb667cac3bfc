/*
 * A content-sized frame that requests an icon ad and displays the delivered view. The fields set
 * by the four-argument constructor feed the AdLoader built in loadAd. That loader's callbacks swap
 * the child view and relay show, failure and click to the AdActionListener, while the native-list
 * callback is left empty.
 */
package com.server.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.server.AdLoader;
import com.server.listener.AdViewListener;
import com.server.listener.AdActionListener;
import com.server.pojo.AdInfoPoJo;
import com.server.util.ApiConstant;
import com.yd.config.exception.YdError;

import java.util.List;

public class IconView extends FrameLayout {

    private String mediaId;
    private String uuid;
    private Context mContext;
    private AdActionListener mListener;

    /**
     * Sets no fields, so calling loadAd afterwards passes null ids and a null listener.
     */
    public IconView(Context context) {
        super(context);
    }

    public IconView(Context context, final String mediaId, String uu, final AdActionListener listener) {
        super(context);
        this.mContext = context;
        this.mediaId = mediaId;
        this.uuid = uu;
        this.mListener = listener;

        initParam();
    }

    /**
     * Wrap-content params on both axes, kept by a parent that adds this view without params of its
     * own.
     */
    private void initParam() {
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    public void loadAd(int width, int height) {
        AdLoader adLoader = new AdLoader.Builder(mContext)
                .setMediaId(mediaId)
                .setUuid(uuid)
                .setWidth(width)
                .setHeight(height)
                .setAdListener(new AdViewListener() {
                    @Override
                    public void onADView(View view) {
                        // Removing old children keeps only the newest icon when loadAd runs more
                        // than once.
                        IconView.this.removeAllViews();
                        IconView.this.addView(view);
                        mListener.onAdShow();
                    }

                    @Override
                    public void onNativeAdReceived(List<AdInfoPoJo> adList) {

                    }

                    @Override
                    public void onAdFailed(YdError ydError) {
                        mListener.onAdFailed();
                    }

                    @Override
                    public void onAdClick() {
                        mListener.onAdClick();
                    }
                }).build();

        // The request uses ICON (4) as the ad type.
        adLoader.requestAd(ApiConstant.AdType.ICON);
    }

}
