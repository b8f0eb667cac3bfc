/*
 * Calls a set of remote endpoints and maps each response into an HttpResponse. Each suspend method
 * builds an Api through the injected RetrofitClient against a base URL constant, calls one
 * endpoint, and converts the returned envelope inside the callRequest block. All methods except
 * getTaxiToken share one mapping: code "0" or "SUCC" gives Success(data), "Er0044" gives an Error
 * that also carries the whole response, "1020" is thrown, and any other code gives a plain Error.
 * The class holds no state besides the service, creates a fresh Api on every call, and needs no
 * call order.
 */
package com.solridex.axbapp.ui.repository

import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.URL_TAXI
import com.solridex.axbapp.URL_BASE
import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.CCBCustTokenReqBean
import com.solridex.axbapp.bean.CCBTranBean
import com.solridex.axbapp.bean.Th3AuthBean
import com.solridex.axbapp.bean.taxi.TaxiResBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient
import com.tencent.mm.opensdk.utils.Log

/**
 * @Description: 第三方接口
 */
class ThirdRepository(
    private val service: RetrofitClient
) : BaseRepository() {

    /**
     * Passes a fixed app id, the mobile number and URL_TAXI itself as endpoint arguments, with
     * URL_TAXI also used as the base URL. Success is judged by returnCode, while the error is
     * built from code and msg.
     */
    suspend fun getTaxiToken(mobile : String): HttpResponse<TaxiResBean> =
        callRequest {
            service.createApi(Api::class.java, URL_TAXI)
                .getTaxiToken("YOUR_TAXI_APP_ID", mobile, URL_TAXI).run {
                    // Only the exact string "90000" counts as success, and any other returnCode
                    // takes the error branch. A response whose code is "0" but whose returnCode
                    // is, say, "90001" still becomes an Error.
                    if (returnCode == "90000") {
                        HttpResponse.Success(data)
                    } else {
                        Log.e("BaseRepository", msg)
                        HttpResponse.Error(HttpException(code, msg))
                    }
                }
        }

    /**
     * Takes no arguments and returns whatever String the envelope's data holds on success.
     */
    suspend fun healthyChangzhou(): HttpResponse<String> =
        callRequest {
            service.createApi(Api::class.java, NGURL_BASE).getHealthCZUrl().run {
                // Logs the whole response object through its string form before any branching, so
                // failures are logged twice: here and again with msg below.
                Log.d("mars", "接口返回: $this")
                // Two success markers are accepted. Both "0" and "SUCC" return Success(data), and
                // every other value falls through to the error handling.
                if (code == "0" || code == "SUCC") {
                    HttpResponse.Success(data)
                } else {
                    Log.e("BaseRepository", msg)
                    when {
                        this.code == "Er0044" -> {
                            // Unlike the other error cases, this passes the response itself as a
                            // third argument, so the handler of this error can read fields beyond
                            // code and msg.
                            HttpResponse.Error(HttpException(code, msg, this))
                        }
                        this.code == "1020" -> {
                            // This is thrown instead of returned, so it leaves the run block and
                            // the HttpException reaches callRequest rather than being returned as
                            // an HttpResponse.Error from this block.
                            throw HttpException(code, msg)
                        }
                        else -> {
                            // Any code other than the success markers, "Er0044" or "1020" ends
                            // here with just code and msg.
                            HttpResponse.Error(HttpException(code, msg))
                        }
                    }
                }

            }
        }

    /**
     * Same envelope mapping as healthyChangzhou but calls doChangzhouTravel. A change to the code
     * rules has to be repeated in every copy in this class.
     */
    suspend fun doChangzhouTravel(): HttpResponse<String> =
        callRequest {
            service.createApi(Api::class.java, NGURL_BASE).doChangzhouTravel().run {
                Log.d("mars", "接口返回: $this")
                if (code == "0" || code == "SUCC") {
                    HttpResponse.Success(data)
                } else {
                    Log.e("BaseRepository", msg)
                    when {
                        this.code == "Er0044" -> {
                            HttpResponse.Error(HttpException(code, msg, this))
                        }
                        this.code == "1020" -> {
                            throw HttpException(code, msg)
                        }
                        else -> {
                            HttpResponse.Error(HttpException(code, msg))
                        }
                    }
                }

            }
        }

    /**
     * Calls getJSBankUrl on the NGURL_BASE Api, with the same success, "Er0044", "1020" and
     * fallback handling as above.
     */
    suspend fun getJSBankUrl(): HttpResponse<String> =
        callRequest {
            service.createApi(Api::class.java, NGURL_BASE).getJSBankUrl().run {
                Log.d("mars", "接口返回: $this")
                if (code == "0" || code == "SUCC") {
                    HttpResponse.Success(data)
                } else {
                    Log.e("BaseRepository", msg)
                    when {
                        this.code == "Er0044" -> {
                            HttpResponse.Error(HttpException(code, msg, this))
                        }
                        this.code == "1020" -> {
                            throw HttpException(code, msg)
                        }
                        else -> {
                            HttpResponse.Error(HttpException(code, msg))
                        }
                    }
                }

            }
        }

    /**
     * Despite the method name, this calls the endpoint getCzEPlatformUrl.
     */
    suspend fun getEPlatformShop(): HttpResponse<String> =
        callRequest {
            service.createApi(Api::class.java, NGURL_BASE).getCzEPlatformUrl().run {
                Log.d("mars", "接口返回: $this")
                if (code == "0" || code == "SUCC") {
                    HttpResponse.Success(data)
                } else {
                    Log.e("BaseRepository", msg)
                    when {
                        this.code == "Er0044" -> {
                            HttpResponse.Error(HttpException(code, msg, this))
                        }
                        this.code == "1020" -> {
                            throw HttpException(code, msg)
                        }
                        else -> {
                            HttpResponse.Error(HttpException(code, msg))
                        }
                    }
                }

            }
        }

    /**
     * This calls getRepairAutoStoreUrl, not getCzEPlatformUrl. getEPlatformShop is the method that
     * reaches getCzEPlatformUrl.
     */
    suspend fun getEPlatformUrl(): HttpResponse<String> =
        callRequest {
            service.createApi(Api::class.java, NGURL_BASE).getRepairAutoStoreUrl().run {
                Log.d("mars", "接口返回: $this")
                if (code == "0" || code == "SUCC") {
                    HttpResponse.Success(data)
                } else {
                    Log.e("BaseRepository", msg)
                    when {
                        this.code == "Er0044" -> {
                            HttpResponse.Error(HttpException(code, msg, this))
                        }
                        this.code == "1020" -> {
                            throw HttpException(code, msg)
                        }
                        else -> {
                            HttpResponse.Error(HttpException(code, msg))
                        }
                    }
                }

            }
        }

    /**
     * Uses URL_BASE rather than NGURL_BASE, so this request goes to a different host from most
     * methods here. The bean is handed unchanged to the endpoint.
     */
    suspend fun getCCBMobileBankUrl(bean: CCBTranBean): HttpResponse<String> =
        callRequest {
            service.createApi(Api::class.java, URL_BASE).getCCBMobileBankUrl(bean).run {
                Log.d("mars", "接口返回: $this")
                if (code == "0" || code == "SUCC") {
                    HttpResponse.Success(data)
                } else {
                    Log.e("BaseRepository", msg)
                    when {
                        this.code == "Er0044" -> {
                            HttpResponse.Error(HttpException(code, msg, this))
                        }
                        this.code == "1020" -> {
                            throw HttpException(code, msg)
                        }
                        else -> {
                            HttpResponse.Error(HttpException(code, msg))
                        }
                    }
                }

            }
        }

    /**
     * The result type is Boolean, so on success data is returned as a Boolean, while the error
     * mapping is identical to the String-returning methods.
     */
    suspend fun getThirdAuth(thirdAppId: String): HttpResponse<Boolean> =
        callRequest {
            service.createApi(Api::class.java, NGURL_BASE).getThirdAuth(thirdAppId).run {
                Log.d("mars", "接口返回: $this")
                if (code == "0" || code == "SUCC") {
                    HttpResponse.Success(data)
                } else {
                    Log.e("BaseRepository", msg)
                    when {
                        this.code == "Er0044" -> {
                            HttpResponse.Error(HttpException(code, msg, this))
                        }
                        this.code == "1020" -> {
                            throw HttpException(code, msg)
                        }
                        else -> {
                            HttpResponse.Error(HttpException(code, msg))
                        }
                    }
                }

            }
        }

    /**
     * Sends the Th3AuthBean to thirdAuth on NGURL_BASE, and on success returns data as a String.
     */
    suspend fun thirdAuth(bean: Th3AuthBean): HttpResponse<String> =
        callRequest {
            service.createApi(Api::class.java, NGURL_BASE).thirdAuth(bean).run {
                Log.d("mars", "接口返回: $this")
                if (code == "0" || code == "SUCC") {
                    HttpResponse.Success(data)
                } else {
                    Log.e("BaseRepository", msg)
                    when {
                        this.code == "Er0044" -> {
                            HttpResponse.Error(HttpException(code, msg, this))
                        }
                        this.code == "1020" -> {
                            throw HttpException(code, msg)
                        }
                        else -> {
                            HttpResponse.Error(HttpException(code, msg))
                        }
                    }
                }

            }
        }

    /**
     * Like getCCBMobileBankUrl, this targets URL_BASE and forwards its request bean unchanged.
     */
    suspend fun queryCCBCustToken(bean: CCBCustTokenReqBean): HttpResponse<String> =
        callRequest {
            service.createApi(Api::class.java, URL_BASE).queryCCBCustToken(bean).run {
                Log.d("mars", "接口返回: $this")
                if (code == "0" || code == "SUCC") {
                    HttpResponse.Success(data)
                } else {
                    Log.e("BaseRepository", msg)
                    when {
                        this.code == "Er0044" -> {
                            HttpResponse.Error(HttpException(code, msg, this))
                        }
                        this.code == "1020" -> {
                            throw HttpException(code, msg)
                        }
                        else -> {
                            HttpResponse.Error(HttpException(code, msg))
                        }
                    }
                }

            }
        }

    /**
     * Both linkType and spNote go straight to getComUrl with no checks, so empty strings are
     * passed as they are.
     */
    suspend fun getComUrl(linkType: String, spNote: String): HttpResponse<String> =
        callRequest {
            service.createApi(Api::class.java, NGURL_BASE).getComUrl(linkType, spNote).run {
                Log.d("mars", "接口返回: $this")
                if (code == "0" || code == "SUCC") {
                    HttpResponse.Success(data)
                } else {
                    Log.e("BaseRepository", msg)
                    when {
                        this.code == "Er0044" -> {
                            HttpResponse.Error(HttpException(code, msg, this))
                        }
                        this.code == "1020" -> {
                            throw HttpException(code, msg)
                        }
                        else -> {
                            HttpResponse.Error(HttpException(code, msg))
                        }
                    }
                }

            }
        }

}
