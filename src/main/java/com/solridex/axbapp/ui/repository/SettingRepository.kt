/*
 * Repository for the settings screen's network calls. Each suspend method asks the injected
 * RetrofitClient for an Api bound to NGURL_BASE or URL_BASE and awaits one endpoint. It then maps
 * the response code to an HttpResponse inside BaseRepository's callRequest. Codes "0" and "SUCC"
 * become Success. Other codes become Error, except that four methods attach the whole bean on
 * "Er0044" and throw on "1020".
 */
package com.solridex.axbapp.ui.repository

import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.URL_BASE
import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient
import com.tencent.mm.opensdk.utils.Log

class SettingRepository(private val service: RetrofitClient) : BaseRepository() {


    //退出账号
    suspend fun loginOut(tokenResBean: TokenResBean) = callRequest {
        // Logout, unbinding and the password check go to NGURL_BASE, while the version check and
        // the CCB account query go to URL_BASE.
        val api = service.createApi(Api::class.java, NGURL_BASE)
        val bean = api.loginOut(tokenResBean)
        Log.d("mars", "接口返回: $bean")
        when {
            bean.code == "0" || bean.code == "SUCC" -> {
                // Success keeps only bean.data, so msg and code are dropped on this path.
                HttpResponse.Success(bean.data)
            }
            else -> {
                Log.e("BaseRepository", bean.msg)
                if (bean.code == "Er0044")
                    // Only Er0044 passes the full bean to HttpException as well as code and msg,
                    // so the handler can read every field of the failed response.
                    HttpResponse.Error(HttpException(bean.code, bean.msg, bean))
                else if (bean.code == "1020") {
                    // Code 1020 is thrown, not returned. It leaves the lambda as an exception and
                    // reaches whatever handling callRequest does, not the caller as an Error
                    // value.
                    throw HttpException(bean.code, bean.msg)
                } else HttpResponse.Error(HttpException(bean.code, bean.msg))
            }
        }
    }

    //解绑注册ID
    suspend fun unbindRegistrationId() = callRequest {
        val api = service.createApi(Api::class.java, NGURL_BASE)
        val bean = api.unbindRegistrationId()
        Log.d("mars", "接口返回: $bean")
        when {
            bean.code == "0" || bean.code == "SUCC" -> {
                HttpResponse.Success(bean.data)
            }
            else -> {
                Log.e("BaseRepository", bean.msg)
                if (bean.code == "Er0044")
                    HttpResponse.Error(HttpException(bean.code, bean.msg, bean))
                else if (bean.code == "1020") {
                    throw HttpException(bean.code, bean.msg)
                } else HttpResponse.Error(HttpException(bean.code, bean.msg))
            }
        }
    }

    //检查版本
    suspend fun checkVersion() = callRequest {
        val api = service.createApi(Api::class.java, URL_BASE)
        val bean = api.checkVersion()
        when {
            bean.code == "0" || bean.code == "SUCC" -> {
                // This is the only method that wraps the whole bean in Success, not just
                // bean.data.
                HttpResponse.Success(bean)
            }
            else -> {
                Log.e("BaseRepository", bean.msg)
                // Er0044 and 1020 get no special case here and become a plain Error like any other
                // code.
                HttpResponse.Error(HttpException(bean.code, bean.msg))
            }
        }
    }

    //查询是否有建行账户
    suspend fun queryCCBAccount() = callRequest {
        val api = service.createApi(Api::class.java, URL_BASE)
        val bean = api.queryCCBAccount()
        Log.d("mars", "接口返回: $bean")
        when {
            bean.code == "0" || bean.code == "SUCC" -> {
                HttpResponse.Success(bean.data)
            }
            else -> {
                Log.e("BaseRepository", bean.msg)
                if (bean.code == "Er0044")
                    HttpResponse.Error(HttpException(bean.code, bean.msg, bean))
                else if (bean.code == "1020") {
                    throw HttpException(bean.code, bean.msg)
                } else HttpResponse.Error(HttpException(bean.code, bean.msg))
            }
        }
    }

    //查询是否已设置密码
    suspend fun queryPwdIsExist() = callRequest {
        val api = service.createApi(Api::class.java, NGURL_BASE)
        val bean = api.queryPwdIsExist()
        Log.d("mars", "接口返回: $bean")
        when {
            bean.code == "0" || bean.code == "SUCC" -> {
                HttpResponse.Success(bean.data)
            }
            else -> {
                Log.e("BaseRepository", bean.msg)
                if (bean.code == "Er0044")
                    HttpResponse.Error(HttpException(bean.code, bean.msg, bean))
                else if (bean.code == "1020") {
                    throw HttpException(bean.code, bean.msg)
                } else HttpResponse.Error(HttpException(bean.code, bean.msg))
            }
        }
    }

}
