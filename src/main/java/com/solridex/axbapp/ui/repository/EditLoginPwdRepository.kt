/*
 * Sends password-related requests to the backend and turns each reply into an HttpResponse. Each
 * of the three suspend methods builds an Api from the shared RetrofitClient against NGURL_BASE,
 * calls one endpoint inside callRequest, logs the reply and maps its code the same way. Codes "0"
 * and "SUCC" give Success with the reply's data, while "Er0044" and any other code give Error.
 * Code "1020" is thrown as an HttpException instead of being returned.
 */
package com.solridex.axbapp.ui.repository

import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.UpdataPwdReqBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient
import com.tencent.mm.opensdk.utils.Log

class EditLoginPwdRepository(private val service: RetrofitClient) : BaseRepository() {
     //修改登录密码
    suspend fun updatePswByAccessToken(updataPwdReqBean: UpdataPwdReqBean): HttpResponse<Any> {
        return callRequest {
            // 创建接口服务
            val api = service.createApi(Api::class.java, NGURL_BASE)
            // 获取接口返回值
            val response = api.updatePswByAccessToken(updataPwdReqBean)
            Log.d("mars", "接口返回: $response")
            // For example, a reply with code "SUCC" and data true yields Success(true); the check
            // is an exact, case-sensitive string match.
            if(response.code == "0" || response.code == "SUCC"){
                HttpResponse.Success(response.data)
            }else{
                Log.e("BaseRepository", response.msg)
                if(response.code == "Er0044"){
                    // Only this branch hands the whole response to HttpException, so a caller can
                    // read more of the reply than its code and msg.
                    HttpResponse.Error(HttpException(response.code, response.msg, response))
                }else if(response.code == "1020"){
                    // Throwing leaves the block, so no HttpResponse is built here; what happens
                    // next depends on callRequest.
                    throw HttpException(response.code, response.msg)
                }else{
                    HttpResponse.Error(HttpException(response.code, response.msg))
                }
            }
        }
    }
    //修改新密码
    suspend fun updateNewPswByAccessToken(updataPwdReqBean: UpdataPwdReqBean): HttpResponse<Any> {
        // Same code-to-result mapping as updatePswByAccessToken; only the endpoint differs.
        return callRequest {
            // 创建接口服务
            val api = service.createApi(Api::class.java, NGURL_BASE)
            // 获取接口返回值
            val response = api.updateNewPswByAccessToken(updataPwdReqBean)
            Log.d("mars", "接口返回: $response")
            if(response.code == "0" || response.code == "SUCC"){
                HttpResponse.Success(response.data)
            }else{
                Log.e("BaseRepository", response.msg)
                if(response.code == "Er0044"){
                    HttpResponse.Error(HttpException(response.code, response.msg, response))
                }else if(response.code == "1020"){
                    throw HttpException(response.code, response.msg)
                }else{
                    HttpResponse.Error(HttpException(response.code, response.msg))
                }
            }
        }
    }

    //查询密码是否存在
    suspend fun queryPwdIsExist(): HttpResponse<Boolean> {
        return callRequest {
            // 创建接口服务
            val api = service.createApi(Api::class.java, NGURL_BASE)
            // 获取接口返回值
            val response = api.queryPwdIsExist()
            Log.d("mars", "接口返回: $response")
            if(response.code == "0" || response.code == "SUCC"){
                // response.data becomes the Boolean answer to whether a password exists.
                HttpResponse.Success(response.data)
            }else{
                Log.e("BaseRepository", response.msg)
                if(response.code == "Er0044"){
                    HttpResponse.Error(HttpException(response.code, response.msg, response))
                }else if(response.code == "1020"){
                    throw HttpException(response.code, response.msg)
                }else{
                    HttpResponse.Error(HttpException(response.code, response.msg))
                }
            }
        }
    }
}
