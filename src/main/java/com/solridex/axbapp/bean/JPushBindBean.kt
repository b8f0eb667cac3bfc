/*
 * Wraps one registration id string as an immutable data class value.
 */
package com.solridex.axbapp.bean

data class JPushBindBean(
        val registrationId: String//设备识别码
)
