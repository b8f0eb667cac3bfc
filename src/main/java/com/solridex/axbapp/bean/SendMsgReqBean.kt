package com.solridex.axbapp.bean

// 短信请求模块
data class SendMsgReqBean (
    // 手机号码
    var mobile: String,
    // 图形码唯一id 来自图形码 UUID
    var uuid: String,
    // 输入验证码  输入的图形验证码
    var code: String
)
