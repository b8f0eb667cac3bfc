/*
 * Sends a UserInfoReqBean to the updataUserInfo endpoint on NGURL_BASE inside BaseRepository's
 * callRequest and maps the reply by its code. "0" or "SUCC" gives Success wrapping whatever data
 * came back, typed only as Any. "Er0044" gives an Error with the raw response attached, "1020" is
 * thrown as HttpException, and every other code gives an Error built from code and msg.
 */
package com.solridex.axbapp.ui.repository

import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.UserInfoReqBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient
import com.tencent.mm.opensdk.utils.Log

class NickNameRepository(private val service: RetrofitClient) : BaseRepository() {


    suspend fun updataUserInfo(userInfoReqBean: UserInfoReqBean
    ): HttpResponse<out Any> {
        return callRequest {
            val response = service.createApi(Api::class.java, NGURL_BASE)
                .updataUserInfo(userInfoReqBean)
            Log.d("mars", "接口返回: $response")
            if (response.code == "0" || response.code == "SUCC") {
                // The data is passed on without being read, since the return type is
                // HttpResponse<out Any>.
                HttpResponse.Success(response.data)
            } else {
                Log.e("BaseRepository", response.msg)
                if (response.code == "Er0044"){
                    HttpResponse.Error(HttpException(response.code,response.msg,response))
                }else if (response.code == "1020"){
                    // This exception is thrown out of the lambda instead of being returned as an
                    // Error value.
                    throw HttpException(response.code,response.msg)
                }else{
                    HttpResponse.Error(HttpException(response.code,response.msg))
                }
            }
        }
    }
}
