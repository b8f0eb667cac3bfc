/*
 * Wraps a mutable list of ListLayoutDataBean items in one object.
 */
package com.solridex.axbapp.bean

data class WrapperListLayoutDataBean(
    val list: MutableList<ListLayoutDataBean>
)
