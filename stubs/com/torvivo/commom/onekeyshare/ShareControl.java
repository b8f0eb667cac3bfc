// Stand-in for the bus app's ShareControl (com.torvivo.commom.onekeyshare, not in the tree): one-key
// share and platform sign-in over ShareSDK, which is not served, so both fail, answered on the main
// thread.
package com.torvivo.commom.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.PlatformActionListener;

public class ShareControl {
    public static void doOnekeyShare(Context context, String title, String content, String imageUrl, String targetUrl,
                                     PlatformActionListener listener) {
        fail(listener);
    }

    public static void login(String platformName, PlatformActionListener listener) {
        fail(listener);
    }

    private static void fail(PlatformActionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(null, 0, new IllegalStateException("ShareSDK 不可用")));
    }
}
