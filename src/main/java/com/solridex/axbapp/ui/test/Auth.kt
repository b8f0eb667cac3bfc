/*
 * Handles 401 responses for OkHttp by first refreshing the access token through a separate client
 * that uses the stored refresh token, then rebuilding the failed request with new signing and
 * token headers. Both steps share newToken, which carries the refreshed token until the
 * asynchronous postValue reaches DataStoreUtil.tokenResBean, and refreshes are serialized by a
 * lock on the instance.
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
import com.solridex.axbapp.utils.Md5s
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import java.net.Proxy
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

//401 时刷新 token 并用新 token 重建请求
class Auth : Authenticator {

    //token 过期标记，刷新出错时复位
    private val mIsTokenExpired = AtomicBoolean(false)

    //刷新得到的 token：postValue 异步生效，重建请求时先读它
    @Volatile
    private var newToken: TokenResBean? = null

    /**
     * OkHttp retries with any non-null request returned here, and this method never returns null,
     * so each 401 leads to a refresh attempt and a retry.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        Log.e("auth","Authenticator 401")

        if (route == null) {
            throw NullPointerException("route == null")
        }

        getNewToken()
        return getNewRequest(response.request).newBuilder().build()
    }

    private fun getNewToken() {
        synchronized(this) {
            // Comparing against the value just read succeeds unless another thread changes the
            // flag in between, so within this lock the refresh body runs on each call.
            if (mIsTokenExpired.compareAndSet(mIsTokenExpired.get(), true)) {
                // Cleared first so that a failed or non-200 refresh makes getNewRequest fall back
                // to the stored token.
                newToken = null
                try {
                    Log.e("auth","获取token")
                    // The !! on ngRefreshToken throws when no refresh token is stored; that
                    // exception, and the one from data!! on a response without data, both land in
                    // the catch below.
                    val response = OkHttpClient.Builder()
                        .addInterceptor(GetInterceptor())
                        .addInterceptor(PostInterceptor())
                        .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
                        .readTimeout(10, TimeUnit.SECONDS)//设置读取超时时间
                        .dns(ApiDns())//dns解析
                        .proxy(Proxy.NO_PROXY)
                        .build().newCall(
                            Request.Builder()
                                .url("""
                    ${NGURL_BASE}nguser/user/login/getAccessTokenByRefreshToken?ng_refresh_token=${
                                    DataStoreUtil.tokenResBean.value?.ngRefreshToken!!}
                """.trimIndent()).build()
                        ).execute()
                    if (response.code == 200) {
                        val body = response.body?.string()
                        if (body!=null){
                            val tokenResBean: BaseBean<TokenResBean> = Gson().fromJson(
                                StringReader(body),
                                object : TypeToken<BaseBean<TokenResBean>>() {}.type
                            )
                            Log.e("auth","替换token")
                            newToken = tokenResBean.data!!
                            DataStoreUtil.tokenResBean.postValue(newToken)
                        }
                    } else {
                        Log.e("body","not 200")
                    }
                } catch (e: Exception) {
                    mIsTokenExpired.set(false)
                    e.printStackTrace()
                }
            }
        }
    }

    //用新 token 重建请求，方法和请求体不变
    fun getNewRequest(request: Request): Request {
        val sign = Md5s.createSign(emptyMap())
        val timestamp = System.currentTimeMillis().toString()
        // Millisecond time followed by a multiple of 100 from 100 to 900: for example, a time
        // ending in 123 with a random factor of 4 gives a value ending in 123400.
        val tradeNo = System.currentTimeMillis().toString() + (Math.random() * 9 + 1).toInt() * 100
        val beforeSign: String = "YOUR_NG_ACCESS_CODE" + timestamp + tradeNo + sign
        // The sign is the lowercase MD5 of the access code, timestamp, tradeNo and createSign
        // result, concatenated in that order.
        val sign1: String = Md5s.string2MD5(beforeSign)
        val sing2: String = sign1.lowercase()
        // If neither source holds a token, !! throws a NullPointerException out of authenticate.
        val token = (newToken ?: DataStoreUtil.tokenResBean.value)?.ngAccessToken!!

        val builder = request.newBuilder().apply {
            url(request.url)
            // Old values are removed first because addHeader appends and would otherwise leave
            // duplicate headers.
            removeHeader("ngAccessCode")
            removeHeader("ngAccessToken")
            removeHeader("ngtoken")
            removeHeader("sign")
            removeHeader("timestamp")
            removeHeader("tradeNo")
            addHeader("ngAccessCode", "YOUR_NG_ACCESS_CODE")
            addHeader("ngAccessToken", token)
            addHeader("ngtoken", token)
            addHeader("sign", sing2)
            addHeader("timestamp", timestamp)
            addHeader("tradeNo", tradeNo)
            tag("requestTag")
            method(request.method, request.body)
        }
        return builder.build()
    }
}
