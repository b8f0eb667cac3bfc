/*
 * Pairs a mobile number with a code; neither may be null.
 */
package com.solridex.axbapp.bean

data class VerficationPhoneReqBean(
    var code: String,
    var mobile: String
)
