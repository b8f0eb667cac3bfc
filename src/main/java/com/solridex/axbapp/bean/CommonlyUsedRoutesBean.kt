/*
 * Holds one saved route record as plain mutable properties: line and station identifiers, start
 * and end station names, a latitude and longitude pair, search text and type fields, creation and
 * modification stamps and a user id.
 */
package com.solridex.axbapp.bean

/**
 * All seventeen properties are non-null with no defaults, so every value must be given, and the
 * generated equals, hashCode and copy take all of them into account.
 */
data class CommonlyUsedRoutesBean (var endStationName : String,

                                   var gmtCreate : String,

                                   var gmtModified : String,

                                   var id : Int,

                                   var latitude : Double,

                                   var lineId : String,

                                   var lineName : String,

                                   var lineType : Int,

                                   var longitude : Double,

                                   var positionName : String,

                                   var searchChooseContent : String,

                                   var searchContent : String,

                                   var searchType : String,

                                   var startStationName : String,

                                   var stationId : String,

                                   var stationName : String,

                                   var userId : String)
