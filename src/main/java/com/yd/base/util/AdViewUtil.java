/*
 * Builds views that lay a watermark image over a given view, using one shared instance.
 * getWaterMarkView wraps the view in a RelativeLayout and adds an ImageView at the bottom-right.
 * The ImageView's bitmap is set only from the byte callback.
 */
package com.yd.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.yd.base.a.a;
import com.yd.config.http.HttpCallbackBytesListener;

import java.io.ByteArrayInputStream;

public class AdViewUtil {

    private static volatile AdViewUtil sInstance;

    private AdViewUtil() {
    }

    /**
     * Double-checked creation; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static AdViewUtil getInstance() {
        if (sInstance == null) {
            synchronized (AdViewUtil.class) {
                if (sInstance == null) {
                    sInstance = new AdViewUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * 在右下角显示水印
     *
     * @param context  上下文
     * @param showView 需要展示的view
     */
    public View getWaterMarkView(Context context, View showView) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        // showView must not already have a parent, or Android's addView throws
        // IllegalStateException.
        relativeLayout.addView(showView);

        // Added after showView, so it is drawn on top of it at the bottom-right.
        final ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imageView.setLayoutParams(layoutParams);
        a.a().doGet("http://static.adsdk.example/ad.png", new HttpCallbackBytesListener() {
            @Override
            public void onSuccess(byte[] bytes) {
                // decodeStream returns null for bytes it cannot decode, which clears the image;
                // onError leaves the ImageView empty.
                Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes));
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onError(Exception error) {

            }
        });
        relativeLayout.addView(imageView);
        return relativeLayout;
    }
}
