/*
 * Holds the shared constants of the ad code: a debug switch, report notice codes, the request
 * endpoint with its parameter keys, the ad type codes and download extra keys. The widget classes
 * pass AdType values to AdLoader.requestAd. For example, BannerView sends BANNER (1) and SplashAd
 * sends SCREEN (7).
 */
package com.server.util;

public class ApiConstant {

    /**
     * A compile-time constant, so javac drops any code guarded by it while it is false.
     */
    public static final boolean DEBUG = false;


    public static final int REPORT_DOWNLOAD_START_NOTICE = 4;
    public static final int REPORT_DOWNLOAD_NOTICE = 5;
    public static final int REPORT_INSTALL_NOTICE = 6;

    public static final String ANDROID = "ANDROID";

    /**
     * Request endpoint and query parameter keys. The key strings are the names sent on the wire,
     * so changing one changes what the server receives.
     */
    public static class API {
        public static final String URL_MVIEW = "https://www.adserver.example:8081/yd3/mview/v/2";

        public static final String U_ID = "uid";
        public static final String M_ID = "mid";

        public static final String TS = "ts";
        public static final String APP_ID = "appid";
        public static final String APP_NAME = "appname";
        public static final String APPVER = "appver";
        public static final String VERSION = "version";
        public static final String C_TYPE = "c_type";
        public static final String OS = "os";
        public static final String OSV = "osv";
        public static final String BRAND = "brand";
        public static final String MODEL = "model";
        public static final String MAKE = "make";
        public static final String WIDTH = "width";
        public static final String HEIGHT = "height";
        public static final String ORIENTATION = "orientation";
        public static final String REMOTE_IP = "remoteip";
        public static final String IMEI = "imei";

        public static final String ANDROID_ID = "androidid";
        public static final String IMSI = "imsi";
        public static final String MAC = "mac";

        public static final String DEVICE_TYPE = "devicetype";
        public static final String NETWORK_TYPE = "networktype";

        public static final String ID_FA = "idfa";
        public static final String AD_COUNT = "adCount";
    }

    /**
     * Ad type codes. The numbering skips 5 and 6, so SCREEN is 7.
     */
    public static class AdType {
        public static final int BANNER = 1;
        public static final int INTERSTITIAL = 2;
        public static final int FLOW = 3;
        public static final int ICON = 4;
        public static final int SCREEN = 7;
    }

    public static class DownloadConstants {
        public static final String APK_DOWNLOAD_URL = "url";
        public static final String REPORT_POJO = "pojo";
    }
}
