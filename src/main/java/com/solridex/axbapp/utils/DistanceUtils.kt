/*
 * Converts two longitude/latitude pairs to radians and applies the haversine formula on a sphere
 * of radius 6371000 m, so every result is in metres.
 */
package com.solridex.axbapp.utils

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceUtils {

    private const val EARTH_RADIUS = 6371000.0

    /**
     * Great-circle distance in metres between two points, each given longitude first (haversine).
     */
    fun getDistance(lng1: Double, lat1: Double, lng2: Double, lat2: Double): Double {
        val radLat1 = Math.toRadians(lat1)
        val radLat2 = Math.toRadians(lat2)
        // Worked case: two points 0.01° of latitude apart on one meridian give a ≈ 1.745e-4 rad
        // and b = 0, so the result is 2 × 6371000 × asin(8.73e-5) ≈ 1112 m.
        val a = radLat1 - radLat2
        val b = Math.toRadians(lng1) - Math.toRadians(lng2)
        return 2 * EARTH_RADIUS * asin(sqrt(sin(a / 2).pow(2) + cos(radLat1) * cos(radLat2) * sin(b / 2).pow(2)))
    }
}
