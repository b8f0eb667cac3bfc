package com.solridex.axbapp.bean

/*
* 开立转账请求bean
* */
data class CCBTranBean(
    val deviceInfo: String = "Android",
    val spNote: String
)
