/*
 * Parameters for asking for one page of messages for a user.
 */
package com.solridex.axbapp.bean

data class MessageReqBean(
    val page: Int,
    val rows: Int,
    val userId: String
)
