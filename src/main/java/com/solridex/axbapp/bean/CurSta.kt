package com.solridex.axbapp.bean

import java.io.Serializable

/**
 * LatLng must also be Serializable, or serializing a CurSta throws NotSerializableException.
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
    var Station_Name: String,
    var _distince : String
) : Serializable
