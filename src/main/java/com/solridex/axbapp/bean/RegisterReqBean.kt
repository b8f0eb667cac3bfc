package com.solridex.axbapp.bean

/**
 * 说明：登录注册 参数
 */
data class RegisterReqBean(
    // 验证码
    var code: String,
    // 设备id
    var deviceId: String,
    // 推荐码
    var inviterUserId: String,
    // 登录名
    var loginName: String,
    // 手机号码
    var mobile: String,
    // 密码
    var password: String,
    // 注册类型标志
    var registerType: String,
    // 第三方用户id
    var thirdId: String
)
