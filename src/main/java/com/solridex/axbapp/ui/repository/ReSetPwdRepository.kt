/*
 * Resets a forgotten password by sending the request bean to the Api at NGURL_BASE, then turns the
 * reply's code into an HttpResponse inside BaseRepository's callRequest. Codes "0" and "SUCC" give
 * Success with the reply's data; any other code is logged and yields an Error.
 */
package com.solridex.axbapp.ui.repository

import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.ForgetPwdReqBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient
import com.tencent.mm.opensdk.utils.Log

/**
**@描述: 重置密码仓库
 **/
class ReSetPwdRepository(private val service: RetrofitClient) : BaseRepository() {

    /**
     * 重置密码
     */

    suspend fun forgetPsw(forgetPwdReqBean: ForgetPwdReqBean) = callRequest {

        service.createApi(Api::class.java, NGURL_BASE)
            .forgetPsw(forgetPwdReqBean)
            .run {
                Log.d("mars", "接口返回: $this")
                if (this.code == "0" || this.code == "SUCC") {
                    // 请求成功
                    HttpResponse.Success(this.data)
                } else {
                    // 失败情况（根据自己的业务进行处理）
                    Log.e("BaseRepository", this.msg)
                    // "Er0044" leaves the lambda early with an Error whose HttpException also
                    // holds the whole reply, so the caller can read more than code and msg.
                    if (this.code == "Er0044") return@callRequest HttpResponse.Error(
                        HttpException(
                            this.code,
                            this.msg,
                            this
                        )
                    )
                    // Unlike other failures, "1020" is thrown rather than returned.
                    if (this.code == "1020") throw HttpException(this.code, this.msg)
                    HttpResponse.Error(HttpException(this.code, this.msg))
                }
            }
    }

}
