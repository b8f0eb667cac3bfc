// Stand-in for Alipay's PayTask (com.alipay.sdk.app): the Alipay app and servers cannot be reached
// here, so every payment answers "cancelled" (resultStatus 6001) unless test code sets result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** What payV2 answers; null: the user cancelled. Set from test code only. */
    public static Map<String, String> result;

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        if (result != null) return new HashMap<>(result);
        Map<String, String> cancelled = new HashMap<>();
        cancelled.put("resultStatus", "6001");
        cancelled.put("result", "");
        cancelled.put("memo", "用户取消");
        return cancelled;
    }
}
