// Stand-in for the bus app's MD5Util (com.torvivo.commom.http.network, not in the tree): the MD5
// digest of a string's bytes in the given charset, in lower-case hex.
package com.torvivo.commom.http.network;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    public static String MD5Encode(String text, String charset) {
        try {
            byte[] bytes = charset == null || charset.isEmpty() ? text.getBytes() : text.getBytes(charset);
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
