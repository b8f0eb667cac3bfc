/*
 * Fixes five identity fields at construction; three nullable fields start as null and can be
 * assigned later.
 */
package com.solridex.axbapp.bean

import java.io.Serializable

data class BusOpenECardBean(
    val paperNo: String,
    val paperTypeCode: Int,
    val phone: String,
    val userId: String,
    val userName: String,
    var accNo: String? = null,
    var qrType: String? = null,
    var payType: String? = null
) : Serializable {
    companion object {
        /**
         * Pinned so Java serialization still reads stored objects after compatible class changes.
         */
        private const val serialVersionUID = -24706L
    }
}
