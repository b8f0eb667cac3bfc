/*
 * Holds a QR code result in which only codeStatus can change after construction.
 */
package com.solridex.axbapp.bean

data class QRBackBean(
    val qrCode: String,
    var codeStatus: String,
    val firstAccount: String?,
    val balance: Int,
    val icon: String,
    val qrType: String
)
