package com.solridex.axbapp.bean

/*
* 获取建行账号状态Bean
* */
data class CCBAccountStateBean(
    val balance: Any,
    val certificateNo: String,
    val certificateType: String,
    val digtAccNo: Any,
    val existFlag: Boolean,
    val gmtCreate: Any,
    val gmtModified: Any,
    val id: Any,
    val mobile: String,
    val ownerName: String,
    val userId: String
)
