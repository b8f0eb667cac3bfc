/*
 * Holds one bus's real-time report on a line, filled by Gson; buses compare by current station
 * sort, so sorting a list orders them ascending by it.
 */
package com.solridex.axbapp.bean.bus

import com.amap.api.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class LineBusBean(
    @SerializedName("BusId") var busId: String,
    var BusNo: String,
    var Direction: Double,
    var GpsTime: String,
    var High: Double,
    var IsArrive: Int,
    @SerializedName("LatLng") var latLng: LatLng,
    var Line_Id: Int,
    var Line_Type: Int,
    var Oil_Type: Int,
    var RecTime: String,
    var Speed: Double,
    var StepGps: String
): Comparable<LineBusBean> {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    @SerializedName("Current_Station_Sort") var current_Station_Sort: Int = 0

    /**
     * Returns the difference of the two sort values, e.g. 3 against 7 gives -4.
     */
    override fun compareTo(other: LineBusBean): Int {
        return when {
            current_Station_Sort == other.current_Station_Sort -> 0
            else -> current_Station_Sort - other.current_Station_Sort
        }
    }
}
