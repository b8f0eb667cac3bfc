/*
 * Holds one OkHttpClient, created when getInstance first runs the lazy companion value. createApi
 * builds Retrofit services for any base URL on top of that client. Each request goes through the
 * GET and non-GET signing interceptors, 10-second connect and read timeouts, IPv4-first DNS via
 * ApiDns, and a direct connection that ignores any system proxy.
 */
package com.solridex.axbapp.net

import com.solridex.axbapp.net.interceptors.GetInterceptor
import com.solridex.axbapp.net.interceptors.PostInterceptor
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One OkHttp client for the whole app; createApi builds the Api for a base URL on it.
 */
class RetrofitClient private constructor() {

    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(GetInterceptor())
        .addInterceptor(PostInterceptor())
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .dns(ApiDns())
        .proxy(Proxy.NO_PROXY)
        .build()

    /**
     * Each call builds a new Retrofit, but all share okHttpClient, so its interceptors, timeouts
     * and connection pool apply to every API.
     */
    fun <T> createApi(clazz: Class<T>, baseUrl: String): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(clazz)

    companion object {
        // The by lazy delegate is synchronized by default, so concurrent first calls still get a
        // single instance.
        private val client by lazy { RetrofitClient() }

        @JvmStatic
        fun getInstance(): RetrofitClient = client
    }
}
