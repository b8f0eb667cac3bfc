// Stand-in for the CCB bank SDK (com.ccbsdk.api): the bank's service cannot be reached from here, so
// initSDK answers its listener with a failure on the main thread, unless test code sets result.
package com.ccbsdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ccbsdk.entity.ExtensionConfig;

public class CCBSDK {
    private static final CCBSDK INSTANCE = new CCBSDK();
    private static ExtensionConfig extensionConfig;
    /** What initSDK answers on success (the account the bank opened, as JSON); null: a failure. Set from test code only. */
    public static String result;

    public static CCBSDK instance() {
        return INSTANCE;
    }

    public static void configureExtendFuncParam(ExtensionConfig config) {
        extensionConfig = config;
    }

    public void initSDK(Activity activity, String appKey, String bPublicUrl, String bPublicKey,
                        String sPublicUrl, String sPublicKey, String custToken, CCBSDKListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && result != null) listener.onSuccess(result);
            else if (listener != null) listener.onFailed("建行服务不可用");
        });
    }
}
