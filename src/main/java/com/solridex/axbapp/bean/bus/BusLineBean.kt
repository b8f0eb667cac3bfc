/*
 * Holds one bus position record that Gson fills, with SerializedName mapping some JSON keys onto
 * these properties. Extra mutable fields are set after parsing. Instances order by
 * toTargetDistance, so sorting a list puts the bus nearest the target first.
 */
package com.solridex.axbapp.bean.bus

import com.amap.api.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class BusLineBean(
    val BusId: String,
    val BusNo: String,
    @SerializedName("Current_Station_Sort") val current_Station_Sort: Int, //当前位于第几站
    val Direction: Double,
    val GpsTime: String,
    val High: Double,
    @SerializedName("IsArrive") val isArrive: Int,
    @SerializedName("LatLng") val latLng: LatLng,
    @SerializedName("Line_Id") val line_Id: Int,
    @SerializedName("Line_Type") val line_Type: Int,
    val Oil_Type: Int,
    val RecTime: String,
    val Speed: Double,
    val StepGps: String
) : Comparable<BusLineBean> {
    /**
     * Body properties stay out of the data class equals, hashCode and toString.
     */
    var toCurrent_Station_Sort = 0
    var toTargetDistance = 0.0
    @SerializedName("End_Station_Name") var end_Station_Name: String = ""
    @SerializedName("Line_Name") var line_Name: String = ""

    /**车辆所在线路的所有站点*/
    var lineStation: MutableList<BusStationBean> = ArrayList()

    /**
     * Only toTargetDistance is compared, so for example 1.5 against 2.0 gives -1 and equal
     * distances give 0.
     */
    override fun compareTo(other: BusLineBean): Int {
        if (this.toTargetDistance < other.toTargetDistance) {
            return -1
        } else if (this.toTargetDistance > other.toTargetDistance) {
            return 1
        }
        return 0
    }
}
