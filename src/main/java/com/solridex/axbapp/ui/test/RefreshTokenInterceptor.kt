/*
 * Inspects every HTTP response and, when the status is 401 or the JSON body's code is "1020",
 * refreshes the token and sends the request once more. The body is read from a clone of its
 * buffer, so the response handed back to the caller still has its body. getNewToken is
 * synchronized, so concurrent requests refresh one at a time. It calls the refresh endpoint on a
 * separate client and either stores the new token in DataStoreUtil.tokenResBean or logs the user
 * out.
 */
package com.solridex.axbapp.ui.test

import android.util.Log
import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.bean.BaseBean
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.net.ApiDns
import com.solridex.axbapp.net.interceptors.GetInterceptor
import com.solridex.axbapp.net.interceptors.PostInterceptor
import com.solridex.axbapp.utils.DataStoreUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.net.Proxy
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

//okhttp
class RefreshTokenInterceptor() : Interceptor {
    /**
     * Set to true before a refresh call, and set back to false only when the refresh throws.
     */
    private val mIsTokenExpired = AtomicBoolean(false)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        val source = response.body?.source()
        // Loading the whole body into the buffer lets it be parsed here without consuming what the
        // caller will read.
        source?.request(Long.MAX_VALUE)
        val buffer = source?.buffer
        var charset = StandardCharsets.UTF_8
        val contentType = response.body?.contentType()
        if (contentType != null) {
            // Uses the charset from Content-Type, or UTF-8 when none is declared.
            charset = contentType.charset(charset)
        }

        try {
            val repBean =
                Gson().fromJson<BaseBean<Any>>(buffer?.clone()?.readString(charset ?: StandardCharsets.UTF_8),
                    object : TypeToken<BaseBean<Any>>() {}.type)
            // A body that is not valid JSON throws into the catch below, and the original response
            // is returned unchanged.
            if (response.code == 401 || (repBean?.code != null && repBean.code =="1020"  )) {
                //根据和服务端的约定判断token过期
                getNewToken()
                // The first response is closed to release its connection before the retry.
                response.close()
                // The retry's response is returned directly and is not checked again for expiry.
                return chain.proceed(response.request.newBuilder().build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("ref", "RefreshTokenInterceptor")
        return response

    }

    /**
     * Locks on this interceptor instance, so concurrent intercept calls wait here while one
     * refresh runs.
     */
    @Synchronized
    private fun getNewToken() {
        //通过一个特定的接口获取新的token，此处要用到同步的方式
//        判断是否刷新新刷新过
        try {
            val isTokenExpired = mIsTokenExpired.get()
            if (mIsTokenExpired.compareAndSet(isTokenExpired, true)) { // 修改值

                Log.e("auth", "获取token")
                val client = OkHttpClient.Builder()
                    .addInterceptor(GetInterceptor())
                    .addInterceptor(PostInterceptor())
                    .connectTimeout(10L, TimeUnit.SECONDS)
                    .readTimeout(10L, TimeUnit.SECONDS)
                    .dns(ApiDns())
                    .proxy(Proxy.NO_PROXY)
                    .build()

                // The !! throws when no refresh token is stored; the catch below then resets the
                // flag. trimIndent removes the raw string's indentation and surrounding newlines.
                val request = Request.Builder()
                    .url("""
                    ${NGURL_BASE}nguser/user/login/getAccessTokenByRefreshToken?ng_refresh_token=${DataStoreUtil.tokenResBean.value?.ngRefreshToken!!}
                """.trimIndent())
                    .build()

                // Blocking call on the thread that is already running the interceptor chain.
                val response: Response = client.newCall(request).execute()
                val code = response.code

                if (code == 200) {
                    val body = response.body?.string()
                    Log.e("auth", if (body != null) "body received" else "null")
                    if (body != null) {
                        val fromJson = Gson().fromJson<BaseBean<TokenResBean>>(StringReader(body),
                            object : TypeToken<BaseBean<TokenResBean>>() {}.type)
                        Log.e("auth", "替换token")
                        if(fromJson.code == "0"){
                            // postValue passes the value to the main thread, so the stored token
                            // updates asynchronously.
                            DataStoreUtil.tokenResBean.postValue(fromJson.data!!)
                        } else{
                            // A refresh that returns any code other than "0", an empty body or a
                            // non-200 status ends in realLogOut.
                            DataStoreUtil.realLogOut()
                        }
                    }else {
                        DataStoreUtil.realLogOut() // token 过期
                    }
                } else {
                    response.close()
                    DataStoreUtil.realLogOut()
                    Log.e("body", "not 200")
                }
            }
        } catch (e: Exception) {
            // Lets a later request attempt the refresh again.
            mIsTokenExpired.set(false) //改回请求之前的状态

            e.printStackTrace()
        }

    }


}
