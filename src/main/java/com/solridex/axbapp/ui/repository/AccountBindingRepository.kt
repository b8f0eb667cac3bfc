/*
 * Wraps the profile-update, image-upload and third-party account binding endpoints of Api for
 * callers running in coroutines. Each request method builds a fresh Api from service against
 * NGURL_BASE, makes one call and turns the server envelope (code, msg, data) into an HttpResponse
 * inside a block passed to BaseRepository's callRequest. Codes "0" and "SUCC" give Success with
 * data, "Er0044" gives an Error that keeps the whole response, "1020" is thrown instead of
 * returned, and any other code gives a plain Error. Only the image upload goes through
 * callRequestImg instead.
 */
package com.solridex.axbapp.ui.repository

import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.Th3BindResultBean
import com.solridex.axbapp.bean.Th3BindingStateBean
import com.solridex.axbapp.bean.Th3LoginBean
import com.solridex.axbapp.bean.UnBindBean
import com.solridex.axbapp.bean.UpLoadImageResBean
import com.solridex.axbapp.bean.UserInfoReqBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient
import com.tencent.mm.opensdk.utils.Log
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Holds no state beyond the injected client, so calls can run in any order and concurrently
 * without affecting one another.
 */
class AccountBindingRepository (private val service: RetrofitClient):BaseRepository(){

    /**
     * 上传图片
     */
    suspend fun upLoadImage(absolutePath: String):UpLoadImageResBean{
        // Goes through callRequestImg, not callRequest, so the result is the bare bean (an empty
        // one when the upload fails), not an HttpResponse.
        return callRequestImg({
            // A new Api proxy is created on every call rather than cached in a field, so each
            // request picks up whatever createApi returns at that moment.
            val api = service.createApi(Api::class.java,NGURL_BASE)
            // The file itself goes up as the multipart part "file".
            val file = File(absolutePath)
            api.uploadImg(MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, file.asRequestBody("image/*".toMediaType())).build())
        })
    }


    /**
     * 更新用户信息
     */
    suspend fun updataUserInfo(userInfoReqBean: UserInfoReqBean): HttpResponse<Any?> {
        return callRequest({
            val api = service.createApi(Api::class.java,NGURL_BASE)
            // The envelope's code is a String, so the success test below compares text: "0"
            // matches, but "00" or " 0" would be treated as an error.
            val response=api.updataUserInfo(userInfoReqBean)
            Log.d("mars", "接口返回: $response")
            // Example: code "SUCC" returns Success(response.data), while code "Er0045" falls
            // through to the last branch as a plain Error.
            if (response.code=="0"||response.code=="SUCC") {
                HttpResponse.Success(response.data)
            } else {
                Log.e("BaseRepository",response.msg)
                // Only this code passes the full response as a third argument, so a caller
                // handling it can read fields beyond code and msg.
                if (response.code=="Er0044"){
                    HttpResponse.Error(HttpException(response.code,response.msg,response))
                }else if (response.code=="1020"){
                    // Code "1020" is thrown rather than returned, so it leaves this block and its
                    // outcome depends on how callRequest handles exceptions, not on the caller's
                    // Error branch.
                    throw HttpException(response.code,response.msg)
                }else{
                    HttpResponse.Error(HttpException(response.code,response.msg))
                }
            }
        })
    }


    /**
     * 获取第三方账号绑定状态
     */
    suspend fun getThirdBindInfo(): HttpResponse<List<Th3BindingStateBean>> {
        return callRequest({
            val api = service.createApi(Api::class.java,NGURL_BASE)
            val response=api.getThirdBindInfo()
            Log.d("mars", "接口返回: $response")
            if (response.code=="0"||response.code=="SUCC") {
                // data is passed through as the list the server sent; nothing here filters or
                // checks it.
                HttpResponse.Success(response.data)
            } else {
                Log.e("BaseRepository",response.msg)
                if (response.code=="Er0044"){
                    HttpResponse.Error(HttpException(response.code,response.msg,response))
                }else if (response.code=="1020"){
                    throw HttpException(response.code,response.msg)
                }else{
                    HttpResponse.Error(HttpException(response.code,response.msg))
                }
            }
        })
    }

    /**
     * 解绑
     */
    suspend fun unbind(thirdType: Int): HttpResponse<String> {
        return callRequest({
            val api = service.createApi(Api::class.java,NGURL_BASE)
            // thirdType is sent twice, as a call argument and again inside the UnBindBean body, so
            // both must stay in step if one changes.
            val response=api.unbind(thirdType, UnBindBean(thirdType))
            Log.d("mars", "接口返回: $response")
            if (response.code=="0"||response.code=="SUCC") {
                HttpResponse.Success(response.data)
            } else {
                Log.e("BaseRepository",response.msg)
                if (response.code=="Er0044"){
                    // Same code mapping as updataUserInfo, with the unbind result typed as a
                    // String payload.
                    HttpResponse.Error(HttpException(response.code,response.msg,response))
                }else if (response.code=="1020"){
                    throw HttpException(response.code,response.msg)
                }else{
                    HttpResponse.Error(HttpException(response.code,response.msg))
                }
            }
        })
    }

    /**
     * 阿里账号绑定
     */
    suspend fun bindAli(bean: Th3LoginBean):HttpResponse<Th3BindResultBean>{
        return callRequest({
            val api = service.createApi(Api::class.java,NGURL_BASE)
            // The Ali, QQ and WeChat bind methods differ only in the endpoint they call; all three
            // take the same Th3LoginBean and yield a Th3BindResultBean.
            val response=api.bindAli(bean)
            Log.d("mars", "接口返回: $response")
            if (response.code=="0"||response.code=="SUCC") {
                HttpResponse.Success(response.data)
            } else {
                Log.e("BaseRepository",response.msg)
                if (response.code=="Er0044"){
                    HttpResponse.Error(HttpException(response.code,response.msg,response))
                }else if (response.code=="1020"){
                    throw HttpException(response.code,response.msg)
                }else{
                    HttpResponse.Error(HttpException(response.code,response.msg))
                }
            }
        })
    }

    /**
     * QQ绑定
     */
    suspend fun bindqq(bean: Th3LoginBean):HttpResponse<Th3BindResultBean>{
        return callRequest({
            val api = service.createApi(Api::class.java,NGURL_BASE)
            // An "Er0044" reply here carries the whole bind response in its HttpException, like
            // the other methods.
            val response=api.bindqq(bean)
            Log.d("mars", "接口返回: $response")
            if (response.code=="0"||response.code=="SUCC") {
                HttpResponse.Success(response.data)
            } else {
                Log.e("BaseRepository",response.msg)
                if (response.code=="Er0044"){
                    HttpResponse.Error(HttpException(response.code,response.msg,response))
                }else if (response.code=="1020"){
                    throw HttpException(response.code,response.msg)
                }else{
                    HttpResponse.Error(HttpException(response.code,response.msg))
                }
            }
        })
    }

    /**
     * 微信绑定
     */
    suspend fun bindwechat(bean: Th3LoginBean):HttpResponse<Th3BindResultBean>{
        return callRequest({
            val api = service.createApi(Api::class.java,NGURL_BASE)
            // Any code other than "0", "SUCC", "Er0044" or "1020" yields a plain Error carrying
            // only code and msg.
            val response=api.bindwechat(bean)
            Log.d("mars", "接口返回: $response")
            if (response.code=="0"||response.code=="SUCC") {
                HttpResponse.Success(response.data)
            } else {
                Log.e("BaseRepository",response.msg)
                if (response.code=="Er0044"){
                    HttpResponse.Error(HttpException(response.code,response.msg,response))
                }else if (response.code=="1020"){
                    throw HttpException(response.code,response.msg)
                }else{
                    HttpResponse.Error(HttpException(response.code,response.msg))
                }
            }
        })
    }


}
