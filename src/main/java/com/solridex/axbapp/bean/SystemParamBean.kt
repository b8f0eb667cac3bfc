/*
 * Serializable record of a coded parameter with id, name, state, type and value.
 */
package com.solridex.axbapp.bean

import java.io.Serializable

data class SystemParamBean(
    val code: String,
    val id: Int,
    val name: String,
    val state: String,
    val type: String,
    val value: String
):Serializable
