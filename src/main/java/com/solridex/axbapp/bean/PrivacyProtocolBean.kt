package com.solridex.axbapp.bean

import java.io.Serializable

/**
 * 说明：隐私、协议
 */
data class PrivacyProtocolBean(
    // 更新时间
    var pTime: String,
    // 用户协议地址
    var urlUser: String,
    // 隐私政策地址
    var urlSecret: String,
    // 说明
    var desc: String
) : Serializable
