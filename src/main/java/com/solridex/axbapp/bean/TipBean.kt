/*
 * Holds one mutable tip text that starts as an empty string.
 */
package com.solridex.axbapp.bean

data class TipBean(
    var text: String = ""
)
