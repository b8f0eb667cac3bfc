// Stand-in for the sound-wave SDK's ConfigUtils (com.miterix.swsdk.utils, not served): the SDK's
// stored settings; nothing has been downloaded or stored here, so every value reads 0.
package com.miterix.swsdk.utils;

public class ConfigUtils {
    public static int getResVersion() {
        return 0;
    }

    public static int getInt(String file, String key) {
        return 0;
    }
}
