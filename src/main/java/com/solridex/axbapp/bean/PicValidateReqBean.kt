package com.solridex.axbapp.bean

// 图形验证模块
data class PicValidateReqBean (
    val uuid: String,
    // 输入验证码
    val captcha: String
)
