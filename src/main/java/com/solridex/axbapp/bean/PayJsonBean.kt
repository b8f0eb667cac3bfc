/*
 * Serializable, so PayOrderStr must stay Serializable for Java serialization to succeed.
 */
package com.solridex.axbapp.bean

import java.io.Serializable

data class PayJsonBean(
    val payOrderStr: PayOrderStr,
    val payType: Int,
    val resultUrl: String
) : Serializable
