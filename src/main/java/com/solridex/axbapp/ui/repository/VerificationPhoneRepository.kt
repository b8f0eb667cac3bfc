/*
 * Sends phone-verification requests: picture captcha check, whether a mobile number exists, SMS
 * sending (general and forgot-password), and SMS code checking. Each method runs its request
 * inside callRequest from BaseRepository. Each gets an Api instance from the RetrofitClient for
 * NGURL_BASE, calls one endpoint, and logs the raw response. It then turns the response code into
 * an HttpResponse using the same branch tree in every method, so a change to the code rules must
 * be made in all five copies.
 */
package com.solridex.axbapp.ui.repository

import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.BaseBean
import com.solridex.axbapp.bean.CheckTh3PhoneBean
import com.solridex.axbapp.bean.PicValidateReqBean
import com.solridex.axbapp.bean.SendMsgReqBean
import com.solridex.axbapp.bean.VerficationPhoneReqBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient
import com.tencent.mm.opensdk.utils.Log

/**
 * business : 忘记密码
 */
class VerificationPhoneRepository(private val service: RetrofitClient) : BaseRepository() {

    /**
     * 图形验证码识别   验证码识别
     */
    suspend fun picValidate(picValidateReqBean: PicValidateReqBean) = callRequest {
        // The captcha request is built from the bean's uuid and captcha fields, not from the bean
        // itself.
        service.createApi(Api::class.java, NGURL_BASE).picValidate(picValidateReqBean.uuid, picValidateReqBean.captcha).let {
            Log.d("mars", "接口返回: $it")
            // Code "0" and code "SUCC" both count as success; every other code is logged with its
            // msg and treated as a failure.
            if (it.code != "0") {
                if (it.code.equals("SUCC")) {
                    // On success only the data field is returned, read by casting the response to
                    // BaseBean; the rest of the response body is dropped.
                    HttpResponse.Success((it as BaseBean).data)
                } else {
                    Log.e("BaseRepository", it.msg)
                    if (it.code.equals("Er0044")) {
                        // Only Er0044 passes the whole response as the third HttpException
                        // argument, so the caller can read more than code and msg.
                        HttpResponse.Error(HttpException(it.code, it.msg, it))
                    } else {
                        // Code 1020 is thrown instead of returned, so it leaves this lambda as an
                        // exception and never becomes an HttpResponse.Error.
                        if (it.code.equals("1020")) throw HttpException(it.code, it.msg)
                        // Any other code, for example "Er0001", falls through to a plain Error
                        // that carries only code and msg.
                        HttpResponse.Error(HttpException(it.code, it.msg))
                    }
                }
            } else {
                HttpResponse.Success((it as BaseBean).data)
            }
        }
    }

    /**
     * 查询手机号是否已经存在
     */
    suspend fun getMobileExisted(registerReqBean: CheckTh3PhoneBean) = callRequest {
        // The whole CheckTh3PhoneBean is sent as the request; the result is mapped by the same
        // code rules as picValidate.
        service.createApi(Api::class.java, NGURL_BASE).getMobileExisted(registerReqBean).let {
            Log.d("mars", "接口返回: $it")

            if (it.code != "0") {
                if (it.code.equals("SUCC")) {
                    HttpResponse.Success((it as BaseBean).data)
                } else {
                    Log.e("BaseRepository", it.msg)
                    if (it.code.equals("Er0044")) {
                        HttpResponse.Error(HttpException(it.code, it.msg, it))
                    } else {
                        if (it.code.equals("1020")) throw HttpException(it.code, it.msg)
                        HttpResponse.Error(HttpException(it.code, it.msg))
                    }
                }
            } else {
                HttpResponse.Success((it as BaseBean).data)
            }
        }
    }

    /**
     * 发送短信验证码接口
     */
    suspend fun sendMsg(sendMsgReqBean: SendMsgReqBean) = callRequest {
        // The SendMsgReqBean is passed through unchanged; success returns only data.
        service.createApi(Api::class.java, NGURL_BASE).sendMsg(sendMsgReqBean).let {
            Log.d("mars", "接口返回: $it")
            if (it.code != "0") {
                if (it.code.equals("SUCC")) {
                    HttpResponse.Success((it as BaseBean).data)
                } else {
                    Log.e("BaseRepository", it.msg)
                    if (it.code.equals("Er0044")) {
                        HttpResponse.Error(HttpException(it.code, it.msg, it))
                    } else {
                        if (it.code.equals("1020")) throw HttpException(it.code, it.msg)
                        HttpResponse.Error(HttpException(it.code, it.msg))
                    }
                }
            } else {
                HttpResponse.Success((it as BaseBean).data)
            }
        }
    }


    /**
     * 忘记密码短信发送
     */
    suspend fun getForgetPswSendMsg(sendMsgReqBean: SendMsgReqBean) = callRequest {
        // Takes the same SendMsgReqBean type as sendMsg but calls the getForgetPswSendMsg endpoint
        // instead.
        service.createApi(Api::class.java, NGURL_BASE).getForgetPswSendMsg(sendMsgReqBean).let {
            Log.d("mars", "接口返回: $it")

            if (it.code != "0") {
                if (it.code.equals("SUCC")) {
                    HttpResponse.Success((it as BaseBean).data)
                } else {
                    Log.e("BaseRepository", it.msg)
                    if (it.code.equals("Er0044")) {
                        HttpResponse.Error(HttpException(it.code, it.msg, it))
                    } else {
                        if (it.code.equals("1020")) throw HttpException(it.code, it.msg)
                        HttpResponse.Error(HttpException(it.code, it.msg))
                    }
                }
            } else {
                HttpResponse.Success((it as BaseBean).data)
            }
        }
    }

    /**
     * 检查短信验证码是否错误
     */
    suspend fun forgetPswCheckMsg(verficationPhoneReqBean: VerficationPhoneReqBean) =
        callRequest {
            // Sends the VerficationPhoneReqBean to forgetPswCheckMsg; a wrong code shows up as
            // whatever Error or thrown 1020 the code rules produce.
            service.createApi(Api::class.java, NGURL_BASE)
                .forgetPswCheckMsg(verficationPhoneReqBean).let {
                    Log.d("mars", "接口返回: $it")
                    if (it.code != "0") {
                        if (it.code.equals("SUCC")) {
                            HttpResponse.Success((it as BaseBean).data)
                        } else {
                            Log.e("BaseRepository", it.msg)
                            if (it.code.equals("Er0044")) {
                                HttpResponse.Error(HttpException(it.code, it.msg, it))
                            } else {
                                if (it.code.equals("1020")) throw HttpException(it.code, it.msg)
                                HttpResponse.Error(HttpException(it.code, it.msg))
                            }
                        }
                    } else {
                        HttpResponse.Success((it as BaseBean).data)
                    }
                }
        }




}
