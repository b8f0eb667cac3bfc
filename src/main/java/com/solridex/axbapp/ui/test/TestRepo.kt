/*
 * Converts backend BaseBean replies into HttpResponse results: code "0" or "SUCC" becomes Success,
 * "1020" is thrown as HttpException, and any other code becomes Error with the server's code and
 * message. callRequestChannel wraps any suspend call, so thrown exceptions become Error values
 * instead of reaching the coroutine.
 */
package com.solridex.axbapp.ui.test

import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.BaseBean
import com.solridex.axbapp.bean.RegisterReqBean
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient
import com.solridex.axbapp.utils.getAppUUID

class TestRepo {
    /*协程进行有关调用*/
    suspend fun <T : Any> callRequestChannel(
        call: suspend () -> HttpResponse<T>
    ): HttpResponse<T> {
        // Any Exception, including the "1020" HttpException from backResponse, becomes an Error
        // with an empty code and the exception's message.
        return try {
            // 发起请求，还原结果
            call()
        } catch (e: Exception) {
            // 异常捕获，还原错误
            HttpResponse.Error(HttpException("", e.message))
        }
    }
    suspend fun login(): HttpResponse<TokenResBean> {

        return try {
            val aid = getAppUUID()
            // Only the app UUID and the seventh field ("1") are filled; every other field is
            // empty.
            val registerReqBean = RegisterReqBean(
                "",
                aid,
                "",
                "",
                "",
                "",
                "1",
                ""
            )
            val axRetrofit = RetrofitClient
                .getInstance()
                .createApi(Api::class.java, NGURL_BASE)

            val loginName: BaseBean<TokenResBean> = axRetrofit.loginName(registerReqBean)

            if (loginName.code == "0"|| loginName.code == "SUCC") {
                HttpResponse.Success(loginName.data)
            }else if(loginName.code == "1020"){
                // Caught at 173, so the caller receives Error with code "" rather than "1020".
                throw HttpException(loginName.code,loginName.msg)
            }
            else {
                HttpResponse.Error(HttpException(loginName.code,loginName.msg))
            }
        } catch (e: HttpException) {
         HttpResponse.Error(HttpException("", e.message))
        } catch (e: Exception) {
         HttpResponse.Error(HttpException("", e.message))
        }
    }

    /*返回响应处理*/
    @Throws(HttpException::class)
    fun <T : Any> backResponse(response: BaseBean<T>): HttpResponse<T> {
        //处理状态码
        return if (response.code == "0"|| response.code == "SUCC") {
            HttpResponse.Success(response.data)
        }else if(response.code == "1020"){
            // Not caught here; callers need callRequestChannel or their own try to avoid
            // propagating it.
            throw HttpException(response.code,response.msg)
        } else {
            HttpResponse.Error(HttpException(response.code, response.msg))
        }
    }
}
