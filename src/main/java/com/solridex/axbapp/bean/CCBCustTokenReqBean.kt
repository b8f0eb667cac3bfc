package com.solridex.axbapp.bean

/*
* 申请建行临时账户提交信息bean
* */
data class CCBCustTokenReqBean(val productId: String, val paperNo: String)
