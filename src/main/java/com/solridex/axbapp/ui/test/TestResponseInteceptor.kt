/*
 * Any response whose URL contains getAccessTokenByRefreshToken is replaced by a 401 with a
 * placeholder JSON body, and all other requests pass through unchanged.
 */
package com.solridex.axbapp.ui.test

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class TestResponseInteceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.request().url.toUri().toString()


        // Substring match on the full URL, so any path or query containing the name matches.
        if (response.indexOf("getAccessTokenByRefreshToken") > -1) {
            // The real call still runs, and its body is closed before being replaced, releasing
            // the connection.
            return chain.proceed(chain.request())
                .also { it.body?.close() }
                .newBuilder()
                .code(401)
                .message("OUR_JSON_RESPONSE_FROM_ASSET_OR_OTHER_SOURCE")
                .body(
                    "OUR_JSON_RESPONSE_FROM_ASSET_OR_OTHER_SOURCE"
                        .toByteArray()
                        .toResponseBody("application/json".toMediaTypeOrNull())
                )
                .addHeader("content-type", "application/json")
                .build()
        } else {
            return chain.proceed(chain.request())
        }

    }
}
