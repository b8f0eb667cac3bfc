/*
 * Provides a test screen whose button sends one signed POST to the ecity user endpoint and logs
 * the response. click builds a fresh client with RefreshTokenInterceptor, a logging interceptor,
 * timeouts, ApiDns and no proxy. It passes its GET request through getNewRequest1, which turns it
 * into a POST with an empty JSON body and the same header set that Auth.getNewRequest writes. All
 * network work and any failures stay inside one IO coroutine.
 */
package com.solridex.axbapp.ui.test

import android.os.Bundle
import android.util.Log
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.solridex.axbapp.R
import com.solridex.axbapp.URL_BASE
import com.solridex.axbapp.net.ApiDns
import com.solridex.axbapp.utils.DataStoreUtil
import com.solridex.axbapp.utils.Md5s
import com.ihsanbal.logging.LoggingInterceptor
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class TestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.z_activity_test)
        DataStoreUtil.tokenResBean.value?.ngRefreshToken
        findViewById<Button>(R.id.btn1)!!.setOnClickListener {
            click()
        }
    }

    fun click() {
        // lifecycleScope cancels the coroutine when the activity is destroyed, and Dispatchers.IO
        // keeps the blocking execute call off the main thread.
        lifecycleScope.launch (Dispatchers.IO){
            try {
                // trimIndent removes the raw string's blank first and last lines and its indent,
                // which leaves a single-line URL.
                val body =
                    OkHttpClient.Builder()
                        .addInterceptor(RefreshTokenInterceptor())
                        .addInterceptor(
                            LoggingInterceptor.Builder()
                                .setLevel(com.ihsanbal.logging.Level.BASIC)
                                .log(5)
                                .build()
                        )
                        .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
                        .readTimeout(10, TimeUnit.SECONDS)//设置读取超时时间
                        .dns(ApiDns())//dns解析
                        .proxy(Proxy.NO_PROXY)
                        .build().newCall(
                            getNewRequest1(
                                Request.Builder()
                                    .url(
                                        """
                    ${URL_BASE}dgapp/ecity/ifEcityUser
                """.trimIndent()
                                    )
                                    .build()
                            )
                        ).execute()
                // Both branches log the body, and only non-200 responses add the extra marker
                // line.
                if (body.code == 200) {
                    val ba = body.body?.string()
                    if (ba != null) {
                        Log.e("body", ba)
                    }

                } else {
                    val ba = body.body?.string()
                    if (ba != null) {
                        Log.e("body", ba)
                    }

                    Log.e("body", "not 200")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * Unlike Auth.getNewRequest, the token comes only from DataStoreUtil and the method is always
 * POST. A missing token makes !! throw, and click's catch prints that exception.
 */
fun getNewRequest1(request: Request): Request {
    val body = "".toRequestBody("application/json".toMediaTypeOrNull())
    val sign = Md5s.createSign(emptyMap())
    val timestamp = System.currentTimeMillis().toString()
    // Uses the same tradeNo and sign scheme as Auth: millisecond time followed by a value from 100
    // to 900 in steps of 100.
    val tradeNo = System.currentTimeMillis().toString() + (Math.random() * 9 + 1).toInt() * 100
    val beforeSign: String = "YOUR_NG_ACCESS_CODE" + timestamp + tradeNo + sign
    val sign1: String = Md5s.string2MD5(beforeSign)
    val sing2: String = sign1.lowercase()

    val builder = request.newBuilder().apply {
        url(request.url)
        removeHeader("ngAccessCode")
        removeHeader("ngAccessToken")
        removeHeader("ngtoken")
        removeHeader("sign")
        removeHeader("timestamp")
        removeHeader("tradeNo")
        addHeader("ngAccessCode", "YOUR_NG_ACCESS_CODE")
        addHeader("ngAccessToken", DataStoreUtil.tokenResBean.value?.ngAccessToken!!)
        addHeader("ngtoken", DataStoreUtil.tokenResBean.value?.ngAccessToken!!)
        addHeader("sign", sing2)
        addHeader("timestamp", timestamp)
        addHeader("tradeNo", tradeNo)
        tag("requestTag")
        post(body)
    }
    return builder.build()
}
