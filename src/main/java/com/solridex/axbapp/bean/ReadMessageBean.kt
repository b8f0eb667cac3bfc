package com.solridex.axbapp.bean

/**
 * 说明：消息已读标记--用户发送
 */
data class ReadMessageBean(
    // 消息读取状态
    val flag: Int,
    // 公告id
    val id: Int,
    // 用户Id
    val userId: String
)
