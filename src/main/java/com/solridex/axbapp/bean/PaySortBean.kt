/*
 * Immutable record of three strings, name, type and icon, with data-class equality.
 */
package com.solridex.axbapp.bean

data class PaySortBean(
    val name : String,
    val type: String,
    val icon : String
) {
}
