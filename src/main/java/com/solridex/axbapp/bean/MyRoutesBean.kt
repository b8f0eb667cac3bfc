/*
 * Holds a saved route or station with its coordinates and orders entries by straight-line distance
 * from DataStoreUtil.appLocation, which is read again on every comparison.
 */
package com.solridex.axbapp.bean

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.solridex.axbapp.utils.DataStoreUtil

data class MyRoutesBean(
    var endStationName: String,
    var favoName: String,
    var favoType: Int,
    var gmtCreate: String,
    var gmtModified: String,
    var id: Int,
    var latitude: Double,
    var lineId: String,
    var lineName: String,
    var lineNames: String,
    var lineType: Int,
    var longitude: Double,
    var startStationName: String,
    var stationId: Any,
    var stationName: String,
    var userId: String
) : Comparable<MyRoutesBean> {

    // Straight-line distance in metres from the stored app location to this route's point
    fun getDistance(): Int {
        val lat2 = LatLng(latitude, longitude)
        val lat1 = LatLng(
            (DataStoreUtil.appLocation.value as AppLocationBean?)?.latitude!!,
            (DataStoreUtil.appLocation.value as AppLocationBean?)?.longitude!!
        )
        // calculateLineDistance gives metres as a float; toInt drops the fraction, so 152.9
        // becomes 152.
        return (AMapUtils.calculateLineDistance(lat2, lat1)).toInt()
    }

    override fun compareTo(other: MyRoutesBean): Int {
        // Negative when this entry is nearer, so an ascending sort puts the closest first; 300
        // against 500 gives -200.
        return if (getDistance() == other.getDistance()) 0 else getDistance() - other.getDistance()
    }
}
