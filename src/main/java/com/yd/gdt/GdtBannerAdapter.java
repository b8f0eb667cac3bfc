/*
 * Plugs a banner ad from an external SDK into the shared adapter base. load registers the class
 * only when the SDK's BannerView class can be found, handle creates and starts the BannerView, and
 * the inner listener turns SDK callbacks into base-class calls. A received banner is wrapped with
 * a close icon and placed as the only child of the host viewGroup. Failures are logged, passed to
 * d.a().a with a prefixed code, and end in onFailed. destroy releases both the base state and the
 * BannerView.
 */
package com.yd.gdt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;
import com.yd.base.a.d;
import com.yd.base.adapter.AdViewAdRegistry;
import com.yd.config.exception.YdError;
import com.yd.config.utils.DeviceUtil;
import com.yd.config.utils.ImageUtil;
import com.yd.config.utils.LogcatUtil;

public class GdtBannerAdapter extends com.yd.base.adapter.b {

    /**
     * Class.forName throws ClassNotFoundException when the SDK is absent, so the catch leaves the
     * registry untouched and this adapter is never registered. The key is the fixed prefix
     * followed by networkType(), which is 1 here.
     */
    public static void load(AdViewAdRegistry registry) {
        try {
            Class<?> adViewClass = Class.forName("com.qq.e.ads.banner.BannerView");
            if (adViewClass != null) {
                registry.registerClass("广点通_" + networkType(), GdtBannerAdapter.class);
            }
        } catch (ClassNotFoundException e) {
        }
    }

    private BannerView banner;

    @Override
    protected void disposeError(YdError e) {
        LogcatUtil.e("banner-error-gdt == " + new YdError(e.getCode(), e.getMsg()));
        // The SDK code is appended to the string "201", so an error code 12 is passed on as
        // "20112".
        d.a().a(key, uuid, ration, "201" + e.getCode(), e.getMsg());
        onFailed();
    }

    @Override
    public void handle() {
        // Nothing is created until the base class reports its config ready; in that case banner
        // stays null and destroy skips it.
        if (isConfigDataReady()) {
            banner = new BannerView(activityRef.get(), ADSize.BANNER, adPlace.appId, adPlace.adPlaceId);
            banner.setRefresh(0);
            banner.setADListener(new MyGdtBannerADListener());
            banner.loadAD();
            d.a().c(key, uuid, ration);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (banner != null) {
            banner.destroy();
        }
    }

    private static int networkType() {
        return 1;
    }

    public class MyGdtBannerADListener extends AbstractBannerADListener {
        @Override
        public void onNoAD(AdError adError) {
            disposeError(new YdError(adError.getErrorCode(), adError.getErrorMsg()));
        }

        @Override
        public void onADReceiv() {
            RelativeLayout adlayout = new RelativeLayout(activityRef.get());
            adlayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ImageView ad_close = new ImageView(activityRef.get());
            ad_close.setImageBitmap(ImageUtil.getAssetsBitmap(activityRef.get(), "icn_banner_close.png"));
            RelativeLayout.LayoutParams adsParams = new RelativeLayout.LayoutParams(DeviceUtil.dip2px(15), DeviceUtil.dip2px(15));
            adsParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            adsParams.setMargins(0, (int) DeviceUtil.dip2px(3), (int) DeviceUtil.dip2px(3), 0);
            ad_close.setLayoutParams(adsParams);
            ad_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close icon only hides the host container; the banner stays loaded until
                    // destroy.
                    viewGroup.setVisibility(View.GONE);
                }
            });

            // A View can have only one parent, and addView throws IllegalStateException otherwise.
            // So the banner is first detached from any wrapper that an earlier receive placed it
            // in.
            adlayout.removeAllViews();
            if (banner.getParent() != null) {
                ((ViewGroup) banner.getParent()).removeView(banner);
            }
            adlayout.addView(banner);
            adlayout.addView(ad_close);

            // Clearing the host first leaves exactly one wrapper in it, even if ads are received
            // more than once.
            viewGroup.removeAllViews();
            viewGroup.addView(adlayout);
            onYdAdSuccess();
        }

        @Override
        public void onADExposure() {
            super.onADExposure();
            d.a().a(key, uuid, ration);
        }

        @Override
        public void onADClicked() {
            super.onADClicked();
            d.a().b(key, uuid, ration);
            onYdAdClick();
        }
    }
}
