package com.solridex.axbapp.bean

/**
 * 说明：升序降序
 */
data class SortReqBean(
    // 升序/降序
    val sort: String
)
