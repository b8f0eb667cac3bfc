// Stand-in for the bus app's settings store MainSetting (com.torvivo.commom.user, not in the tree):
// string values and the first-open flag kept in SharedPreferences.
package com.torvivo.commom.user;

import android.content.Context;
import android.content.SharedPreferences;

public class MainSetting {
    private static final String SP_NAME = "main_setting";
    private static final String KEY_APP_OPEN_FIRST = "app_open_first";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getValue(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void setAppOpenFirst(Context context, boolean first) {
        prefs(context).edit().putBoolean(KEY_APP_OPEN_FIRST, first).apply();
    }
}
