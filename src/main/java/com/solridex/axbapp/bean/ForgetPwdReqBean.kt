/*
 * Pairs a mobile number with a password as one immutable request value.
 */
package com.solridex.axbapp.bean

data class ForgetPwdReqBean(
    val mobile: String,
    val password: String
)
