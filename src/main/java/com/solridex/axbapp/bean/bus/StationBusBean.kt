/*
 * Describes one bus line as seen from a station, parsed from JSON by Gson: operator, terminal
 * names, service times, mileage, fare and the station's position on the line.
 */
package com.solridex.axbapp.bean.bus

import com.google.gson.annotations.SerializedName

data class StationBusBean(
    var Company: String,
    @SerializedName("End_Station_Name") var end_Station_Name: String,
    var End_Time: String,
    @SerializedName("Line_Id") var line_Id: Int,
    @SerializedName("Line_Name") var line_Name: String,
    @SerializedName("Line_Type") var line_Type: Int,
    var Mile: Double,
    var Plan_Time: String,
    var Start_Station_Name: String,
    var Start_Time: String,
    @SerializedName("Station_Sort") var station_Sort: Int,
    var Ticket: Double
)
