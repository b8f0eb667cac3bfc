package com.solridex.axbapp.bean.bus

data class LineBusBean(
    var BusId: String,
    var BusNo: String,
    var Direction: Double,
    var GpsTime: String,
    var High: Double,
    var IsArrive: Int,
    var LatLng: LatLng,
    var Line_Id: Int,
    var Line_Type: Int,
    var Oil_Type: Int,
    var RecTime: String,
    var Speed: Double,
    var StepGps: String
): Comparable<LineBusBean> {
    /**
     * Body property: equals, hashCode and copy ignore it, so copies start at 0.
     */
    var Current_Station_Sort: Int = 0

    /**
     * Sorts ascending by station sort alone; buses at one stop compare equal.
     */
    override fun compareTo(other: LineBusBean): Int {
        return when {
            Current_Station_Sort == other.Current_Station_Sort -> 0
            else -> Current_Station_Sort - other.Current_Station_Sort
        }
    }
}
