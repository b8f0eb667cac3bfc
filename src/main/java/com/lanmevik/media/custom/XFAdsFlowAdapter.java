/*
 * Wraps an IFLYNativeAd feed ad as a WindMill express native ad, drawn into a layout that the
 * adapter owns. loadAd records the host's width and height hints, inflates the container layout or
 * detaches it for reuse, and starts the SDK request. The SDK's onAdLoaded stores the ad data and
 * calls showAD, which sizes and fills the views, wires the click and dislike handlers, and reports
 * one WMNativeAdData through callLoadSuccess. The host then calls render on that data to report
 * display and exposure. The listener fields it sets through the data object are read by the click
 * handlers.
 */
package com.lanmevik.media.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shu.priory.IFLYNativeAd;
import com.shu.priory.config.AdError;
import com.shu.priory.conn.NativeDataRef;
import com.shu.priory.listener.IFLYBaseAdListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;
import com.lanmevik.media.R;
import com.lanmevik.media.utils.PandaUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class XFAdsFlowAdapter extends WMCustomNativeAdapter {

    /**
     * SDK request object. It is created in loadAd, cleared by destroyAd and checked by isReady.
     */
    private IFLYNativeAd mNativeAd;
    /**
     * Ad data delivered by onAdLoaded. showAD, the click handler and the data object's render and
     * getExpressAdView all read it.
     */
    private NativeDataRef mNative;
    /**
     * relativeLayout is the inflated root that is handed out as the express view. It is inflated
     * once per adapter and reused on later loads.
     */
    private RelativeLayout relativeLayout, rl_native_ad_img;
    private Context mContext;

    private ImageView iv_native_ad_logo, iv_native_img, iv_native_dislike;

    private TextView tv_native_desc;

    private TextView tv_native_title;

    /**
     * Holds at most one entry, because showAD clears it before adding, so get(0) is always the
     * current ad.
     */
    private List<WMNativeAdData> wmNativeAdDataList = new ArrayList<>();

    /**
     * Set by the host through the data object's setter. It stays null until then, so the dislike
     * handler checks it first.
     */
    private WMNativeAdData.DislikeInteractionCallback mDislikeInteractionCallback;

    /**
     * Set through setInteractionListener. Click and render both skip it while it is null.
     */
    private WMNativeAdData.NativeAdInteractionListener mNativeAdInteractionListener;

    private RelativeLayout rl_native_container, rl_native_artical;

    /**
     * mWidthDp and mHeightDp are the host's size hints in dp, reset to their defaults at the start
     * of each loadAd.
     */
    private float newRate, oldRate, mWidthDp, mHeightDp;


    @Override
    public void loadAd(Context context, Map<String, Object> localParams, final Map<String, Object> serverParams) {
        try {
            mContext = context;

            String slotId ="";
            // A null serverParams throws at this line, and the outer catch reports it as a load
            // failure.
            slotId = (String) serverParams.get("placementId");

            // A height of 0 makes showAD skip custom sizing, so without a height hint the inflated
            // layout keeps its own sizes.
            mWidthDp = 340;
            mHeightDp = 0;
            if (localParams != null) {
                try {
                    Object wid = localParams.get("ad_key_width");
                    // The (int) cast needs an Integer. Any other type throws ClassCastException,
                    // and the inner catch then restores both defaults. A zero value keeps the
                    // default. For example, ad_key_width 360 and ad_key_height 90 give 360 and 90
                    // dp.
                    if (wid != null && (int) wid != 0) {
                        mWidthDp = Float.parseFloat(String.valueOf(wid));
                    }
                    Object hei = localParams.get("ad_key_height");
                    if (hei != null && (int) hei != 0) {
                        mHeightDp = Float.parseFloat(String.valueOf(hei));
                    }

                } catch (Exception e) {
                    mWidthDp = 340;
                    mHeightDp = 0;
                }
            }
            // A view cannot be added to a second parent. On a reload, the reused layout is first
            // detached from wherever the previous ad was shown, before it is handed out again.
            if (relativeLayout == null) {
                relativeLayout = (RelativeLayout) View.inflate(context, R.layout.xf_flow_ad_container, null);
            } else if (relativeLayout.getParent() != null) {
                ((ViewGroup) relativeLayout.getParent()).removeView(relativeLayout);
            }

            mNativeAd = new IFLYNativeAd(context, slotId, new IFLYBaseAdListener<NativeDataRef>() {
                @Override
                public void onAdLoaded(NativeDataRef nativeDataRef) {
                    // A non-null result completes the load through showAD. A null result fails it
                    // with a fixed code and message.
                    if (nativeDataRef != null) {
                        mNative = nativeDataRef;
                        showAD();
                    } else {
                        WMAdapterError error = new WMAdapterError(111111, "NO ads");
                        callLoadFail(error);
                    }
                }

                @Override
                public void onDownloading() {

                }

                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onAdFailed(AdError adError) {
                    // The SDK's error code and description are passed to the mediation layer
                    // unchanged.
                    WMAdapterError error = new WMAdapterError(adError.getErrorCode(), adError.getErrorDescription());
                    callLoadFail(error);
                }
            });
            mNativeAd.setParameter("debug_mode", true);
            mNativeAd.setParameter("download_alert", true);
            // The outcome arrives through the listener above, not as a return value from this
            // call.
            mNativeAd.loadAd();
        } catch (Throwable e) {
            // Any throwable while preparing the request becomes a load failure with the
            // adapter-load code, for example a failed inflate or a missing serverParams.
            WMAdapterError error = new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage());
            callLoadFail(error);
        }
    }

    /**
     * Called from onAdLoaded after mNative is set. It relies on loadAd having already inflated
     * relativeLayout, because every view lookup goes through that root.
     */
    private void showAD() {
        rl_native_container = relativeLayout.findViewById(R.id.rl_native_container);
        rl_native_artical = relativeLayout.findViewById(R.id.rl_native_artical);
        tv_native_title = relativeLayout.findViewById(R.id.tv_native_title);
        tv_native_desc = relativeLayout.findViewById(R.id.tv_native_desc);
        iv_native_ad_logo = relativeLayout.findViewById(R.id.iv_native_ad_logo);
        iv_native_dislike = relativeLayout.findViewById(R.id.iv_native_dislike);
        iv_native_img = relativeLayout.findViewById(R.id.iv_native_img);
        rl_native_ad_img = relativeLayout.findViewById(R.id.rl_native_ad_img);

        // Custom sizing applies only when both hints are nonzero and the height is at most 100 dp;
        // otherwise the XML sizes stand. Example with 340 by 100: the container is sized from 340
        // by 100 dp. The image box is dip2px of 80 dp tall and three halves of that wide,
        // right-aligned with a 10 dp margin. The text block is dip2px of 320 dp minus that image
        // width and 80 dp tall. The 20 dp taken off each dimension matches the 10 dp margins on
        // both sides.
        if (mHeightDp != 0 && mWidthDp != 0 && mHeightDp <= 100) {
            newRate = (float) PandaUtils.dip2px(mContext, mWidthDp) / PandaUtils.dip2px(mContext, mHeightDp);
            oldRate = (float) PandaUtils.getScreenWidth(mContext) / PandaUtils.dip2px(mContext, 100);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = PandaUtils.dip2px(mContext, mWidthDp);
            params.height = PandaUtils.dip2px(mContext, mHeightDp);
            rl_native_container.setLayoutParams(params);
            RelativeLayout.LayoutParams img_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            img_params.width = PandaUtils.dip2px(mContext, (mHeightDp - 20)) * 3 / 2;
            img_params.height = PandaUtils.dip2px(mContext, mHeightDp - 20);
            img_params.rightMargin = PandaUtils.dip2px(mContext, 10);
            img_params.addRule(RelativeLayout.CENTER_VERTICAL);
            img_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rl_native_ad_img.setLayoutParams(img_params);
            RelativeLayout.LayoutParams art_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            art_params.height = PandaUtils.dip2px(mContext, (mHeightDp - 20));
            art_params.width = PandaUtils.dip2px(mContext, (mWidthDp - 20)) -
                    PandaUtils.dip2px(mContext, (mHeightDp - 20)) * 3 / 2;
            art_params.setMargins(PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10));
            art_params.addRule(RelativeLayout.CENTER_VERTICAL);
            rl_native_artical.setLayoutParams(art_params);
        }

        // The ad's description fills the title view. When the description is empty, a fixed
        // fallback caption is shown instead.
        if (!TextUtils.isEmpty(mNative.getDesc())) {
            tv_native_title.setText(mNative.getDesc());
        } else {
            tv_native_title.setText("点击查看详情");
        }
        if (!TextUtils.isEmpty(mNative.getIconUrl())) {
            Glide.with(mContext).load(mNative.getIconUrl()).into(iv_native_ad_logo);
        }
        // Image source order is the single image URL first, then the first entry of the image
        // list, then a bundled placeholder drawable.
        if (!TextUtils.isEmpty(mNative.getImgUrl())) {
            Glide.with(mContext).load(mNative.getImgUrl()).into(iv_native_img);
        } else if (!mNative.getImgList().isEmpty()) {
            Glide.with(mContext).load(mNative.getImgList().get(0)).into(iv_native_img);
        } else {
            Glide.with(mContext).load(R.drawable.ytad_no_banner).into(iv_native_img);
        }
        // The whole container is clickable. A click goes first to the SDK data with the clicked
        // view, then to the host's interaction listener if one is set, and then to the mediation
        // layer through callNativeAdClick for the current data.
        rl_native_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNative.onClick(v);
                if (mNativeAdInteractionListener != null) {
                    mNativeAdInteractionListener.onADClicked(getAdInFo());
                }
                if (!wmNativeAdDataList.isEmpty()) {
                    callNativeAdClick(wmNativeAdDataList.get(0));
                }
            }
        });
        // The view is not hidden here. The dislike only notifies the host callback, if one has
        // been set.
        iv_native_dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDislikeInteractionCallback != null) {
                    mDislikeInteractionCallback.onSelected(0, "", true);
                }
            }
        });
        // Clearing first keeps the list at a single entry when the adapter loads again.
        wmNativeAdDataList.clear();
        WMNativeAdData wmNativeAdData = new WMNativeAdData() {
            @Override
            public void setDownloadListener(AppDownloadListener appDownloadListener) {

            }

            @Override
            public boolean isExpressAd() {
                // Content already lives in relativeLayout, so the host takes that view from
                // getExpressAdView. The title, description, icon and image getters below return no
                // data.
                return true;
            }

            @Override
            public View getExpressAdView() {
                // Returns the shared root only once ad data is present.
                if (mNative != null) {
                    return relativeLayout;
                }
                return null;
            }

            @Override
            public void bindViewForInteraction(Context context, View adContainer, List<View> clickViews, List<View> creativeViews, View downConfirmView) {

            }


            @Override
            public String getTitle() {
                return "";
            }

            @Override
            public String getDesc() {
                return "";
            }

            @Override
            public String getCTAText() {
                return "";
            }

            @Override
            public String getIconUrl() {
                return "";
            }

            @Override
            public List<String> getImageUrlList() {
                return null;
            }
            @Override
            public int getInteractionType() {
                return 0;
            }

            @Override
            public void destroy() {

            }

            @Override
            public void setInteractionListener(NativeAdInteractionListener nativeAdInteractionListener) {
                // Stored in the adapter field so the container's click handler and render can
                // reach it.
                mNativeAdInteractionListener = nativeAdInteractionListener;
            }

            @Override
            public void render() {
                // Does nothing before ad data arrives. Otherwise it reports render success with
                // the root view and zero sizes, sends exposure for that view to the SDK, and
                // reports the show through callNativeAdShow.
                if (mNative != null) {
                    if (mNativeAdInteractionListener != null) {
                        mNativeAdInteractionListener.onADRenderSuccess(getAdInFo(), relativeLayout, 0, 0);
                    }
                    mNative.onExposure(relativeLayout);
                    if (!wmNativeAdDataList.isEmpty()) {
                        callNativeAdShow(wmNativeAdDataList.get(0));
                    }
                }
            }

            @Override
            public void connectAdToView(Activity activity, WMNativeAdContainer wmNativeAdContainer, WMNativeAdRender wmNativeAdRender) {

            }

            @Override
            public int getNetworkId() {
                // The channel id comes from the base adapter.
                return getChannelId();
            }

            @Override
            public void pauseVideo() {

            }

            @Override
            public void resumeVideo() {

            }

            @Override
            public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback dislikeInteractionCallback) {
                mDislikeInteractionCallback = dislikeInteractionCallback;
            }

            @Override
            public Bitmap getAdLogo() {
                return null;
            }

            @Override
            public View getAdChoice() {
                return null;
            }

            @Override
            public void startVideo() {

            }

            @Override
            public void stopVideo() {

            }

            @Override
            public void bindImageViews(Context context, List<ImageView> list, int i) {

            }

            @Override
            public void bindMediaView(Context context, ViewGroup viewGroup) {

            }


            @Override
            public boolean isNativeDrawAd() {
                return false;
            }

            @Override
            public int getAdPatternType() {
                return 0;
            }

            @Override
            public void setMediaListener(NativeADMediaListener nativeADMediaListener) {

            }

            @Override
            public void setAdLogoParams(FrameLayout.LayoutParams layoutParams) {

            }
        };
        wmNativeAdDataList.add(wmNativeAdData);
        callLoadSuccess(wmNativeAdDataList);
    }

    @Override
    public boolean isReady() {
        // Ready only when the request exists, the data has arrived and the root view has been
        // inflated.
        return (mNativeAd != null && mNative != null && relativeLayout != null);
    }

    @Override
    public void destroyAd() {
        // Only drops the request reference, so isReady returns false afterwards. The data list and
        // the views are left as they are.
        if (mNativeAd != null) {
            mNativeAd = null;
        }
    }

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        // Returns the field itself, so the caller sees the clear and add performed by a later
        // load.
        return wmNativeAdDataList;
    }

}
