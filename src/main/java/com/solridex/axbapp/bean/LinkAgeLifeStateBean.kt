/*
 * Serializable data class: mutable state flag defaulting to false, plus fixed type and url.
 */
package com.solridex.axbapp.bean

import java.io.Serializable

data class LinkAgeLifeStateBean(
        var state: Boolean = false,
        val type: String,
        val url: String
) : Serializable
