/*
 * Describes one station by location, id, name and an optional list of buses.
 */
package com.solridex.axbapp.bean.bus

import com.amap.api.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class BusStationBean(
    var Distance: Double,
    @SerializedName("LatLng") var latLng: LatLng,
    @SerializedName("Station_Id") var station_Id: String,
    @SerializedName("Station_Name") var station_Name: String,
    var busnumberList: ArrayList<StationBusBean>?
) {
    /**
     * Truncates Distance toward zero, so 3.9 gives 3.
     */
    val distance_2: Int
        get() = Distance.toInt()
}
