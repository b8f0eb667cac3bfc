/*
 * Fetches the frequently used route list from the NGURL_BASE host. It turns the response code into
 * an HttpResponse that carries a mutable list of CommonlyUsedRoutesBean on success.
 */
package com.solridex.axbapp.ui.repository

import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.CommonlyUsedRoutesBean
import com.solridex.axbapp.bean.FrequentlyLineListReqBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient
import com.tencent.mm.opensdk.utils.Log

/**
 * 常用线路仓库类（Repository）
 * 作用：负责处理常用线路相关的网络请求
 * 注意：所有操作均为挂起函数，需要通过协程调用
 */
class CommonlyUsedRoutesRepository(private val service: RetrofitClient) : BaseRepository() {

    /**
     * 从网络获取常用线路列表
     */
    suspend fun getFrequentlyLineList(frequentlyLineListReqBean: FrequentlyLineListReqBean): HttpResponse<MutableList<CommonlyUsedRoutesBean>> {
        return callRequest {
                // The request bean is passed through unchanged, and the Api proxy is built again
                // on each call.
                val protocolApi = service.createApi(Api::class.java, NGURL_BASE)
                val response = protocolApi.frequentlyLineList(frequentlyLineListReqBean)
                Log.d("mars", "接口返回: $response")
                return@callRequest if (response.code == "0" || response.code == "SUCC") {
                    // With "0" or "SUCC", the response data becomes the list in Success, with no
                    // checks on its contents.
                    HttpResponse.Success(response.data)
                } else {
                    Log.e("BaseRepository", response.msg)
                    // Er0044 keeps the full response in the error. Code 1020 is thrown out of the
                    // block instead of being returned. Any other failing code gives a plain Error.
                    if (response.code == "Er0044") {
                        HttpResponse.Error(HttpException(response.code, response.msg, response))
                    } else if (response.code == "1020") {
                        throw HttpException(response.code, response.msg)
                    } else {
                        HttpResponse.Error(HttpException(response.code, response.msg))
                    }
                }
        }
    }
}
