package com.solridex.axbapp.bean.bus

/**
 * Every field is a constructor property, so equals and copy include all.
 */
data class StationBusBean(
    var Company: String,
    var End_Station_Name: String,
    var End_Time: String,
    var Line_Id: Int,
    var Line_Name: String,
    var Line_Type: Int,
    var Mile: Double,
    var Plan_Time: String,
    var Start_Station_Name: String,
    var Start_Time: String,
    var Station_Sort: Int,
    var Ticket: Double
)
