package com.solridex.axbapp.bean.bus

data class BusStationBean(
    var Distance: Double,
    var LatLng: LatLng,
    var Station_Id: String,
    var Station_Name: String,
    var busnumberList: ArrayList<StationBusBean>
) {
    /**
     * Truncates toward zero: 12.9 gives 12, -0.5 gives 0.
     */
    val distance_2: Int
        get() = Distance.toInt()
}
