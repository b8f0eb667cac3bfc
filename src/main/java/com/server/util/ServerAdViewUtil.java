/*
 * Wraps a rendered ad view in a layout with a bottom-right overlay image fetched over HTTP,
 * through a lazily created singleton. getWaterMarkView returns the container at once and fills in
 * the overlay later from the download callback. A private helper formats the device locale as
 * language and country.
 */
package com.server.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.yd.config.http.HttpCallbackBytesListener;

import java.io.ByteArrayInputStream;
import java.util.Locale;

public class ServerAdViewUtil {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile ServerAdViewUtil sInstance;

    private ServerAdViewUtil() {
    }

    public static ServerAdViewUtil getInstance() {
        if (sInstance == null) {
            synchronized (ServerAdViewUtil.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (sInstance == null) {
                    sInstance = new ServerAdViewUtil();
                }
            }
        }
        return sInstance;
    }

    public View getWaterMarkView(final Context context, View view) {
        RelativeLayout container = new RelativeLayout(context);
        container.addView(view);

        final ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imageView.setLayoutParams(layoutParams);

        // The image loads asynchronously. The empty ImageView is already in the container when
        // this method returns, and it stays empty if the request fails, because onError does
        // nothing.
        ServerHttpUtils.getInstance().doGet("http://static.adserver.example/ad.png", new HttpCallbackBytesListener() {
            @Override
            public void onSuccess(byte[] bytes) {
                ByteArrayInputStream bs = new ByteArrayInputStream(bytes);
                // decodeStream returns null for bytes that are not an image, which leaves the
                // ImageView blank.
                Bitmap bitmap = BitmapFactory.decodeStream(bs);
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onError(Exception e) {
            }
        });

        container.addView(imageView);
        return container;
    }

    private String getSysLanguage(Context context) {
        Locale locale = null;
        // getLocales exists only from API 24, so older releases read the single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        // An English locale for the United States gives "en-US", and a locale with no country
        // gives "en-".
        return locale.getLanguage() + "-" + locale.getCountry();
    }
}
