/*
 * Backs the registration screen with three suspend calls: sending an SMS code, registering an
 * account and checking a picture captcha. Each one goes to the Api at NGURL_BASE through
 * BaseRepository's callRequest. All three read the reply the same way: codes "0" or "SUCC" become
 * Success carrying the reply's data, and other codes are logged under the BaseRepository tag and
 * become Error. The class keeps no state beyond the injected RetrofitClient.
 */
package com.solridex.axbapp.ui.repository

import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.PicValidateReqBean
import com.solridex.axbapp.bean.RegisterReqBean
import com.solridex.axbapp.bean.SendMsgReqBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient
import com.tencent.mm.opensdk.utils.Log

/**
**@描述: 注册页面仓库
 **/
class RegisterRepository(private val service: RetrofitClient) : BaseRepository() {

    /**
     * 验证码发送
     */

    suspend fun sendMsg(sendMsgReqBean: SendMsgReqBean) = callRequest {

        // The Api is fetched from the client on every call, and run makes the reply the receiver,
        // so its code, msg and data are read directly.
        service.createApi(Api::class.java, NGURL_BASE)
            .sendMsg(sendMsgReqBean)
            .run {
                Log.d("mars", "接口返回: $this")
                if (this.code == "0" || this.code == "SUCC") {
                    // 请求成功
                    HttpResponse.Success(this.data)
                } else {
                    // 失败情况（根据自己的业务进行处理）
                    Log.e("BaseRepository", this.msg)
                    // An "Er0044" reply returns early from the lambda with an Error whose
                    // HttpException keeps the full reply as well as code and msg.
                    if (this.code == "Er0044") return@callRequest HttpResponse.Error(
                        HttpException(
                            this.code,
                            this.msg,
                            this
                        )
                    )
                    // A "1020" code is thrown instead of returned, so it leaves the run block as
                    // an HttpException and never reaches the plain Error on the next line.
                    if (this.code == "1020") throw HttpException(this.code, this.msg)
                    HttpResponse.Error(HttpException(this.code, this.msg))
                }
            }
    }

    /**
     * 注册
     */

    suspend fun register(registerReqBean: RegisterReqBean) = callRequest {

        service.createApi(Api::class.java, NGURL_BASE)
            .register(registerReqBean)
            .run {
                Log.d("mars", "接口返回: $this")
                if (this.code == "0" || this.code == "SUCC") {
                    // 请求成功
                    HttpResponse.Success(this.data)
                } else {
                    // 失败情况（根据自己的业务进行处理）
                    Log.e("BaseRepository", this.msg)
                    if (this.code == "Er0044") return@callRequest HttpResponse.Error(
                        HttpException(
                            this.code,
                            this.msg,
                            this
                        )
                    )
                    if (this.code == "1020") throw HttpException(this.code, this.msg)
                    HttpResponse.Error(HttpException(this.code, this.msg))
                }
            }
    }

    /**
     * 图片验证码
     */

    suspend fun picValidate(picValidateReqBean: PicValidateReqBean) = callRequest {

        // Unlike the other two calls, the captcha check sends the bean's uuid and captcha as
        // separate arguments rather than passing the bean itself.
        service.createApi(Api::class.java, NGURL_BASE)
            .picValidate(
                picValidateReqBean.uuid,
                picValidateReqBean.captcha
            )
            .run {
                Log.d("mars", "接口返回: $this")
                if (this.code == "0" || this.code == "SUCC") {
                    // 请求成功
                    HttpResponse.Success(this.data)
                } else {
                    // 失败情况（根据自己的业务进行处理）
                    Log.e("BaseRepository", this.msg)
                    if (this.code == "Er0044") return@callRequest HttpResponse.Error(
                        HttpException(
                            this.code,
                            this.msg,
                            this
                        )
                    )
                    // The branching matches sendMsg and register. For example, a code of "Er0001"
                    // fails both checks and returns a plain Error with only code and msg.
                    if (this.code == "1020") throw HttpException(this.code, this.msg)
                    HttpResponse.Error(HttpException(this.code, this.msg))
                }
            }
    }

}
