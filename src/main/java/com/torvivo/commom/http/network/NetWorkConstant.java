/*
 * Chooses and stores the API base address. setNetApi uses reflection to read the public static
 * String field named by api from the app's NetConstant class, then saves that value in MainSetting
 * under "api". Any failure saves the default address instead. getNetApi returns the saved address,
 * or the default when none is saved.
 */
package com.torvivo.commom.http.network;

import android.content.Context;

import com.torvivo.commom.user.MainSetting;

import java.lang.reflect.Field;

public class NetWorkConstant {

    private static String DefaultApi = "https://api.busapp.example/city-api/";

    public static String NewWorkApi = DefaultApi;

    private static String API_KEY = "api";

    public static void setNetApi(Context context, String api) {
        try {
            Class<?> clazz = Class.forName("com.torvivo.app.NetConstant");
            Field field = clazz.getField(api);
            String value = (String) field.get(new String());
            MainSetting.setValue(context, API_KEY, value);
        } catch (Exception e) {
            e.printStackTrace();
            MainSetting.setValue(context, API_KEY, DefaultApi);
        }
    }

    public static String getNetApi(Context context) {
        return MainSetting.getValue(context, API_KEY, DefaultApi);
    }

}
