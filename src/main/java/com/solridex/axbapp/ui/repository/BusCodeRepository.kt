/*
 * Wraps the bus-code and e-card endpoints of Api as suspend functions, each turning one server
 * reply into an HttpResponse. Every method runs inside callRequest from BaseRepository. It builds
 * an Api from the injected RetrofitClient against URL_BASE, awaits one endpoint call, logs the raw
 * reply and maps its code field to a result. Codes "0" and "SUCC" give Success with the reply's
 * data, "Er0044" gives an Error that also keeps the whole reply, "1020" is thrown as an
 * HttpException, and any other code gives a plain Error. The methods share no state beyond the
 * client, so no call order is required.
 */
package com.solridex.axbapp.ui.repository

import com.solridex.axbapp.URL_BASE
import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.BusOpenECardBean
import com.solridex.axbapp.bean.ECardInfoBean
import com.solridex.axbapp.bean.OpenCardResBean
import com.solridex.axbapp.bean.PaySortBean
import com.solridex.axbapp.bean.QRBackBean
import com.solridex.axbapp.bean.SortReqBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient
import com.tencent.mm.opensdk.utils.Log

/**
 * The RetrofitClient is the only dependency, and no field holds an Api. Each method asks the
 * client for an Api when it runs.
 */
class BusCodeRepository(
    private val service: RetrofitClient
) : BaseRepository() {

    /**
     * 用户查询
     */
    suspend fun ifEcityUser(): HttpResponse<ECardInfoBean> =
        callRequest {
            // Every method asks for the service interface against the same URL_BASE. Moving one
            // endpoint to another host means changing only that method's createApi argument.
            val api = service.createApi(Api::class.java, URL_BASE)
            val result = api.ifEcityUser()
            // The whole reply, data included, is written to the debug log before its code is
            // checked, so failed replies also show up in the log.
            Log.d("mars", "接口返回: $result")
            // Codes are compared as strings. For example, a reply with code "SUCC" and an
            // ECardInfoBean in data returns Success wrapping that bean, and code "0" is handled
            // the same way.
            when (result.code) {
                "0", "SUCC" -> HttpResponse.Success(result.data)  // 返回成功
                else -> {
                    Log.e("BaseRepository", result.msg)
                    // Er0044 is the only case that passes the reply itself as the third
                    // HttpException argument. This lets the caller read fields of the failed reply
                    // beyond code and msg.
                    if (result.code == "Er0044") {
                        HttpResponse.Error(HttpException(result.code, result.msg, result))
                    } else if (result.code == "1020") {
                        // Code 1020 leaves the block by exception instead of returning an Error,
                        // so its outcome depends on how callRequest treats a throw. A reply with
                        // code "1020" never reaches the final else branch.
                        throw HttpException(result.code, result.msg)
                    } else {
                        // Any other non-success code, including an empty or unknown one, yields an
                        // Error carrying only code and msg.
                        HttpResponse.Error(HttpException(result.code, result.msg))
                    }
                }
            }
        }

    /**
     * 白名单校验接口
     */
    suspend fun checkWhiteAuth(): HttpResponse<String> =
        callRequest {
            val api = service.createApi(Api::class.java, URL_BASE)
            val result = api.checkWhiteAuth()
            Log.d("mars", "接口返回: $result")
            when (result.code) {
                "0", "SUCC" -> HttpResponse.Success(result.data)  // 返回成功
                else -> {
                    Log.e("BaseRepository", result.msg)
                    if (result.code == "Er0044") {
                        HttpResponse.Error(HttpException(result.code, result.msg, result))
                    } else if (result.code == "1020") {
                        throw HttpException(result.code, result.msg)
                    } else {
                        HttpResponse.Error(HttpException(result.code, result.msg))
                    }
                }
            }
        }

    /**
     * 用户开卡
     */
    suspend fun openEleCard(bean: BusOpenECardBean): HttpResponse<OpenCardResBean> =
        callRequest {
            val api = service.createApi(Api::class.java, URL_BASE)
            // The bean is forwarded unchanged, and the OpenCardResBean from data is the success
            // value.
            val result = api.openEleCard(bean)
            Log.d("mars", "接口返回: $result")
            when (result.code) {
                "0", "SUCC" -> HttpResponse.Success(result.data)  // 返回成功
                else -> {
                    Log.e("BaseRepository", result.msg)
                    if (result.code == "Er0044") {
                        HttpResponse.Error(HttpException(result.code, result.msg, result))
                    } else if (result.code == "1020") {
                        throw HttpException(result.code, result.msg)
                    } else {
                        HttpResponse.Error(HttpException(result.code, result.msg))
                    }
                }
            }
        }

    /**
     * Calls the unRegisterCCBAcc endpoint with no arguments. On success it returns an
     * OpenCardResBean, the same payload type openEleCard returns.
     */
    suspend fun unRegisterCCBAcc(): HttpResponse<OpenCardResBean> =
        callRequest {
            val api = service.createApi(Api::class.java, URL_BASE)
            val result = api.unRegisterCCBAcc()
            Log.d("mars", "接口返回: $result")
            when (result.code) {
                "0", "SUCC" -> HttpResponse.Success(result.data)  // 返回成功
                else -> {
                    Log.e("BaseRepository", result.msg)
                    if (result.code == "Er0044") {
                        HttpResponse.Error(HttpException(result.code, result.msg, result))
                    } else if (result.code == "1020") {
                        throw HttpException(result.code, result.msg)
                    } else {
                        HttpResponse.Error(HttpException(result.code, result.msg))
                    }
                }
            }
        }

    /**
     * Passes the map through to getQrCode unchanged. The caller decides which keys and values are
     * sent, and the decoded QRBackBean is returned on success.
     */
    suspend fun getQrCode(map: Map<String, String>): HttpResponse<QRBackBean> =
        callRequest {
            val api = service.createApi(Api::class.java, URL_BASE)
            val result = api.getQrCode(map)
            Log.d("mars", "接口返回: $result")
            when (result.code) {
                "0", "SUCC" -> HttpResponse.Success(result.data)  // 返回成功
                else -> {
                    Log.e("BaseRepository", result.msg)
                    if (result.code == "Er0044") {
                        HttpResponse.Error(HttpException(result.code, result.msg, result))
                    } else if (result.code == "1020") {
                        throw HttpException(result.code, result.msg)
                    } else {
                        HttpResponse.Error(HttpException(result.code, result.msg))
                    }
                }
            }
        }


    /**
     * 查询银联支付的银行排序
     */
    suspend fun queryPayUnionBankSort(): HttpResponse<List<PaySortBean>> =
        callRequest {
            val api = service.createApi(Api::class.java, URL_BASE)
            // The list in data is returned as is. It is not checked here for null or emptiness,
            // and its order is whatever the server sent.
            val result = api.queryPayUnionBankSort()
            Log.d("mars", "接口返回: $result")
            when (result.code) {
                "0", "SUCC" -> HttpResponse.Success(result.data)  // 返回成功
                else -> {
                    Log.e("BaseRepository", result.msg)
                    if (result.code == "Er0044") {
                        HttpResponse.Error(HttpException(result.code, result.msg, result))
                    } else if (result.code == "1020") {
                        throw HttpException(result.code, result.msg)
                    } else {
                        HttpResponse.Error(HttpException(result.code, result.msg))
                    }
                }
            }
        }

    /**
     * 调整银行顺序
     */
    suspend fun updateSort(sort: SortReqBean): HttpResponse<String> =
        callRequest {
            val api = service.createApi(Api::class.java, URL_BASE)
            // The SortReqBean is sent exactly as built by the caller, and the String in a success
            // reply is passed back untouched.
            val result = api.updateSort(sort)
            Log.d("mars", "接口返回: $result")
            when (result.code) {
                "0", "SUCC" -> HttpResponse.Success(result.data)  // 返回成功
                else -> {
                    Log.e("BaseRepository", result.msg)
                    if (result.code == "Er0044") {
                        HttpResponse.Error(HttpException(result.code, result.msg, result))
                    } else if (result.code == "1020") {
                        throw HttpException(result.code, result.msg)
                    } else {
                        HttpResponse.Error(HttpException(result.code, result.msg))
                    }
                }
            }
        }

    /**
     * Looks up a user by the paperNo string, which is forwarded without validation or trimming, so
     * an empty value is sent as is.
     */
    suspend fun ifEcityUserByPaperNo(paperNo: String): HttpResponse<String> =
        callRequest {
            val api = service.createApi(Api::class.java, URL_BASE)
            val result = api.ifEcityUserByPaperNo(paperNo)
            Log.d("mars", "接口返回: $result")
            when (result.code) {
                "0", "SUCC" -> HttpResponse.Success(result.data)  // 返回成功
                else -> {
                    Log.e("BaseRepository", result.msg)
                    if (result.code == "Er0044") {
                        HttpResponse.Error(HttpException(result.code, result.msg, result))
                    } else if (result.code == "1020") {
                        throw HttpException(result.code, result.msg)
                    } else {
                        HttpResponse.Error(HttpException(result.code, result.msg))
                    }
                }
            }
        }

    /**
     * Takes no input and returns the String data of a success reply unchanged. Failures follow the
     * same code mapping as every other method here.
     */
    suspend fun getERMBUrlScheme(): HttpResponse<String> =
        callRequest {
            val api = service.createApi(Api::class.java, URL_BASE)
            val result = api.getERMBUrlScheme()
            Log.d("mars", "接口返回: $result")
            when (result.code) {
                "0", "SUCC" -> HttpResponse.Success(result.data)  // 返回成功
                else -> {
                    Log.e("BaseRepository", result.msg)
                    if (result.code == "Er0044") {
                        HttpResponse.Error(HttpException(result.code, result.msg, result))
                    } else if (result.code == "1020") {
                        throw HttpException(result.code, result.msg)
                    } else {
                        HttpResponse.Error(HttpException(result.code, result.msg))
                    }
                }
            }
        }
}
