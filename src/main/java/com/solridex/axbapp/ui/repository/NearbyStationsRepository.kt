/*
 * Fetches bus station, station-bus and line data over HTTP and turns each reply envelope into an
 * HttpResponse. Every public method follows the same path: it gets an Api from the injected
 * RetrofitClient for URL_BASE, awaits one endpoint, then maps resCode "10000" to Success and any
 * other code to Error carrying the code and message. That mapping runs inside callRequestBus,
 * inherited from BaseRepository. The class holds no state of its own beyond the client, so the
 * methods can be called in any order.
 */
package com.solridex.axbapp.ui.repository

import com.solridex.axbapp.URL_BASE
import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.AppLocationBean
import com.solridex.axbapp.bean.bus.BusLineBean
import com.solridex.axbapp.bean.bus.BusStationBean
import com.solridex.axbapp.bean.bus.StationBusBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient

/**
 * The injected client is the only field; every request goes through it.
 */
class NearbyStationsRepository(private val service: RetrofitClient) : BaseRepository() {

    /**
     * Looks up stations near the given location through the CZ endpoint and yields the station
     * list.
     */
    suspend fun getNearbyStationByCZ(appLocationBean: AppLocationBean) =
        callRequestBus {
            // The Api is requested from the client inside each call rather than kept in a field.
            val api = service.createApi<Api>(Api::class.java, URL_BASE)
            // Longitude and latitude are sent as strings, with "5000" as a fixed third argument on
            // every call.
            val bean = api.getNearbyStationByCZ(
                appLocationBean.longitude.toString(),
                appLocationBean.latitude.toString(),
                "5000"
            )
            val response: HttpResponse<ArrayList<BusStationBean>>
            // The only success code is "10000". With a null value the result is Success with an
            // empty list, so callers never get null data on success. Any other code, whatever
            // value came back, becomes Error.
            if (bean.resCode == "10000") {
                if (bean.value != null) {
                    // Reached only after the null check above, so the !! does not throw here.
                    response = HttpResponse.Success(bean.value!!)
                } else {
                    response = HttpResponse.Success(arrayListOf())
                }
            } else {
                // The server's code and message travel unchanged inside HttpException for the
                // caller to show or branch on.
                response = HttpResponse.Error(HttpException(bean.resCode, bean.resMsg))
            }

            // The lambda's last expression is its result, which callRequestBus receives.
            response
        }

    /**
     * Same mapping as above, for the buses at one station through the CZ endpoint.
     */
    suspend fun getStationBusByCZ(station_id: String) =
        callRequestBus {
            val api = service.createApi<Api>(Api::class.java, URL_BASE)
            val bean = api.getStationBusByCZ(station_id)
            val response: HttpResponse<ArrayList<StationBusBean>>
            if (bean.resCode == "10000") {
                if (bean.value != null) {
                    response = HttpResponse.Success(bean.value!!)
                } else {
                    response = HttpResponse.Success(arrayListOf())
                }
            } else {
                response = HttpResponse.Error(HttpException(bean.resCode, bean.resMsg))
            }

            response
        }

    /**
     * Declared as List rather than ArrayList; the empty arrayListOf fallback still fits that type.
     */
    suspend fun getBusLineByCZ(lineId: String, lineType: String) =
        callRequestBus {
            val api = service.createApi<Api>(Api::class.java, URL_BASE)
            val bean = api.getBusLineByCZ(lineId, lineType)
            val response: HttpResponse<List<BusLineBean>>
            if (bean.resCode == "10000") {
                if (bean.value != null) {
                    response = HttpResponse.Success(bean.value!!)
                } else {
                    response = HttpResponse.Success(arrayListOf())
                }
            } else {
                response = HttpResponse.Error(HttpException(bean.resCode, bean.resMsg))
            }

            response
        }

    /**
     * Fetches the stations along one line, keyed by line id and type.
     */
    suspend fun getListByLine(lineId: String, lineType: String) =
        callRequestBus {
            val api = service.createApi<Api>(Api::class.java, URL_BASE)
            val bean = api.getListByLine(lineId, lineType)
            val response: HttpResponse<ArrayList<BusStationBean>>
            if (bean.resCode == "10000") {
                if (bean.value != null) {
                    response = HttpResponse.Success(bean.value!!)
                } else {
                    response = HttpResponse.Success(arrayListOf())
                }
            } else {
                response = HttpResponse.Error(HttpException(bean.resCode, bean.resMsg))
            }

            response
        }

    /**
     * JT counterpart of getNearbyStationByCZ, with the same coordinate formatting and fixed "5000"
     * argument.
     */
    suspend fun getNearbyStationByJT(appLocationBean: AppLocationBean) =
        callRequestBus {
            val api = service.createApi<Api>(Api::class.java, URL_BASE)
            val bean = api.getNearbyStationByJT(
                appLocationBean.longitude.toString(),
                appLocationBean.latitude.toString(),
                "5000"
            )
            val response: HttpResponse<ArrayList<BusStationBean>>
            if (bean.resCode == "10000") {
                if (bean.value != null) {
                    response = HttpResponse.Success(bean.value!!)
                } else {
                    response = HttpResponse.Success(arrayListOf())
                }
            } else {
                response = HttpResponse.Error(HttpException(bean.resCode, bean.resMsg))
            }

            response
        }

    /**
     * JT counterpart of getStationBusByCZ, with the same rule: an empty list on success with no
     * value.
     */
    suspend fun getStationBusByJT(station_id: String) =
        callRequestBus {
            val api = service.createApi<Api>(Api::class.java, URL_BASE)
            val bean = api.getStationBusByJT(station_id)
            val response: HttpResponse<ArrayList<StationBusBean>>
            if (bean.resCode == "10000") {
                if (bean.value != null) {
                    response = HttpResponse.Success(bean.value!!)
                } else {
                    response = HttpResponse.Success(arrayListOf())
                }
            } else {
                response = HttpResponse.Error(HttpException(bean.resCode, bean.resMsg))
            }

            response
        }
}
