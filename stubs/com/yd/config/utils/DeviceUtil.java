// Stand-in for the YD ad SDK's DeviceUtil (com.yd.config.utils, not served): dp to pixels by the
// system density, URL encoding, and the device IMEI, which apps cannot read (empty).
package com.yd.config.utils;

import android.content.res.Resources;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DeviceUtil {
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public static String getImei() {
        return "";
    }
}
