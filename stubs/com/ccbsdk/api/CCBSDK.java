// Stand-in for the CCB bank SDK (com.ccbsdk.api): the bank's service cannot be reached from here, so
// initSDK answers its listener with a failure on the main thread.
package com.ccbsdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ccbsdk.entity.ExtensionConfig;

public class CCBSDK {
    private static final CCBSDK INSTANCE = new CCBSDK();
    private static ExtensionConfig extensionConfig;

    public static CCBSDK instance() {
        return INSTANCE;
    }

    public static void configureExtendFuncParam(ExtensionConfig config) {
        extensionConfig = config;
    }

    public void initSDK(Activity activity, String appKey, String bPublicUrl, String bPublicKey,
                        String sPublicUrl, String sPublicKey, String custToken, CCBSDKListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onFailed("建行服务不可用");
        });
    }
}
