package com.solridex.axbapp.net.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/** Signs every request that is not a GET. */
class PostInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(if (request.method != "GET") request.signed() else request)
    }
}
