// Stand-in for the YD ad SDK's LogcatUtil (com.yd.config.utils, not served): an error line in
// Android's log.
package com.yd.config.utils;

import android.util.Log;

public class LogcatUtil {
    public static void e(String msg) {
        Log.e("YdSDK", msg);
    }
}
