/*
 * A full-width frame that requests a banner ad through AdLoader and shows the returned view as its
 * only child. The four-argument constructor stores the media id, uuid and listener that loadAd
 * later reads. loadAd builds a new loader on each call, and the listener bridge forwards show,
 * failure and click events to the AdActionListener while ignoring native ad lists.
 */
package com.server.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.server.AdLoader;
import com.server.listener.AdViewListener;
import com.server.listener.AdActionListener;
import com.server.pojo.AdInfoPoJo;
import com.server.util.ApiConstant;
import com.yd.config.exception.YdError;

import java.util.List;

public class BannerView extends FrameLayout {
    private String mediaId;
    private String uuid;
    private Context mContext;
    private AdActionListener mListener;

    /**
     * Leaves every field null, so loadAd needs the four-argument constructor.
     */
    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, final String mediaId, String uu, final AdActionListener listener) {
        super(context);
        this.mContext = context;
        this.mediaId = mediaId;
        this.uuid = uu;
        this.mListener = listener;

        // A parent that calls addView without its own params keeps these preset params, giving
        // full width and content height.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    public void loadAd(int width, int height) {
        new AdLoader.Builder(mContext)
                .setMediaId(mediaId)
                .setUuid(uuid)
                .setWidth(width)
                .setHeight(height)
                .setAdListener(new AdViewListener() {
                    @Override
                    public void onADView(View view) {
                        // Clearing first means a later loadAd replaces the previous ad instead of
                        // stacking on top of it.
                        BannerView.this.removeAllViews();
                        BannerView.this.addView(view);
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
                })
                .build()
                .requestAd(ApiConstant.AdType.BANNER);
    }


}
