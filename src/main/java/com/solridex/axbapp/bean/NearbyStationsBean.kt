/*
 * Holds a nearby station's name, its bus lines and distance text.
 */
package com.solridex.axbapp.bean

import androidx.databinding.BaseObservable

data class NearbyStationsBean(val stationName: String, val busList: MutableList<String> = mutableListOf(), val distance: String = "-1") : BaseObservable()
