/*
 * Adds a device id to a server-side blacklist or removes it with HTTP GET requests, and reports
 * the result through a BlackListOperationListener. Each method encrypts the target mid and the
 * local IMEI, passes both through DeviceUtil.encode, builds the query string, and hands it to
 * doGet with a callback. Adding uses DES3Utils and also sends a time value, while removal uses
 * DigestUtil with a fixed key. Both callbacks turn the reply into onSuccess or onError by the same
 * rule, and the class is a lazily created singleton.
 */
package com.yd.ydsdk.black;

import android.content.Context;
import android.text.TextUtils;

import com.yd.base.a.a;
import com.yd.config.http.HttpCallbackStringListener;
import com.yd.config.utils.DES3Utils;
import com.yd.config.utils.DeviceUtil;
import com.yd.config.utils.DigestUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BlackListHelper {

    /**
     * Volatile, so a thread that reads a non-null value outside the lock sees a fully built
     * instance.
     */
    private static volatile BlackListHelper sInstance;

    public static BlackListHelper getInstance() {
        if (sInstance == null) {
            synchronized (BlackListHelper.class) {
                // Checked again under the lock so two threads that both saw null create only one
                // instance.
                if (sInstance == null) {
                    sInstance = new BlackListHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * The time argument is sent unchanged as the time query parameter.
     */
    public void addToBlackList(Context context, String evilMid, int time, final BlackListOperationListener listener) {
        final StringBuilder builder = new StringBuilder("https://api.example:8081/yd3/user/black");
        try {
            builder.append("?mid=").append(DeviceUtil.encode(DES3Utils.encode(evilMid)))
                    .append("&uid=").append(DeviceUtil.encode(DES3Utils.encode(DeviceUtil.getImei())))
                    .append("&time=").append(time);
        } catch (Exception e) {
            e.printStackTrace();
        }

        a.a().doGet(builder.toString(), new HttpCallbackStringListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    // A null or empty body counts as failure.
                    if (TextUtils.isEmpty(data)) {
                        listener.onError();
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(data);
                    // optInt returns 0 when the code field is missing or not numeric, so a reply
                    // of {} is also reported as success.
                    if (jsonObject.optInt("code") == 0) {
                        listener.onSuccess();
                    } else {
                        listener.onError();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onError();
                }
            }

            @Override
            public void onError(Exception e) {
                listener.onError();
            }
        });
    }

    public void rmFromBlackList(Context context, String evilMid, final BlackListOperationListener listener) {
        final String encodeEvilMid = DigestUtil.encrypt(evilMid, "YOUR_DIGEST_KEY");
        final String encodeUID = DigestUtil.encrypt(DeviceUtil.getImei(), "YOUR_DIGEST_KEY");
        final StringBuilder buf = new StringBuilder("https://api.example:8081/yd3/user/black/remove");
        // each value is encoded on its own, so the "?" and "&" separators stay literal
        String args = "?mid=" + DeviceUtil.encode(encodeEvilMid) + "&uid=" + DeviceUtil.encode(encodeUID);
        String encodeRequest = args;
        buf.append(encodeRequest);
        a.a().doGet(buf.toString(), new HttpCallbackStringListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    if (TextUtils.isEmpty(data)) {
                        listener.onError();
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("code") == 0) {
                        listener.onSuccess();
                    } else {
                        listener.onError();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onError();
                }
            }

            @Override
            public void onError(Exception e) {
                listener.onError();
            }
        });
    }
}
