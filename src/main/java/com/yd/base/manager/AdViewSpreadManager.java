/*
 * Runs splash ad requests through one shared instance. request stores the key, container and skip
 * listener and registers the listener under "_spread". It then rebuilds the container as a
 * full-size ad layout with a hidden rounded skip label on top. It arms a 5-second timeout on the
 * caller's Looper and posts the ration request to the main Looper. A ration with advertisers goes
 * to the inherited requestAd via getRation, and anything else goes to doS2sMode("_spread").
 * cancelScreenHandler removes both pending runnables, and destroy also drops the handlers.
 */
package com.yd.base.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yd.base.a.c;
import com.yd.base.interfaces.AdViewSpreadListener;
import com.yd.base.interfaces.ApiListener;
import com.yd.base.pojo.AdRation;
import com.yd.config.exception.YdError;
import com.yd.config.utils.DeviceUtil;

import java.lang.ref.WeakReference;

/**
 * 开屏广告
 */
public class AdViewSpreadManager extends AdViewManager {
    private static AdViewSpreadManager mInstance = null;

    /**
     * Public fields set by request and initView; each call replaces them.
     */
    public View.OnClickListener skipClickListener;
    public ViewGroup viewGroup;
    public TextView skipView;
    private RelativeLayout container;

    private Handler timeoutHandler; //超时控制
    private Runnable timeoutRunnable;

    private Handler postHandler; //开屏请求控制
    private Runnable requestRunnable;

    private AdViewSpreadManager() {

    }

    /**
     * 获得类的实例,单例模式
     */
    public static AdViewSpreadManager getInstance() {
        if (mInstance == null) {
            mInstance = new AdViewSpreadManager();
        }
        return mInstance;
    }

    public void request(WeakReference<Context> contextWeakReference, final String adKey, RelativeLayout container, View.OnClickListener skipClickListener, final AdViewSpreadListener adViewAdInterface) {
        this.contextRef = contextWeakReference;
        this.container = container;
        this.key = adKey;
        this.skipClickListener = skipClickListener;

        setAdListener(adKey, "_spread", adViewAdInterface);

        // initView needs the container stored above, and it replaces whatever that container held
        // before.
        initView(this.contextRef.get());
        cancelScreenHandler();

        timeoutHandler = new Handler();
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // This only reports failure; when the adapter has returned it does nothing and
                // stays referenced until the next cancelScreenHandler.
                if (adViewAdapter == null || !adViewAdapter.isAdReturn) {
                    YdError error = new YdError(7423, "拉取开屏广告时间超时");
                    adViewAdInterface.onAdFailed(error);

                    if (adViewAdapter != null) {
                        adViewAdapter.requestTimeout();
                    }
                }
            }
        };
        timeoutHandler.postDelayed(timeoutRunnable, 5000);

        // 在主线程发送请求
        postHandler = new Handler(Looper.getMainLooper());
        // Posting to the main Looper makes the ration request start on the main thread even when
        // request is called from another thread with a Looper, after the current main-thread
        // message finishes.
        requestRunnable = new Runnable() {
            @Override
            public void run() {
                c.a().a(adKey, adViewAdInterface, new ApiListener() {
                    @Override
                    public void onSuccess(AdRation ration) {
                        if (ration != null) {
                            uuid = ration.uuid;

                            if (ration.advertiser != null && ration.advertiser.size() > 0) {
                                AdViewSpreadManager.this.requestAd(getRation(ration.advertiser), "_spread");
                            } else {
                                doS2sMode("_spread");
                            }
                        } else {
                            // Unlike the native and video managers, a null ration here also falls
                            // back to doS2sMode.
                            doS2sMode("_spread");
                        }
                    }

                    @Override
                    public void onFailed() {
                        doS2sMode("_spread");
                    }
                });
            }
        };
        postHandler.post(requestRunnable);
    }

    @Override
    public void destroy() {
        // The handlers are nulled again because cancelScreenHandler leaves a handler alone when
        // its runnable is already null.
        super.destroy();
        cancelScreenHandler();
        timeoutHandler = null;
        postHandler = null;
    }

    /**
     * Each handler is nulled only while its runnable is still set, so a repeated call is a no-op.
     */
    private void cancelScreenHandler() {
        if (timeoutRunnable != null) {
            if (timeoutHandler != null) {
                timeoutHandler.removeCallbacks(timeoutRunnable);
                timeoutHandler = null;
            }
            timeoutRunnable = null;
        }

        if (requestRunnable != null) {
            if (postHandler != null) {
                postHandler.removeCallbacks(requestRunnable);
                postHandler = null;
            }
            requestRunnable = null;
        }
    }

    @SuppressLint("NewApi")
    private void initView(Context context) {
        // Added first, so the skip label added last is drawn above it.
        viewGroup = new RelativeLayout(context);
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.removeAllViews();
        container.addView(viewGroup);

        skipView = new TextView(context);
        // Label 70×24 dp, pinned to the top-right corner with 10 dp top and right margins.
        RelativeLayout.LayoutParams skipParams = new RelativeLayout.LayoutParams(DeviceUtil.dip2px(70), DeviceUtil.dip2px(24));
        skipParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        skipParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        int dp_10 = DeviceUtil.dip2px(10);
        skipParams.setMargins(0, dp_10, dp_10, 0);
        skipView.setLayoutParams(skipParams);
        skipView.setTextSize(12);
        skipView.setGravity(Gravity.CENTER);

        //设置背景为圆角矩形
        float round = DeviceUtil.dip2px(15);
        float[] outerridii = new float[8]; //外矩形边框
        float[] innerridii = new float[8];//内矩形边框
        for (int i = 0; i < 8; i++) {
            // innerridii[i] is still 0 when read, so each of the 8 values (x and y radius for four
            // corners) equals round, which is 15 dp in pixels.
            outerridii[i] = round + innerridii[i];
            innerridii[i] = round;
        }
        RectF rectf = new RectF(0, 0, 0, 0);//内矩形与外矩形的距离
        RoundRectShape rr = new RoundRectShape(outerridii, rectf, innerridii);
        ShapeDrawable bgDrawable = new ShapeDrawable(rr);
        // Half-transparent black fill.
        bgDrawable.getPaint().setColor(Color.parseColor("#80000000"));
        // setBackground exists from API 16; older devices take setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            skipView.setBackground(bgDrawable);
        } else {
            skipView.setBackgroundDrawable(bgDrawable);
        }

        // INVISIBLE hides the label but keeps its layout space.
        skipView.setVisibility(View.INVISIBLE);
        container.addView(skipView);
    }
}
