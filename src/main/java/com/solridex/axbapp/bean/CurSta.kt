/*
 * Describes a station on a line, with distance, ordering values and an AMap LatLng position.
 */
package com.solridex.axbapp.bean

import com.amap.api.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads station_Name from the key Station_Name, while every other property uses its own name
 * as its key.
 */
data class CurSta(
    var Distance: Int,
    var GpsSort: Int,
    var LatLng: LatLng,
    var Line_Id: String,
    var Line_Name: String,
    var Line_Type: Int,
    var Sort: Int,
    var Station_Code: String,
    var Station_Id: String,
    @SerializedName("Station_Name") var station_Name: String,
    var _distince : String
) : Serializable
