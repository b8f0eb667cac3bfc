// Stand-in for JCore's JCollectionAuth (cn.jiguang.api.utils): whether the push SDK may wake the app.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean autoWakeup = true;

    public static void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }

    public static boolean isAutoWakeup() {
        return autoWakeup;
    }
}
