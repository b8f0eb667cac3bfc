package com.solridex.axbapp.bean

/*
* 开立临时账户提交信息bean
* */
data class CCBTempAccountBean(
    val certificateNo: String,
    val ownerName: String,
    val mobile: String
)
