/*
 * Checks a user's identity status and account-opening result against the URL_BASE host. The other
 * repositories shown use NGURL_BASE instead. Each method creates the Api proxy inside callRequest,
 * logs the response and maps its code the same way. "0" or "SUCC" becomes Success with typed data,
 * and "Er0044" becomes an Error that holds the response. "1020" becomes a thrown HttpException,
 * and any other code becomes a plain Error.
 */
package com.solridex.axbapp.ui.repository

import com.solridex.axbapp.URL_BASE
import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.BusOpenECardBean
import com.solridex.axbapp.bean.ECardInfoBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient
import com.tencent.mm.opensdk.utils.Log

class BrowserRepository (private val service: RetrofitClient): BaseRepository() {

    /**
     * 校验E出行用户身份（是否登录）
     */
    suspend fun ifEcityUser(): HttpResponse<ECardInfoBean> {
        return callRequest {
            // URL_BASE is used here, not NGURL_BASE, so these calls go to a different host than
            // phone binding and route lists.
            val protocolApi = service.createApi(Api::class.java, URL_BASE)
            val response = protocolApi.ifEcityUser()
            Log.d("mars", "接口返回: $response")
            return@callRequest if (response.code == "0" || response.code == "SUCC") {
                // On success the data is returned as ECardInfoBean exactly as the Api declared it.
                HttpResponse.Success(response.data)
            } else {
                Log.e("BaseRepository", response.msg)
                if (response.code == "Er0044") {
                    HttpResponse.Error(HttpException(response.code, response.msg, response))
                } else if (response.code=="1020"){
                    // Code 1020 escapes as an exception instead of an Error value, so the declared
                    // HttpResponse return type does not cover it.
                    throw HttpException(response.code, response.msg)
                } else {
                    HttpResponse.Error(HttpException(response.code, response.msg))
                }
            }
        }
    }

    /**
     * 查询e城E行是否开通成功
     */
    suspend fun queryEcityUserInfo(): HttpResponse<BusOpenECardBean> {
        return callRequest {
            val protocolApi = service.createApi(Api::class.java, URL_BASE)
            val response = protocolApi.queryEcityUserInfo()
            Log.d("mars", "接口返回: $response")
            return@callRequest if (response.code == "0" || response.code == "SUCC") {
                // The data is returned as BusOpenECardBean only when the code is "0" or "SUCC".
                // Every other code ends in an Error or a throw.
                HttpResponse.Success(response.data)
            } else {
                Log.e("BaseRepository", response.msg)
                if (response.code == "Er0044") {
                    HttpResponse.Error(HttpException(response.code, response.msg, response))
                } else if (response.code=="1020"){
                    throw HttpException(response.code, response.msg)
                } else {
                    HttpResponse.Error(HttpException(response.code, response.msg))
                }
            }
        }
    }
}
