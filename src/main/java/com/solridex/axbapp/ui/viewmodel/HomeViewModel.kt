/*
 * Fetches home-screen content through three repositories and publishes each result into a LiveData
 * field that the screen observes. Each public loader wraps its repository call in baseRequest and
 * writes a field only on HttpResponse.Success, so a failed call leaves the last value in place.
 * Most content fields are serialLiveData keyed by name, while version, error text and nearby-bus
 * results are plain MutableLiveData. getNearbyStationByCZ chains getStationBusByCZ, getBusLine and
 * getStationLine one after another to build the nearby-bus list.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.AdvThirdShowBean
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.bean.NewsTabBean
import com.solridex.axbapp.bean.VersionResBean
import com.solridex.axbapp.bean.bus.BusLineBean
import com.solridex.axbapp.bean.bus.BusStationBean
import com.solridex.axbapp.bean.bus.StationBusBean
import com.solridex.axbapp.ui.repository.HomeRepository
import com.solridex.axbapp.ui.repository.LoadingRepository
import com.solridex.axbapp.ui.repository.NearbyStationsRepository
import com.solridex.axbapp.utils.DistanceUtils
import com.drake.serialize.serialize.serialLiveData
import kotlinx.coroutines.async
import org.koin.java.KoinJavaComponent

/**
 * View model for the home screen; the Application handed to BaseViewModel is resolved from Koin's
 * root scope rather than injected, so Koin must be started before construction.
 */
class HomeViewModel(
    private val homeRepository: HomeRepository,
    private val loadingRepository: LoadingRepository,
    private val nearbyStationsRepository: NearbyStationsRepository,
) :
    BaseViewModel(
        KoinJavaComponent.getKoin().scopeRegistry.rootScope.get<Application>()
    ) {

    val newVersionLiveData = MutableLiveData<VersionResBean>()

    /**
     * Diagnostic text written along the nearby-station path and by getBusLine/getStationLine
     * failures: location string, exception text, chosen station, and the final item count.
     */
    val errorStr = MutableLiveData<String>()

    val topBannerList by serialLiveData<List<LayoutDataBean>>(name = "topBannerList")
    val homeMainList by serialLiveData<List<LayoutDataBean>>(name = "homeMainList")
    val homeSubList by serialLiveData<List<LayoutDataBean>>(name = "homeSubList")
    val noticeResult by serialLiveData<List<LayoutDataBean>>(name = "noticeResult")

    val homeRMGNLiveData by serialLiveData<List<LayoutDataBean>>(name = "homeRMGNLiveData")

    val careBannerList by serialLiveData<List<LayoutDataBean>>(name = "careBannerList")

    /**
     * Final output of getNearbyStationByCZ: line-station entries for the nearest station's buses,
     * each with its lineStation list filled.
     */
    val nearbyStationBusItem = MutableLiveData<List<BusLineBean>>()

    /**
     * Holds the nearest station, or null when the lookup returned no stations.
     */
    val nearStation = MutableLiveData<BusStationBean>()

    /**
     * Set by advTxt; reset to null when the "syzsjgg" list comes back empty, so observers can hide
     * the slot.
     */
    final val advTopLeft by serialLiveData<List<LayoutDataBean>>(name = "advTopLeft")

    fun getBannerAdvList() {
        baseRequest {
            val result = homeRepository.getAdvList("index_slide")
            if (result is HttpResponse.Success) {
                // The !! means a Success whose data is null throws inside the request block
                // instead of clearing the banner.
                topBannerList.value = result.data!!
            }
        }
    }

    fun getMainList() {
        baseRequest {
            val result = homeRepository.getLayoutContent("home", "jgq1")
            if (result is HttpResponse.Success) {
                // postValue instead of value, so the write may happen off the main thread and
                // observers see it later.
                homeMainList.postValue(result.data!!)
            }
        }
    }

    fun getSubList() {
        baseRequest {
            val result = homeRepository.getLayoutContent("home", "jgq2")
            if (result is HttpResponse.Success) {
                homeSubList.postValue(result.data!!)
            }
        }
    }

    fun getNotice() {
        baseRequest {
            val result = homeRepository.getNotice(1, 5)
            if (result is HttpResponse.Success) {
                // The list field may be null, in which case observers receive null.
                noticeResult.postValue(result.data?.list)
            }
        }
    }

    fun getHomeRMGNLayout() {
        baseRequest {
            val result = homeRepository.getLayoutContent("home", "rmgn")
            if (result is HttpResponse.Success) {
                result.data?.let {
                    // Only non-null data replaces the cached layout; null data keeps the previous
                    // value.
                    homeRMGNLiveData.value = it
                }
            }
        }
    }

    fun getCareBannerAdvList() {
        baseRequest {
            val result = homeRepository.getAdvList("index_banner")
            if (result is HttpResponse.Success) {
                careBannerList.value = result.data!!
            }
        }
    }

    fun getUnreadMailCount() {
        baseRequest {
            val result = homeRepository.unreadMailCount()
            if (result is HttpResponse.Success) {
                // Writes into the shared mDataStoreUtil counter, using 0 when the server sends no
                // count.
                mDataStoreUtil.messageCount.value = result.data ?: 0
            }
        }
    }

    /**
     * Builds the nearby-bus list in stages: location to stations, nearest station to its buses,
     * each bus to its line stations with distances, then filter and attach each kept entry's
     * station list.
     */
    fun getNearbyStationByCZ() {
        baseRequest {
            errorStr.value = mDataStoreUtil.appLocation.value.toString()
            // With no stored location this yields null, which is neither Success nor Error, so the
            // block returns without setting an error message.
            val resultStations = mDataStoreUtil.appLocation.value?.let {
                nearbyStationsRepository.getNearbyStationByCZ(it)
            }
            if (resultStations !is HttpResponse.Success) {
                if (resultStations is HttpResponse.Error) errorStr.value =
                    resultStations.exception.toString()
                return@baseRequest
            }
            val nearStations = ArrayList<BusStationBean>()
            var count = 0
            resultStations.data?:return@baseRequest
            for (index in resultStations.data.indices) {
                // count caps the list at one entry: with 4 stations only index 0 is copied.
                if (count < 1) {
                    nearStations.add(resultStations.data!![index])
                    count++
                }
            }
            //最近站点
            nearStation.value = nearStations.getOrNull(0)
            if (nearStations.getOrNull(0)==null) return@baseRequest
            errorStr.value = nearStation.value.toString()
            //取得去程站点路线数据
            for (data in nearStations) {
                // async followed at once by await runs the requests strictly one after another,
                // not in parallel.
                val deferred = viewModelScope.async {
                    getStationBusByCZ(data.station_Id)
                }
                data.busnumberList = deferred.await()
            }

            //获取站点经过的车站
            val busLinestation = ArrayList<BusLineBean>()
            // If the station's bus list is null, busLinestation stays empty and an empty list is
            // published.
            if (nearStations.getOrNull(0) != null && nearStations.getOrNull(0)?.busnumberList != null) {
                for (bus in nearStations.getOrNull(0)!!.busnumberList!!) {
                    val defferred1 = viewModelScope.async {
                        getBusLine(bus)
                    }
                    val busLines = defferred1.await()
                    if (busLines != null) {
                        for (str in busLines) {
                            // Distance from each line station to the nearest station, passed as
                            // longitude/latitude pairs of both points.
                            str.toTargetDistance = DistanceUtils.getDistance(
                                str.latLng.longitude,
                                str.latLng.latitude,
                                nearStations.getOrNull(0)!!.latLng.longitude,
                                nearStations.getOrNull(0)!!.latLng.latitude
                            )
                        }
                    }
                    busLinestation.addAll(busLines!!)
                }
            }
            // Natural ordering of BusLineBean decides the order; the sort needs BusLineBean to be
            // Comparable.
            busLinestation.sort()

            val busLinestationQQ = ArrayList<BusLineBean>()
            for (bus in busLinestation) {
                //过滤当前站点---目的地
                if (bus.current_Station_Sort < bus.toCurrent_Station_Sort) {
                    busLinestationQQ.add(bus)
                }
            }

            //取得线路经过的站点
            for (str in busLinestationQQ) {
                val deferred = viewModelScope.async {
                    getStationLine(str)
                }
                // getStationLine returns an empty list on failure, but a Success with null data
                // makes this !! throw.
                str.lineStation = deferred.await()!!
            }
            nearbyStationBusItem.value = busLinestationQQ
            errorStr.value = "nearbyStationBusItem = " + nearbyStationBusItem.value!!.size
        }
    }

    /**
     * 获取车站经过的车辆
     *
     * @param id
     * @return
     */
    suspend fun getStationBusByCZ(id: String): ArrayList<StationBusBean>? {
        // Returns an empty list on any non-Success response, but a Success carrying null data
        // returns null.
        val resultStationBus = nearbyStationsRepository.getStationBusByCZ(id)
        return if (resultStationBus is HttpResponse.Success) resultStationBus.data as ArrayList<StationBusBean>?
        else ArrayList()
    }


    /**
     * Fetches all stations of the bus's line and stamps each with the bus's station sort, line
     * name and end station name, which the filter in getNearbyStationByCZ compares against.
     */
    suspend fun getBusLine(stationBusBean: StationBusBean): List<BusLineBean>? {
        val result =
            nearbyStationsRepository.getBusLineByCZ(stationBusBean.line_Id.toString(), stationBusBean.line_Type.toString())

        return if (result is HttpResponse.Success) {
            result.data?.forEach { bean ->
                bean.toCurrent_Station_Sort = stationBusBean.station_Sort
                bean.line_Name = stationBusBean.line_Name
                bean.end_Station_Name = stationBusBean.end_Station_Name
            }
            result.data
        } else {
            // Failure is reported through errorStr and an empty list, so the caller's loop simply
            // adds nothing.
            errorStr.value = "getBusLine 异常  "
            ArrayList()
        }
    }

    /**
     * Returns the station list of a line identified by its id and type; failure yields an empty
     * list and the same message text as getBusLine.
     */
    suspend fun getStationLine(busLineBean: BusLineBean): MutableList<BusStationBean>? {

        val result = nearbyStationsRepository.getListByLine(
            busLineBean.line_Id.toString(),
            busLineBean.line_Type.toString()
        )
        return if (result is HttpResponse.Success) {
            result.data
        } else {
            errorStr.value = "getBusLine 异常  "
            ArrayList()
        }
    }

    /**
     * Hands only the first entry of the "index_float" list to mDataStoreUtil.showFloatAdv; an
     * empty or null list shows nothing.
     */
    final fun advFloat(): Unit {
        baseRequest {
            val result = homeRepository.getAdvList("index_float")
            if (result is HttpResponse.Success) {
                result.data?.let {
                    if (it.isNotEmpty()) it.getOrNull(0)?.let { mDataStoreUtil.showFloatAdv(it) }
                }
            }
        }
    }

    final fun advTxt(): Unit {
        baseRequest {
            val result = homeRepository.getAdvList("syzsjgg")
            if (result is HttpResponse.Success) {
                if (!result.data.isNullOrEmpty()) advTopLeft.value = result.data
                else advTopLeft.value = null
            }
        }
    }

    /**
     * Publishes the response only when its versionNumber exceeds 222: 223 is published, 222 is
     * ignored.
     */
    fun checkVersion() {
        baseRequest {
            val result = homeRepository.checkVersion()
            if (result is HttpResponse.Success) {
                result.data?.let { mainRes: VersionResBean? ->
                    if (222 < mainRes!!.versionNumber) {
                        newVersionLiveData.value = mainRes
                    }
                }
            }
        }
    }
    /**首页卡片*/
    val homeBannerLiveData by serialLiveData<List<LayoutDataBean>>(name = "homeBannerLiveData")

    /**
     * Loads the "homeBanner" layout of the "home" page; null data keeps the cached cards.
     */
    fun getHomeBanner() {
        baseRequest {
            val result = homeRepository.getLayoutContent("home", "homeBanner")
            if (result is HttpResponse.Success) {
                result.data?.let {
                    homeBannerLiveData.value = it
                }
            }
        }
    }
    /**新闻分类TAB*/
    val newsTabList by serialLiveData<List<NewsTabBean>>(name = "newsTabList")

    /**新闻列表*/
    val newsInfoList by serialLiveData<List<LayoutDataBean>>(name = "newsInfoList")

    /**
     * Loads the news categories into newsTabList; only non-null data replaces the stored tabs.
     */
    fun getTFA_Tab(){
        baseRequest {
            val result = homeRepository.getNewsClass()
            if (result is HttpResponse.Success) {
                result.data?.let {
                    newsTabList.value = it
                }
            }
        }
    }
    /**
     * Requests news for the category id passed as text, with the fixed arguments "1" and "3", and
     * stores non-null results in newsInfoList.
     */
    final fun getTFA_TabList(id:Int):Unit{
        baseRequest {
            val result = homeRepository.getNewsInfo(id.toString(),"1","3")
            if (result is HttpResponse.Success) {
                result.data?.let {
                    newsInfoList.value = it
                }
            }
        }
    }

    /**
     * The response is ignored; nothing observable changes here.
     */
    fun readed(it: Int) {
        baseRequest {
            homeRepository.newsInfoTimes(it.toString())
        }
    }

    /**
     * next is invoked once for each entry whose indexName is "panda_adv", so it may run several
     * times or not at all, and never on failure.
     */
    fun advThirdShow(next: (Int) -> Unit): Unit {
        baseRequest {
            val result = loadingRepository.advThirdShow()
            if (result is HttpResponse.Success) {
                result.data?.let { data ->
                    data.forEach { showBean: AdvThirdShowBean ->
                        if (showBean.indexName ==  "panda_adv") {
                            next(showBean.state)
                        }
                    }

                }
            }
        }
    }

}
