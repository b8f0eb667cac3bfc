/*
 * Carries one page of message entries plus the paging counts.
 */
package com.solridex.axbapp.bean

data class MessagePageBean(
    val currPage: Int,
    val list: List<MessageCenterBean>,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
