/*
 * Mutable serializable record of line, station, vehicle and sort values; curSta and arrSta share
 * one type.
 */
package com.solridex.axbapp.bean

import java.io.Serializable

/**
 * Only isUpOrDown defaults (to 0); curSort is an Int but arrSort a String.
 */
data class BusRemindBean(var curSort: Int,
                         var curSta: CurSta,
                         var arrSta: CurSta,
                         var curStaId: String,
                         var lineId: String,
                         var lineType: String,
                         var onBusIndex: String,
                         var onBusText: String,
                         var busId: String,
                         var arrSort: String,
                         var isUpOrDown: Int = 0): Serializable
