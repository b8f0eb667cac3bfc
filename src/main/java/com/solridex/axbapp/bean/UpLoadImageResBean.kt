/*
 * Serializable upload result whose six string fields are nullable and default to null.
 */
package com.solridex.axbapp.bean

import java.io.Serializable

data class UpLoadImageResBean(
    var name: String? = null,
    var original: String? = null,
    var state: String? = null,
    var type: String? = null,
    var url: String? = null,
    var msg: String? = null

) :Serializable
