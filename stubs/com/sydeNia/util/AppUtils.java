// Stand-in for the Vfuchong recharge SDK's AppUtils (com.sydeNia.util, not served): nothing to set up,
// and the network state from ConnectivityManager.
package com.sydeNia.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtils {
    public static void init(Context context) {
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
