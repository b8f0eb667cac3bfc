// Stand-in for the bus app's OneChoiceShare (com.torvivo.commom.onekeyshare, not in the tree): a link or
// picture shared to one named platform over ShareSDK, which is not served, so it fails, answered on the
// main thread.
package com.torvivo.commom.onekeyshare;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.PlatformActionListener;

public class OneChoiceShare {
    public static void oneChoiceShare(String platform, String title, String subTitle, String cover, String url,
                                      PlatformActionListener listener) {
        fail(listener);
    }

    public static void oneChoicePicShare(String platform, Bitmap picture, PlatformActionListener listener) {
        fail(listener);
    }

    private static void fail(PlatformActionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(null, 0, new IllegalStateException("ShareSDK 不可用")));
    }
}
