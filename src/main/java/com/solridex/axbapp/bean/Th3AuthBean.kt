/*
 * Immutable holder for a single thirdAppId string.
 */
package com.solridex.axbapp.bean

data class Th3AuthBean(
    val thirdAppId: String
)
