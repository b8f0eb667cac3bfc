/*
 * Order numbers and notify body, Serializable so it can nest inside PayJsonBean.
 */
package com.solridex.axbapp.bean

import java.io.Serializable

data class PayOrderStr(
    val chargeOrderNo: String,
    val notifyBody: String,
    val payOrderId: String
) : Serializable
