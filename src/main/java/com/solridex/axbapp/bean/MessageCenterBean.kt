/*
 * Holds one message-center entry; status is its only var, so it can change after the entry is
 * built.
 */
package com.solridex.axbapp.bean

data class MessageCenterBean(
    val createDate: String,
    val flag: Int,
    val icon: String,
    val id: Int,
    val msgContent: String,
    val msgTitle: String,
    val skipUrl: String?,
    val skipUrlType: Int,
    var status: Int,
    val url: String,
    val flagParams: String
)
