/*
 * Holds eleCard text and isAuth, whose Any type accepts any non-null value.
 */
package com.solridex.axbapp.bean

data class OpenCardResBean(
    val eleCard: String,
    val isAuth: Any
)
