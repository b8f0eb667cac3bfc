/*
 * Lists candidate API base addresses and maps each to a short name through getApiFileName.
 */
package com.torvivo.app;

public class NetConstant {

    public final static String NET_API_ALPHA = "https://alpha.api.example/city-api/";
    public final static String NET_API_BETA = "https://beta.api.example/city-api/";
    public final static String NET_API_60_DEV = "http://203.0.113.60:17080/city-api/";
    public final static String NET_API_60_TEST = "http://203.0.113.60:17080/test2-city-api/";
    public final static String NET_API_118 = "http://203.0.113.18:7080/city-api/";
    public final static String NET_API_112 = "http://203.0.113.12:80/city-api/";

    /**
     * The string switch compares with equals, so the argument must match a constant exactly,
     * trailing slash included. Any unlisted address falls back to "api_beta", and a null argument
     * throws NullPointerException. For example, NET_API_60_TEST gives "api_60_test".
     */
    public static String getApiFileName(String apiUrl) {
        String fileName = "api_beta";
        switch (apiUrl) {
            case NET_API_ALPHA:
                fileName = "api_alpha";
                break;
            case NET_API_BETA:
                fileName = "api_beta";
                break;
            case NET_API_60_DEV:
                fileName = "api_60_dev";
                break;
            case NET_API_60_TEST:
                fileName = "api_60_test";
                break;
            case NET_API_118:
                fileName = "api_118";
                break;
            case NET_API_112:
                fileName = "api_112";
        }

        return fileName;
    }
}
