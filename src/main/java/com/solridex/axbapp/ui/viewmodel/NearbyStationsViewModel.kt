/*
 * Loads the bus stations near a location from one of two repository endpoint families (CZ or JT),
 * keeps the first five at most, attaches the buses passing each one, and publishes the result
 * through nearbyStationItem. Both public methods follow the same path: a coroutine on the main
 * dispatcher fetches the stations, trims the list, fetches bus lists one station at a time, then
 * sets the LiveData once. An error response for the station list leaves the LiveData unchanged.
 */
package com.solridex.axbapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.AppLocationBean
import com.solridex.axbapp.bean.bus.BusStationBean
import com.solridex.axbapp.bean.bus.StationBusBean
import com.solridex.axbapp.ui.repository.NearbyStationsRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class NearbyStationsViewModel(private val nearbyStationsRepository : NearbyStationsRepository) : ViewModel(){
    /**
     * Observers receive an empty list when the station response has no data, and otherwise a list
     * of up to five stations whose bus lists are already filled in.
     */
    val nearbyStationItem: MutableLiveData<ArrayList<BusStationBean>> = MutableLiveData<ArrayList<BusStationBean>>()
    //获取附近的前5个公交站点及其经过的公交（CZ接口）
    fun getNearbyStationByCZ(appLocationBean: AppLocationBean){
        viewModelScope.launch(Dispatchers.Main) {
            when(val result:HttpResponse<ArrayList<BusStationBean>> = nearbyStationsRepository.getNearbyStationByCZ(appLocationBean)){
                is HttpResponse.Success->{
                    val nearbyStationBeanList:ArrayList<BusStationBean> = ArrayList<BusStationBean>()
                    // A null payload still publishes an empty list so observers can clear their
                    // view, and return@launch skips the bus lookups.
                    if(result.data==null){
                        nearbyStationItem.value = nearbyStationBeanList
                        return@launch
                    }
                    var i:Int = 0
                    var j:Int  = 0
                    // i walks the response and j counts copies, and both rise together, so the
                    // loop stops at five or at the end: 3 stations give 3, and 8 stations give the
                    // first 5.
                    while(i<result.data.size && j<5){
                        nearbyStationBeanList.add(result.data[i])
                        j++
                        i++
                    }
                    for(k in nearbyStationBeanList){
                        // Each await finishes before the next station starts, so lookups run in
                        // order and the list is published only after all of them complete.
                        k.busnumberList = GlobalScope.async{
                            getStationBusByCZ(k.station_Id)!!
                        }.await()
                    }
                    nearbyStationItem.value = nearbyStationBeanList
                }
                is HttpResponse.Error -> {
                }
            }
        }
    }
    //获取经过站点的公交
    private suspend fun getStationBusByCZ(station_id:String):ArrayList<StationBusBean>? {
        // A failed lookup yields an empty list instead of an error, so one station's failure does
        // not stop the others, while success passes the payload through unchanged.
        return when(val result2 = nearbyStationsRepository.getStationBusByCZ(station_id)){
            is HttpResponse.Success -> {
                result2.data
            }
            is HttpResponse.Error -> {
                ArrayList<StationBusBean>()
            }
        }
    }
    //获取附近的前5个公交站点及其经过的公交（JT接口）
    fun getNearbyStationByJT(appLocationBean: AppLocationBean){
        // Same flow as the CZ version, differing only in which repository calls it makes.
        viewModelScope.launch(Dispatchers.Main) {
            when(val result:HttpResponse<ArrayList<BusStationBean>> = nearbyStationsRepository.getNearbyStationByJT(appLocationBean)){
                is HttpResponse.Success->{
                    val nearbyStationBeanList:ArrayList<BusStationBean> = ArrayList<BusStationBean>()
                    if(result.data==null){
                        nearbyStationItem.value = nearbyStationBeanList
                        return@launch
                    }
                    var i:Int = 0
                    var j:Int  = 0
                    while(i<result.data.size && j<5){
                        nearbyStationBeanList.add(result.data[i])
                        j++
                        i++
                    }
                    for(k in nearbyStationBeanList){
                        k.busnumberList = GlobalScope.async{
                            getStationBusByJT(k.station_Id)!!
                        }.await()
                    }
                    nearbyStationItem.value = nearbyStationBeanList
                }
                is HttpResponse.Error -> {
                }
            }
        }
    }
    /**
     * Mirrors getStationBusByCZ against the JT endpoint, again mapping an error to an empty list.
     */
    private suspend fun getStationBusByJT(station_id:String):ArrayList<StationBusBean>? {
        return when(val result2 = nearbyStationsRepository.getStationBusByJT(station_id)){
            is HttpResponse.Success -> {
                result2.data
            }
            is HttpResponse.Error -> {
                ArrayList<StationBusBean>()
            }
        }
    }
}
