/*
 * A frame that requests an interstitial ad at a fixed square size and shows the returned view
 * inside itself. loadAd takes no size argument. It builds an AdLoader from the constructor's media
 * id and uuid, and the callbacks replace the child view and pass show, failure and click on to the
 * AdActionListener, ignoring native lists.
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
import com.yd.config.utils.DeviceUtil;

import java.util.List;

public class InterstitialView extends FrameLayout {
    private String mediaId;
    private String uuid;
    private Context mContext;
    private AdActionListener mListener;

    /**
     * Only the four-argument constructor sets the fields that loadAd uses.
     */
    public InterstitialView(Context context) {
        super(context);
    }

    public InterstitialView(Context context, final String mediaId, String uu, final AdActionListener listener) {
        super(context);
        this.mContext = context;
        this.mediaId = mediaId;
        this.uuid = uu;
        this.mListener = listener;

        initParam();
    }

    private void initParam() {
        // Both axes wrap the content, so the frame takes the size of the delivered ad view.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }


    public void loadAd() {
        AdLoader adLoader = new AdLoader.Builder(mContext)
                .setMediaId(mediaId)
                .setUuid(uuid)
                .setWidth(DeviceUtil.dip2px(300f))
                .setHeight(DeviceUtil.dip2px(300f))
                .setAdListener(new AdViewListener() {
                    @Override
                    public void onADView(View view) {
                        // Clears the previous ad so that repeated loads leave a single child.
                        InterstitialView.this.removeAllViews();
                        InterstitialView.this.addView(view);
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

        adLoader.requestAd(ApiConstant.AdType.INTERSTITIAL);
    }


}
