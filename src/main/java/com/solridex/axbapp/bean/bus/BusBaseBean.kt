/*
 * Generic response envelope holding a result code, message and typed payload.
 */
package com.solridex.axbapp.bean.bus

import java.io.Serializable

data class BusBaseBean<T>(
    val resCode: String,
    val resMsg: String,
    val value: T
) : Serializable
