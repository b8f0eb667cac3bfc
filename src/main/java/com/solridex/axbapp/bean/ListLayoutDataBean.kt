/*
 * Pairs a nullable date string with a non-null list of LayoutDataBean items.
 */
package com.solridex.axbapp.bean

data class ListLayoutDataBean(
    val date: String?,
    val list: List<LayoutDataBean>
)
