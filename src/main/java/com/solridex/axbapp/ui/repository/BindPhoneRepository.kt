/*
 * Sends verification codes and binds a mobile number through two endpoints on the NGURL_BASE host.
 * Both methods run inside callRequest from BaseRepository, build the Api proxy from the injected
 * RetrofitClient, log the raw response and turn its code into an HttpResponse. The same code
 * mapping is written out in each method, so any change to how codes are handled must be made in
 * both. No state is kept between calls.
 */
package com.solridex.axbapp.ui.repository

import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.RegisterReqBean
import com.solridex.axbapp.bean.SendMsgReqBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient
import com.tencent.mm.opensdk.utils.Log

class BindPhoneRepository(private val service: RetrofitClient) : BaseRepository() {

    /**
     *  发送验证码
     */
    suspend fun sendMsg(sendMsgReqBean:SendMsgReqBean): HttpResponse<Any> {
        return callRequest {
                // The Api proxy is created on every call rather than held in a field, so each
                // request goes through createApi with NGURL_BASE.
                val protocolApi = service.createApi(Api::class.java, NGURL_BASE)
                val response = protocolApi.sendMsg(sendMsgReqBean)
                Log.d("mars", "接口返回: $response")
                // Either "0" or "SUCC" counts as success, and the data field is passed into
                // Success without further checks.
                return@callRequest if (response.code == "0" || response.code == "SUCC") {
                    HttpResponse.Success(response.data)
                } else {
                    Log.e("BaseRepository", response.msg)
                    // Only Er0044 keeps the whole response inside the exception, so the caller can
                    // read more than code and msg.
                    if (response.code == "Er0044") {
                        HttpResponse.Error(HttpException(response.code, response.msg, response))
                    } else if (response.code=="1020"){
                        // Code 1020 is thrown rather than returned, so it leaves this block as an
                        // exception, and what happens next depends on how callRequest and the
                        // caller handle throws.
                        throw HttpException(response.code, response.msg)
                    } else {
                        HttpResponse.Error(HttpException(response.code, response.msg))
                    }
                }
        }
    }

    /**
     * 注册绑定手机号
     */
    suspend fun updateMobileByVerifyCode(registerReqBean: RegisterReqBean): HttpResponse<Any> {
        return callRequest {
                val protocolApi = service.createApi(Api::class.java, NGURL_BASE)
                val response = protocolApi.updateMobileByVerifyCode(registerReqBean)
                Log.d("mars", "接口返回: $response")
                return@callRequest if (response.code == "0" || response.code == "SUCC") {
                    HttpResponse.Success(response.data)
                } else {
                    Log.e("BaseRepository", response.msg)
                    if (response.code == "Er0044") {
                        HttpResponse.Error(HttpException(response.code, response.msg, response))
                    } else if (response.code=="1020"){
                        // Same rule as in sendMsg: for a 1020 binding failure, no Error value
                        // comes back from this block.
                        throw HttpException(response.code, response.msg)
                    } else {
                        HttpResponse.Error(HttpException(response.code, response.msg))
                    }
                }
        }
    }
}
