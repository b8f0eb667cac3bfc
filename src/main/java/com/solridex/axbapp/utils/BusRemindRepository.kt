/*
 * Fetches the buses on one line through the Api built from URL_BASE, wrapped in callRequestBus,
 * and maps the reply onto HttpResponse.
 */
package com.solridex.axbapp.utils

import com.solridex.axbapp.URL_BASE
import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.bus.LineBusBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient

class BusRemindRepository(private val service: RetrofitClient) : BaseRepository() {
    suspend fun queryBusByCity(lineId: String, lineType: String): HttpResponse<ArrayList<LineBusBean>> {
        return callRequestBus {
            service.createApi(Api::class.java, URL_BASE).getLineBusByCZ(lineId, lineType).run {
                // Only code "10000" counts as success, and a null list becomes an empty one; any
                // other code becomes an Error holding the code and message.
                if (resCode == "10000") {
                    HttpResponse.Success(value ?: arrayListOf())
                } else {
                    HttpResponse.Error(HttpException(resCode, resMsg))
                }
            }
        }
    }
}
