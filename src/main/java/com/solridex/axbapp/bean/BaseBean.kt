/*
 * Generic serializable envelope with a required code, optional returnCode and messages, and a
 * nullable payload.
 */
package com.solridex.axbapp.bean

import java.io.Serializable

data class BaseBean<T>(val code: String, val returnCode: String?,
                       val message: String?, val msg: String?, val data: T?): Serializable
