/*
 * Adds signing headers to outgoing requests: access code, token, timestamp, trade number and an
 * MD5 signature over those values and the query parameters. The signed extension builds the new
 * request, and GetInterceptor applies it to GET requests only.
 */
package com.solridex.axbapp.net.interceptors

import com.solridex.axbapp.utils.DataStoreUtil
import com.solridex.axbapp.utils.Md5s
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

const val NG_ACCESS_CODE = "YOUR_NG_ACCESS_CODE"

/**
 * Adds the app code, the token and the signature to a request: sign is
 * lower(md5(ngAccessCode + timestamp + tradeNo + Md5s.createSign(query parameters))).
 */
fun Request.signed(): Request {
    val url = url
    // queryParameter returns the first value, so a name repeated in the query is signed with its
    // first value only.
    val params = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
    val timestamp = System.currentTimeMillis().toString()
    // The random digit is 1 to 9, times 100, appended as text. For a digit of 4, tradeNo is the
    // timestamp string followed by "400".
    val tradeNo = timestamp + (Math.random() * 9 + 1).toInt() * 100
    val sign = Md5s.string2MD5(NG_ACCESS_CODE + timestamp + tradeNo + Md5s.createSign(params)).lowercase()
    // Read at signing time, so a token stored later is picked up by the next request. Without one,
    // both token headers are left off.
    val token = DataStoreUtil.tokenResBean.value?.ngAccessToken
    return newBuilder().apply {
        header("ngAccessCode", NG_ACCESS_CODE)
        if (token != null) {
            header("ngAccessToken", token)
            header("ngtoken", token)
        }
        header("sign", sign)
        header("timestamp", timestamp)
        header("tradeNo", tradeNo)
        // header replaces any existing value of the same name, so signing a request twice leaves
        // one set of headers.
        tag("requestTag")
    }.build()
}

/** Signs GET requests. */
class GetInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(if (request.method == "GET") request.signed() else request)
    }
}
