package com.solridex.axbapp.bean

import com.solridex.axbapp.utils.getAppUUID

/**
 * @param accessToken 认证成功后的令牌
 * @param authCode 认证（授权）码
 * @param openId 唯一标识=appid=openId
 * @param type 第三方登录类型
 * @param deviceId 获取唯一UUID
 */
data class Th3LoginBean(
    // 认证成功后的令牌
    val accessToken: String,
    val openId: String,
    val type: Int,
    val deviceId: String = getAppUUID(),
    val authCode: String
)
