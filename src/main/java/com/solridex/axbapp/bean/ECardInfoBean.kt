/*
 * Read-only record of one card's details, where balance is the only nullable field.
 */
package com.solridex.axbapp.bean

/**
 * The four fields typed Any take values of any type, so callers must check or cast them before
 * use.
 */
data class ECardInfoBean(
    val authReason: Int,
    val balance: String?,
    val ecardNo: String,
    val gmtCreate: String,
    val gmtModified: Any,
    val id: Int,
    val isEcityAuth: Any,
    val isNgAcct: Int,
    val lastTransTime: Any,
    val nickName: Any,
    val paperNo: String,
    val paperTypeCode: Int,
    val phone: String,
    val status: Int,
    val userId: String,
    val userName: String,
    val qrTag: String,
    val ecityTag: String,
    val ccbTag: String,
    val ccbSbTag: String
)
