// Stand-in for the YD ad SDK's DES3Utils (com.yd.config.utils, not served): Triple DES (ECB, PKCS5)
// under a placeholder key, in Base64.
package com.yd.config.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DES3Utils {
    private static final String KEY = "YOUR_DES3_KEY";

    public static String encode(String text) throws Exception {
        return encode(text, KEY);
    }

    static String encode(String text, String key) throws Exception {
        byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24);
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "DESede"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
