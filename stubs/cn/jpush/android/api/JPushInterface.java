// Stand-in for JPush's JPushInterface (cn.jpush.android.api): there is no push service here, so the
// device never registers and its registration id stays empty.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInited() {
        return initialized;
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
