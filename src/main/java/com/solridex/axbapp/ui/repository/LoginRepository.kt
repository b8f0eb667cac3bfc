/*
 * Wraps the login endpoints of Api behind suspend functions that return HttpResponse. These cover
 * password and code login, sending codes, push binding, user info lookup and third-party auth
 * checks. Every method builds an Api against NGURL_BASE inside a callRequest block, makes one
 * request and maps the body's code field to a result: "0" or "SUCC" gives HttpResponse.Success and
 * other codes give HttpResponse.Error. The first six methods share one mapping, where "Er0044"
 * keeps the whole body on the error and "1020" is thrown instead of returned. The three auth
 * methods use a simpler two-way mapping and return the whole body on success.
 */
package com.solridex.axbapp.ui.repository

import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.BaseBean
import com.solridex.axbapp.bean.JPushBindBean
import com.solridex.axbapp.bean.RegisterReqBean
import com.solridex.axbapp.bean.SendMsgReqBean
import com.solridex.axbapp.bean.Th3LoginBean
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.bean.UserInfoResBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient
import com.tencent.mm.opensdk.utils.Log

/**
 * Holds only the injected RetrofitClient, so the methods may be called in any order and each one
 * makes its own request.
 */
class LoginRepository(private val service: RetrofitClient) : BaseRepository() {

    /**
     * 账号密码登录
     */
    suspend fun login(registerReqBean: RegisterReqBean): HttpResponse<TokenResBean> {
        // The last expression of the block is the returned HttpResponse. Anything thrown inside
        // the block, including the 1020 case below, leaves it and is left to callRequest.
        return callRequest {
            // The Api instance is requested again on every call rather than stored, so this method
            // does not depend on any earlier call.
            val api = service.createApi(Api::class.java, NGURL_BASE)
            val result = api.loginName(registerReqBean)
            // Logs the whole parsed body before the code check, so both failed and successful
            // replies appear in debug output.
            Log.d("mars", "接口返回: $result")
            //此处根据返回的状态码，判断是否成功，抛出具体错误码
            if (result.code == "0" || result.code == "SUCC") {
                //抛出了正确的数据，外界判断HttpResponse.Success，然后处理数据
                HttpResponse.Success(result.data)
            } else {
                Log.e("BaseRepository", result.msg)
                // For "Er0044" the error also carries the raw body as a third argument, so a
                // caller can read fields beyond code and msg. For example, code "Er0044" gives an
                // Error that holds result, while code "E1" gives a plain Error with only code and
                // msg.
                if(result.code=="Er0044"){
                    HttpResponse.Error(
                        HttpException(
                            result.code,
                            result.msg,
                            result
                        )
                    )
                }else if(result.code == "1020"){
                    // Unlike every other non-success code, "1020" is thrown rather than wrapped,
                    // so this block never returns it as an HttpResponse.Error.
                    throw HttpException(result.code, result.msg)
                }
                else{
                    // Any other code, including one the client does not recognise, ends up here
                    // with only code and msg.
                    HttpResponse.Error(HttpException(result.code, result.msg))
                }
            }
        }
    }

    /**
     * 绑定JPush
     */
    suspend fun bindRegistrationId(str: JPushBindBean): HttpResponse<Any?> {
        // Uses the same code mapping as login; on success it carries result.data typed as Any?,
        // which may be null.
        return callRequest {
            val api = service.createApi(Api::class.java, NGURL_BASE)
            val result = api.bindRegistrationId(str)
            Log.d("mars", "接口返回: $result")
            //此处根据返回的状态码，判断是否成功，抛出具体错误码
            if (result.code == "0" || result.code == "SUCC") {
                //抛出了正确的数据，外界判断HttpResponse.Success，然后处理数据
                HttpResponse.Success(result.data)
            } else {
                Log.e("BaseRepository", result.msg)
                if(result.code=="Er0044"){
                    HttpResponse.Error(
                        HttpException(
                            result.code,
                            result.msg,
                            result
                        )
                    )
                }else if(result.code == "1020"){
                    throw HttpException(result.code, result.msg)
                }
                else{
                    HttpResponse.Error(HttpException(result.code, result.msg))
                }
            }
        }
    }
    /**
     * 验证码登录
     */
    suspend fun loginOrRegisterByMobile(registerReqBean: RegisterReqBean): HttpResponse<TokenResBean> {
        // Follows the same request-and-map sequence as login with a different endpoint; both
        // return TokenResBean data on success.
        return callRequest {
            val api = service.createApi(Api::class.java, NGURL_BASE)
            val result = api.loginOrRegisterByMobile(registerReqBean)
            Log.d("mars", "接口返回: $result")
            //此处根据返回的状态码，判断是否成功，抛出具体错误码
            if (result.code == "0" || result.code == "SUCC") {
                //抛出了正确的数据，外界判断HttpResponse.Success，然后处理数据
                HttpResponse.Success(result.data)
            } else {
                Log.e("BaseRepository", result.msg)
                if(result.code=="Er0044"){
                    HttpResponse.Error(
                        HttpException(
                            result.code,
                            result.msg,
                            result
                        )
                    )
                }else if(result.code == "1020"){
                    throw HttpException(result.code, result.msg)
                }
                else{
                    HttpResponse.Error(HttpException(result.code, result.msg))
                }
            }
        }
    }
    /**
     * 发送验证码
     */
    suspend fun sendMsg(sendMsgReqBean: SendMsgReqBean): HttpResponse<Any?> {
        // Sends the request bean unchanged. The success payload is whatever data the server
        // returns, possibly null, and the error paths match login.
        return callRequest {
            val api = service.createApi(Api::class.java, NGURL_BASE)
            val result = api.sendMsg(sendMsgReqBean)
            Log.d("mars", "接口返回: $result")
            //此处根据返回的状态码，判断是否成功，抛出具体错误码
            if (result.code == "0" || result.code == "SUCC") {
                //抛出了正确的数据，外界判断HttpResponse.Success，然后处理数据
                HttpResponse.Success(result.data)
            } else {
                Log.e("BaseRepository", result.msg)
                if(result.code=="Er0044"){
                    HttpResponse.Error(
                        HttpException(
                            result.code,
                            result.msg,
                            result
                        )
                    )
                }else if(result.code == "1020"){
                    throw HttpException(result.code, result.msg)
                }
                else{
                    HttpResponse.Error(HttpException(result.code, result.msg))
                }
            }
        }
    }
    /**
     * 根据AccessToken获取用户信息
     */
    suspend fun getUserInfoByAccessToken(tokenResBean: TokenResBean): HttpResponse<UserInfoResBean> {
        return callRequest {
            val api = service.createApi(Api::class.java, NGURL_BASE)
            // The !! throws NullPointerException before any request is made when ngAccessToken is
            // null, and that exception leaves the block just like the 1020 case.
            val result = api.getUserInfoByAccessToken(
                tokenResBean.ngAccessToken!!
            )
            Log.d("mars", "接口返回: $result")
            //此处根据返回的状态码，判断是否成功，抛出具体错误码
            if (result.code == "0" || result.code == "SUCC") {
                //抛出了正确的数据，外界判断HttpResponse.Success，然后处理数据
                HttpResponse.Success(result.data)
            } else {
                // The error paths here match login exactly, including the thrown 1020.
                Log.e("BaseRepository", result.msg)
                if(result.code=="Er0044"){
                    HttpResponse.Error(
                        HttpException(
                            result.code,
                            result.msg,
                            result
                        )
                    )
                }else if(result.code == "1020"){
                    throw HttpException(result.code, result.msg)
                }
                else{
                    HttpResponse.Error(HttpException(result.code, result.msg))
                }
            }
        }
    }
    /**
     * 获取Ali字符串
     */
    suspend fun getAliString(): HttpResponse<String?> {
        return callRequest {
            val api = service.createApi(Api::class.java, NGURL_BASE)
            // Takes no arguments; on success it yields result.data as a nullable String.
            val result = api.getAliString(
            )
            Log.d("mars", "接口返回: $result")
            //此处根据返回的状态码，判断是否成功，抛出具体错误码
            if (result.code == "0" || result.code == "SUCC") {
                //抛出了正确的数据，外界判断HttpResponse.Success，然后处理数据
                HttpResponse.Success(result.data)
            } else {
                Log.e("BaseRepository", result.msg)
                if(result.code=="Er0044"){
                    HttpResponse.Error(
                        HttpException(
                            result.code,
                            result.msg,
                            result
                        )
                    )
                }else if(result.code == "1020"){
                    throw HttpException(result.code, result.msg)
                }
                else{
                    HttpResponse.Error(HttpException(result.code, result.msg))
                }
            }
        }
    }
    /**
     * 向服务端验证是否ali登录
     */
    suspend fun authAli(bean: Th3LoginBean): HttpResponse<BaseBean<*>?> {
        // Differs from the methods above in three ways. Success wraps the whole BaseBean rather
        // than its data, nothing is logged before the check, and no code is thrown or given the
        // raw body, so "1020" and "Er0044" both become plain errors.
        return callRequest {
            val api = service.createApi(Api::class.java, NGURL_BASE)
            // Declared as BaseBean<*>, so the data type is left open; on success the caller
            // receives this object itself.
            val result: BaseBean<*> =
                api.authAli(bean)
            //此处根据返回的状态码，判断是否成功，抛出具体错误码
            if (result.code == "0" || result.code == "SUCC") {
                //抛出了正确的数据，外界判断HttpResponse.Success，然后处理数据
                HttpResponse.Success(result)
            } else {
                // Only the message is logged on failure; the full body is not.
                Log.e("BaseRepository", result.msg)
                //其他状态码为错误码
                HttpResponse.Error(HttpException(result.code, result.msg))
            }
        }
    }
    /**
     * 向服务端验证是否QQ登录
     */
    suspend fun authQQ(bean: Th3LoginBean): HttpResponse<BaseBean<*>?> {
        // Uses the same two-way mapping as authAli, sending the bean to the QQ endpoint instead.
        return callRequest {
            val api = service.createApi(Api::class.java, NGURL_BASE)
            val result: BaseBean<*> =
                api.authQQ(bean)
            //此处根据返回的状态码，判断是否成功，抛出具体错误码
            if (result.code == "0" || result.code == "SUCC") {
                //抛出了正确的数据，外界判断HttpResponse.Success，然后处理数据
                HttpResponse.Success(result)
            } else {
                Log.e("BaseRepository", result.msg)
                //其他状态码为错误码
                HttpResponse.Error(HttpException(result.code, result.msg))
            }
        }
    }
    /**
     * 向服务端验证是否WeChat登录
     */
    suspend fun authWeChat(bean: Th3LoginBean): HttpResponse<BaseBean<*>?> {
        // Uses the same two-way mapping as authAli and authQQ: a caller gets the full BaseBean on
        // success and only code plus msg on failure.
        return callRequest {
            val api = service.createApi(Api::class.java, NGURL_BASE)
            val result: BaseBean<*> =
                api.authWeChat(bean)
            //此处根据返回的状态码，判断是否成功，抛出具体错误码
            if (result.code == "0" || result.code == "SUCC") {
                //抛出了正确的数据，外界判断HttpResponse.Success，然后处理数据
                HttpResponse.Success(result)
            } else {
                Log.e("BaseRepository", result.msg)
                //其他状态码为错误码
                HttpResponse.Error(HttpException(result.code, result.msg))
            }
        }
    }
}
