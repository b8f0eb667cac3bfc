// Stand-in for the YD ad SDK's DigestUtil (com.yd.config.utils, not served): encrypts under the given
// key, Triple DES as DES3Utils does; an empty string when it cannot.
package com.yd.config.utils;

public class DigestUtil {
    public static String encrypt(String text, String key) {
        try {
            return DES3Utils.encode(text, key);
        } catch (Exception e) {
            return "";
        }
    }
}
