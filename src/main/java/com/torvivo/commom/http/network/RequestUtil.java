/*
 * Builds signed JSON request bodies for OkHttp. Each body builder adds a nonce and a timestamp in
 * seconds to the caller's map, passes the map to a matching sign method, stores the result under
 * SIGN, and serialises the whole map with fastjson. The sign methods copy the map into a TreeMap
 * so the keys come out sorted, and add app-id or openid entries that are signed but never sent.
 * They join the non-empty pairs as key=value with &, append a secret, percent-encode a few
 * characters and take an uppercase MD5. The standard signing key changes with the calendar month,
 * while the JDX variant uses a fixed salt.
 */
package com.torvivo.commom.http.network;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.torvivo.commom.BuildConfig;
import com.torvivo.commom.utils.crypto.MD5;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestUtil {

    /**
     * SALT is mixed with the month name in generateSignKey, so the client and the server must
     * share it for signatures to match.
     */
    private static final String SALT = "YOUR_SIGN_SALT";
    /**
     * JDXSALT is appended unchanged to the signed string in createJDXSign, where it serves as the
     * whole signing secret.
     */
    private static final String JDXSALT = "YOUR_JDX_SALT";



    public static RequestBody getRequestBody(Context context, Map<Object,Object> params) {
        return getRequestBody(context,params,BuildConfig.APP_TOKEN);
    }

    /**
     * Works like getRequestBody, except that state is signed as OAUTH_APPID and openid as
     * OAUTH_OPENID; neither value is put into the body.
     */
    public static RequestBody getRequestBody1(
            Context context, Map<Object,Object> params,String openid,String state) {
        String UUID = generateUUID();
        // The timestamp is Unix time in whole seconds as a string; for example, 1700000000123 ms
        // becomes "1700000000".
        String timestamp = System.currentTimeMillis() / 1000L+"";
        // These entries are written into the caller's map, so that map is changed and must be
        // mutable. They are added before signing because the signature covers them.
        params.put("OAUTH_METHOD", "MD5");
        params.put("OAUTH_NONCE", UUID);
        params.put("OAUTH_TIMESTAMP", timestamp);
        String sign = createSign1(context, "UTF-8", params,openid,state);
        // SIGN is added only after the signature has been computed over the other entries.
        params.put("SIGN", sign);
        // The body is the full map as JSON, SIGN included, but it holds no OAUTH_APPID, which
        // exists only in the signing copy.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params));
    }
    public static RequestBody getRequestBody(Context context, Map<Object,Object> params,String app_token) {
        String UUID = generateUUID();
        String timestamp = System.currentTimeMillis() / 1000L+"";
        params.put("OAUTH_METHOD", "MD5");
        params.put("OAUTH_NONCE", UUID);
        params.put("OAUTH_TIMESTAMP", timestamp);
        String sign = createSign(context, "UTF-8", params,app_token);
        params.put("SIGN", sign);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params));
    }

    // 签名密钥随当前月份变化
    private static String generateSignKey() {
        String month[] = {"January", "February", "March", "April", "May",
                "June", "July", "August", "September", "October",
                "November", "December"};
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so in March the index is 2 and the name is "March". The
        // month comes from the device's default calendar and time zone, so requests signed on
        // either side of a month boundary use different keys.
        int idx = calendar.get(Calendar.MONTH);
        String month2 = month[idx];
        String key = MD5.MD5(SALT + month2).toUpperCase();
        // The uppercased digest is padded with F characters and cut to its first 16 characters, so
        // the key has exactly 16 characters whenever the digest text is not empty.
        key = (key + "FFFFFFFFFFFFFFF").substring(0, 16);
        return key;
    }

    /**
     * Builds a random 36-character string in UUID layout from hex digits drawn with SecureRandom.
     */
    private static String generateUUID() {
        SecureRandom rnd = new SecureRandom();
        char[] uuid = new char[36];
        for (int i = 0; i < uuid.length; i++) {
            int value =  Math.abs(rnd.nextInt(16)-1)%16;
            Log.d("uudi","uuid:"+value);
            uuid[i] = "0123456789abcdef".charAt(value);
        }
        // Position 14 is fixed to '4', the version digit of a version-4 UUID.
        uuid[14] = '4';
        // Keeps the low two bits of the character code already at position 19 and sets bit 3,
        // which gives an index of 8 to 11, so this position is always 8, 9, a or b.
        uuid[19] = "0123456789abcdef".charAt((uuid[19] & 0x3) | 0x8);
        // Dashes overwrite the random characters at positions 8, 13, 18 and 23, which gives the
        // 8-4-4-4-12 grouping.
        uuid[8] = uuid[13] = uuid[18] = uuid[23] = '-';
        return new String(uuid);
    }

    public static String createSign(Context context, String charset, Map<Object,Object> params) {
        return createSign(context, charset, params,BuildConfig.APP_TOKEN);
    }

     public static String createSign(Context context, String charset, Map<Object,Object> params,String app_token) {
         // Copying into a TreeMap sorts the keys in String natural order, with uppercase before
         // lowercase, and leaves the caller's map untouched. Every key must be a String, or the
         // cast below throws ClassCastException.
         Map<Object,Object> prepareSign = new TreeMap<>();
         prepareSign.putAll(params);
         // OAUTH_APPID exists only in this copy, so it is signed but not sent, and it replaces any
         // OAUTH_APPID the caller supplied.
         prepareSign.put("OAUTH_APPID",app_token);
         StringBuffer data = new StringBuffer();
        for (Map.Entry<Object,Object> entry: prepareSign.entrySet()) {
             String key = (String) entry.getKey();
             Object value = entry.getValue();
            // Null values, empty-string values and the lowercase keys sign and key are left out;
            // the uppercase key SIGN does not match these checks.
            if (value == null
                    || "".equals(value)
                    || "sign".equals(key)
                    || "key".equals(key)) {
                continue;
            }
            // For example, {b=2, a=1, c=""} with app id T builds "OAUTH_APPID=T&a=1&b=2&" before
            // the trailing ampersand is removed.
            data.append(key + "=" + value + "&");
        }
        if (!prepareSign.isEmpty()) {
            // Removes the trailing &, after which the monthly key is appended with no separator,
            // as in "...&b=2" followed by the 16 key characters.
            data.deleteCharAt(data.length() - 1);
        }
        data.append(generateSignKey());
//        "\\(" to %28
//        "\\)" to %29
//        "\\s" to %20
//        "\\ [ " to %5B
//        "\\ ] " to %5D
//        "\\," to %2C
//        "\\α" to %CE%B1
        String dataStr =data.toString();
        // These replacements change only the string being hashed, not the JSON body, and they also
        // run over the appended key. Because \s matches any whitespace, tabs and newlines also
        // become %20.
        dataStr = dataStr.replaceAll("\\(", "%28");
        dataStr = dataStr.replaceAll("\\)", "%29");
        dataStr = dataStr.replaceAll("\\s", "%20");
        dataStr = dataStr.replaceAll("\\[", "%5B");
        dataStr = dataStr.replaceAll("\\]", "%5D");
        dataStr = dataStr.replaceAll("\\,", "%2C");
        dataStr = dataStr.replaceAll("\\α", "%CE%B1");
        // The digest is uppercased, so SIGN is always sent in uppercase.
        return MD5Util.MD5Encode(dataStr,charset).toUpperCase();
    }

    /**
     * Follows the same steps as createSign, but state is signed as OAUTH_APPID and openid as
     * OAUTH_OPENID; both exist only in the signing copy.
     */
    public static String createSign1(Context context, String charset, Map<Object,Object> params,String openid,String state) {
        Map<Object,Object> prepareSign = new TreeMap<>();
        prepareSign.putAll(params);
        prepareSign.put("OAUTH_APPID",state);
        prepareSign.put("OAUTH_OPENID",openid);
        StringBuffer data = new StringBuffer();
        for (Map.Entry<Object,Object> entry: prepareSign.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null
                    || "".equals(value)
                    || "sign".equals(key)
                    || "key".equals(key)) {
                continue;
            }
            data.append(key + "=" + value + "&");
        }
        if (!prepareSign.isEmpty()) {
            data.deleteCharAt(data.length() - 1);
        }
        data.append(generateSignKey());
//        "\\(" to %28
//        "\\)" to %29
//        "\\s" to %20
//        "\\ [ " to %5B
//        "\\ ] " to %5D
//        "\\," to %2C
//        "\\α" to %CE%B1
        String dataStr =data.toString();
        dataStr = dataStr.replaceAll("\\(", "%28");
        dataStr = dataStr.replaceAll("\\)", "%29");
        dataStr = dataStr.replaceAll("\\s", "%20");
        dataStr = dataStr.replaceAll("\\[", "%5B");
        dataStr = dataStr.replaceAll("\\]", "%5D");
        dataStr = dataStr.replaceAll("\\,", "%2C");
        dataStr = dataStr.replaceAll("\\α", "%CE%B1");
        return MD5Util.MD5Encode(dataStr,charset).toUpperCase();
    }

    /**
     * Works like getRequestBody, but signs the openid together with the build's APP_TOKEN.
     */
    public static RequestBody getRequestBodyAndOpenId(Context context, Map<Object,Object> params,String openid) {
        String UUID = generateUUID();
        String timestamp = System.currentTimeMillis() / 1000L+"";
        params.put("OAUTH_METHOD", "MD5");
        params.put("OAUTH_NONCE", UUID);
        params.put("OAUTH_TIMESTAMP", timestamp);
        String sign = createSignAndOpenId("UTF-8", params, openid);
        params.put("SIGN", sign);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params));
    }

    /**
     * Signs APP_TOKEN as OAUTH_APPID and openid as OAUTH_OPENID, and keeps both out of the body;
     * sorting, filtering and encoding work as in createSign.
     */
    private static String createSignAndOpenId(String charset, Map<Object,Object> params, String openid) {
        Map<Object,Object> prepareSign = new TreeMap<>();
        prepareSign.putAll(params);
        prepareSign.put("OAUTH_APPID",BuildConfig.APP_TOKEN);
        prepareSign.put("OAUTH_OPENID", openid);
        StringBuffer data = new StringBuffer();
        for (Map.Entry<Object,Object> entry: prepareSign.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null
                    || "".equals(value)
                    || "sign".equals(key)
                    || "key".equals(key)) {
                continue;
            }
            data.append(key + "=" + value + "&");
        }
        if (!prepareSign.isEmpty()) {
            data.deleteCharAt(data.length() - 1);
        }
        data.append(generateSignKey());
//        "\\(" to %28
//        "\\)" to %29
//        "\\s" to %20
//        "\\ [ " to %5B
//        "\\ ] " to %5D
//        "\\," to %2C
//        "\\α" to %CE%B1
        String dataStr =data.toString();
        dataStr = dataStr.replaceAll("\\(", "%28");
        dataStr = dataStr.replaceAll("\\)", "%29");
        dataStr = dataStr.replaceAll("\\s", "%20");
        dataStr = dataStr.replaceAll("\\[", "%5B");
        dataStr = dataStr.replaceAll("\\]", "%5D");
        dataStr = dataStr.replaceAll("\\,", "%2C");
        dataStr = dataStr.replaceAll("\\α", "%CE%B1");
        return MD5Util.MD5Encode(dataStr,charset).toUpperCase();
    }

    /**
     * JDX bodies carry no OAUTH_METHOD entry and are signed by createJDXSign.
     */
    public static RequestBody getJDXRequestBody(Context context, Map<Object,Object> params) {
        return getJDXRequestBody(context,params,BuildConfig.APP_TOKEN);
    }

    public static RequestBody getJDXRequestBody(Context context, Map<Object,Object> params,String app_token) {
        String UUID = generateUUID();
        String timestamp = System.currentTimeMillis() / 1000L+"";
        // Only the nonce and the timestamp are added, so the signature covers the caller's entries
        // plus these two.
        params.put("OAUTH_NONCE", UUID);
        params.put("OAUTH_TIMESTAMP", timestamp);
        String sign = createJDXSign(context, "UTF-8", params,app_token);
        params.put("SIGN", sign);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params));
    }

    public static String createJDXSign(Context context, String charset, Map<Object,Object> params, String app_token) {
        Map<Object,Object> prepareSign = new TreeMap<>();
        // No app id or openid is added here; only the map's own entries are signed, sorted and
        // filtered as in createSign.
        prepareSign.putAll(params);
        StringBuffer data = new StringBuffer();
        for (Map.Entry<Object,Object> entry: prepareSign.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null
                    || "".equals(value)
                    || "sign".equals(key)
                    || "key".equals(key)) {
                continue;
            }
            data.append(key + "=" + value + "&");
        }
        if (!prepareSign.isEmpty()) {
            data.deleteCharAt(data.length() - 1);
        }
        // The fixed salt takes the place of the monthly key, so JDX signatures do not change from
        // month to month.
        data.append(JDXSALT);
        String dataStr =data.toString();
        dataStr = dataStr.replaceAll("\\(", "%28");
        dataStr = dataStr.replaceAll("\\)", "%29");
        dataStr = dataStr.replaceAll("\\s", "%20");
        dataStr = dataStr.replaceAll("\\[", "%5B");
        dataStr = dataStr.replaceAll("\\]", "%5D");
        dataStr = dataStr.replaceAll("\\,", "%2C");
        dataStr = dataStr.replaceAll("\\α", "%CE%B1");
        // As in the other sign methods, the digest is uppercased before it is returned.
        return MD5Util.MD5Encode(dataStr,charset).toUpperCase();
    }

    private static String generateJDXSignKey() {
        String month[] = {"January", "February", "March", "April", "May",
                "June", "July", "August", "September", "October",
                "November", "December"};
        Calendar calendar = Calendar.getInstance();
        int idx = calendar.get(Calendar.MONTH);
        String month2 = month[idx];
        String key = MD5.MD5(JDXSALT).toUpperCase();
        key = (key + "FFFFFFFFFFFFFFF").substring(0, 16);
        return key;
    }

}
