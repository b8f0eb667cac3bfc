/*
 * Wraps five startup-screen backend calls in one repository. Each method builds an Api proxy from
 * RetrofitClient against a base URL (NGURL_BASE for token refresh, URL_BASE for the rest) and runs
 * the call inside BaseRepository's callRequest. It then maps the reply's code into an
 * HttpResponse. Codes "0" and "SUCC" give Success with the data. "Er0044" gives an Error that also
 * carries the whole reply, "1020" is thrown instead of returned, and any other code becomes a
 * plain Error.
 */
package com.solridex.axbapp.ui.repository

import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.URL_BASE
import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.AdvThirdShowBean
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.bean.SignAndDecryptBean
import com.solridex.axbapp.bean.SystemParamBean
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient
import com.tencent.mm.opensdk.utils.Log

/**
 * 启动页面管理类，
 */
class LoadingRepository(private val service: RetrofitClient) : BaseRepository() {

    /**
     * 刷新token
     */
    suspend fun refreshToken(ng_refresh_token:String): HttpResponse<TokenResBean> {
        // The Api proxy is created anew on every call, and this method alone targets NGURL_BASE.
        return callRequest {
            val response =
                service.createApi(Api::class.java, NGURL_BASE).getAccessTokenByRefreshToken(ng_refresh_token)
            // 只记录返回码，避免把 token 写入日志
            Log.d("mars", "接口返回: ${response.code}")
            // Either success code passes response.data through as it is, so a "SUCC" reply with
            // null data still yields Success(null) if the bean allows it.
            if (response.code == "0"||response.code == "SUCC") {
                HttpResponse.Success(response.data)
            } else {
                Log.e("BaseRepository", response.msg)
                // Only this code attaches the raw response as a third argument, so a caller can
                // read fields beyond code and msg.
                if (response.code == "Er0044") {
                    HttpResponse.Error(HttpException(response.code, response.msg, response))
                }else if (response.code == "1020") {
                    // Throwing leaves this code to however callRequest treats exceptions, unlike
                    // the other failures, which come back as HttpResponse.Error values.
                    throw HttpException(response.code, response.msg)
                } else {
                    // Any remaining code, for example "500", keeps only its code and message.
                    HttpResponse.Error(HttpException(response.code, response.msg))
                }
            }
        }
    }

    /**
     * 获取广告列表
     */
    suspend fun getAdvList(indexName: String): HttpResponse<List<LayoutDataBean>> {
        return callRequest {
            val response =
                service.createApi(Api::class.java, URL_BASE).getAdvList(indexName,"1")
            // Here the whole response object is logged through its string form, while refreshToken
            // logs only the code.
            Log.d("mars", "接口返回: $response")
            if (response.code == "0"||response.code == "SUCC") {
                HttpResponse.Success(response.data)
            }else  {
                Log.e("BaseRepository", response.msg)
                // The branching below matches refreshToken, so any change to code handling must be
                // made in each of the five methods.
                if (response.code == "Er0044") {
                    HttpResponse.Error(HttpException(response.code, response.msg, response))
                }else if (response.code == "1020") {
                    throw HttpException(response.code, response.msg)
                } else {
                    HttpResponse.Error(HttpException(response.code, response.msg))
                }
            }
        }
    }

    /**
     * 查询系统参数
     */
    suspend fun queryParamByCode(): HttpResponse<SystemParamBean> {
        return callRequest {
            val response =
                service.createApi(Api::class.java, URL_BASE).queryParamByCode()
            Log.d("mars", "接口返回: $response")
            if (response.code == "0"||response.code == "SUCC") {
                HttpResponse.Success(response.data)
            }else  {
                Log.e("BaseRepository", response.msg)
                if (response.code == "Er0044") {
                    HttpResponse.Error(HttpException(response.code, response.msg, response))
                }else if (response.code == "1020") {
                    throw HttpException(response.code, response.msg)
                } else {
                    HttpResponse.Error(HttpException(response.code, response.msg))
                }
            }
        }
    }

    /**
     * 获取第三方广告展示列表
     */
    suspend fun advThirdShow(): HttpResponse<List<AdvThirdShowBean>> {
        return callRequest {
            val response =
                service.createApi(Api::class.java, URL_BASE).advThirdShow()
            Log.d("mars", "接口返回: $response")
            if (response.code == "0"||response.code == "SUCC") {
                HttpResponse.Success(response.data)
            }else  {
                Log.e("BaseRepository", response.msg)
                if (response.code == "Er0044") {
                    HttpResponse.Error(HttpException(response.code, response.msg, response))
                }else if (response.code == "1020") {
                    throw HttpException(response.code, response.msg)
                } else {
                    HttpResponse.Error(HttpException(response.code, response.msg))
                }
            }
        }
    }

    /**
     * 验签并解密
     */
    suspend fun requestERMBResult(map: Map<String, String>): HttpResponse<SignAndDecryptBean> {
        return callRequest {
            val response =
                service.createApi(Api::class.java, URL_BASE).checkSignAndDecrypt(map)
            // 只记录返回码，避免把解密后的数据写入日志
            Log.d("mars", "接口返回: ${response.code}")
            if (response.code == "0"||response.code == "SUCC") {
                HttpResponse.Success(response.data)
            }else  {
                Log.e("BaseRepository", response.msg)
                // Failure codes follow the same three-way split as in every other method of this
                // class.
                if (response.code == "Er0044") {
                    HttpResponse.Error(HttpException(response.code, response.msg, response))
                }else if (response.code == "1020") {
                    throw HttpException(response.code, response.msg)
                } else {
                    HttpResponse.Error(HttpException(response.code, response.msg))
                }
            }
        }
    }

}
