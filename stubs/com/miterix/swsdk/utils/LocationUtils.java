// Stand-in for the sound-wave SDK's LocationUtils (com.miterix.swsdk.utils, not served): the SDK's
// location module, which has nothing running to stop here.
package com.miterix.swsdk.utils;

public class LocationUtils {
    private static final LocationUtils INSTANCE = new LocationUtils();

    public static LocationUtils getInstance() {
        return INSTANCE;
    }

    public void stopLocation() {
    }
}
