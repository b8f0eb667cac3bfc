package com.solridex.axbapp.bean

/*
* 开户回调bean
* */
data class CCBOpenAccountBackBean(
    val Acc_SN: String,
    val Digt_Acc_Ar_ID: String,
    val Prtn_Chnl_ID: String,
    val Prtn_Mbsh_ID: String
)
