/*
 * Holds one notice's text, start and end times, link, state and type as mutable, non-null
 * properties.
 */
package com.solridex.axbapp.bean

data class NoticeContentResBean(
    var content : String,
    var creator: Int,
    var endTime: String,
    var gmtCreate: String,
    var gmtModified: String,
    var id: Int,
    var linksUrl: String,
    var startTime : String,
    var state: String,
    var title: String,
    var type: String
)
