/*
 * Runs suspend network calls and turns server response envelopes into HttpResponse Success or
 * Error values, so subclasses of this open class get one result type instead of exceptions. A
 * caller runs a request through callRequest, callRequestBus or callRequestImg, which catch
 * exceptions. It then converts the decoded body with the backResponse variant that matches the
 * envelope: code for BaseBean, resCode for BusBaseBean, and returnCode for the TAXI variant. Each
 * instance holds the RetrofitClient instance so its OkHttp dispatcher can cancel tagged calls.
 */
package com.solridex.axbapp.base

import com.solridex.axbapp.bean.BaseBean
import com.solridex.axbapp.bean.UpLoadImageResBean
import com.solridex.axbapp.bean.bus.BusBaseBean
import com.solridex.axbapp.net.RetrofitClient
import com.solridex.axbapp.utils.DataStoreUtil
import com.tencent.mm.opensdk.utils.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call

open class BaseRepository {

    private val service = RetrofitClient.getInstance()
    private val mDataStoreUtil = DataStoreUtil

    /** 封装请求接口 **/
    suspend fun <T : Any> callRequest(call: suspend () -> HttpResponse<T>): HttpResponse<T> {
        return try {
            call()

        } catch (e: Exception) {
            // Both branches produce an Error with an empty code and the exception's message, so a
            // null message gives an Error whose message is null.
            if (e.message == null) {
                HttpResponse.Error(HttpException("", e.message))
            } else {
                val isTokenFailure = e is HttpException
                // Only a retrofit2 HTTP status of 401 triggers navigation, and gotoMainActivity
                // suspends until the main-thread work returns before the Error is built.
                if (e is retrofit2.HttpException && e.code() == 401) {
                    // 401: leave the current session and return to the main screen
                    gotoMainActivity()
                    HttpResponse.Error(HttpException("", e.message))
                } else {
                    HttpResponse.Error(HttpException("", e.message))
                }
            }

        }
    }

    /**
     * 取消所有请求
     */
    private fun cancleAllRequest() {
        // 取消 queued 状态的，包括将来要发送的请求
        for (call1 in service.okHttpClient.dispatcher.queuedCalls()) {
            // Only calls whose request tag equals "requestTag" are cancelled, and calls with other
            // tags or no tag keep going.
            if (call1.request().tag() == "requestTag") {
                call1.cancel()
            }
        }
        for (call1 in service.okHttpClient.dispatcher.runningCalls()) {
            if (call1.request().tag() == "requestTag") {
                call1.cancel()
            }
        }
    }

    @Throws(HttpException::class)
    fun <T : Any> backResponse(response: BaseBean<T>): HttpResponse<T> {
        Log.d("mars", "接口返回: " + response)
        return when (response.code) {
            "0", "SUCC" -> {
                HttpResponse.Success(response.data)
            }

            else -> {
                Log.e("BaseRepository", response.msg)
                when (response.code) {
                    "Er0044" -> {
                        HttpResponse.Error(HttpException(response.code, response.msg, response))
                    }
                    "1020" -> {
                        throw HttpException(response.code, response.msg)
                    }
                    else -> {
                        HttpResponse.Error(HttpException(response.code, response.msg))


                    }
                }
            }
        }
    }

    /**
     * Uses the same success codes as backResponse, but Success wraps the whole BaseBean so callers
     * keep msg and the other envelope fields. Every other code, including "1020", becomes an Error
     * and does not throw.
     */
    fun <T : Any> backResponseBaseBean(response: BaseBean<T>): HttpResponse<BaseBean<T>> {

        return when (response.code) {
            "0", "SUCC" -> {
                HttpResponse.Success(response)
            }

            else -> {
                Log.e("BaseRepository", response.msg)
                HttpResponse.Error(HttpException(response.code, response.msg))
            }
        }

    }

    fun backResponseImg(response: UpLoadImageResBean): UpLoadImageResBean {
        return response
    }

    /**
     * Any exception yields a default-constructed UpLoadImageResBean instead of an error, so
     * callers must inspect its fields to tell a failure from a success.
     */
    suspend fun callRequestImg(call: suspend () -> UpLoadImageResBean): UpLoadImageResBean {
        return try {
            call()
        } catch (e: Exception) {
            UpLoadImageResBean()
        }
    }

    suspend fun <T : Any> callRequestBus(call: suspend () -> HttpResponse<T>): HttpResponse<T> {
        return try {
            call()
        } catch (e: Exception) {
            // Unlike callRequest, this prints the stack trace and never navigates on a 401.
            e.printStackTrace()

            HttpResponse.Error(HttpException("", e.message))

        }
    }

    /**
     * T is reified so that T::class.java.newInstance() can build an empty value when resCode
     * "10000" arrives with a null value. That reflective call needs an accessible no-argument
     * constructor, and if it fails the declared exceptions propagate.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    inline fun <reified T : Any> backResponseBus(response: BusBaseBean<T>): HttpResponse<T> {
        return if (response.resCode == "10000") {
            val success = if (response.value != null) {
                HttpResponse.Success(
                    response.value!!
                )
            } else {
                HttpResponse.Success(
                    T::class.java.newInstance()
                )
            }
            success
        } else {

            // Any other resCode, such as "20001", becomes an Error carrying resCode and resMsg.
            val code = response.resCode
            val msg = response.resMsg
            val httpException = HttpException(
                code, msg
            )
            HttpResponse.Error(httpException)
        }
    }

    /**
     * Success depends on returnCode "90000", but the Error carries response.code, not returnCode.
     */
    fun <T : Any> backResponseTAXI(response: BaseBean<T>): HttpResponse<T> {
        return when (response.returnCode) {
            "90000" -> {
                HttpResponse.Success(response.data)
            }
            else -> {
                Log.e("BaseRepository", response.msg)
                HttpResponse.Error(HttpException(response.code, response.msg))
            }
        }
    }

    private suspend fun gotoMainActivity() {
        // gotoMainActivity2 runs on Dispatchers.Main, and withContext suspends the caller until it
        // returns.
        withContext(Dispatchers.Main) {
            gotoMainActivity2()
        }
    }

}
